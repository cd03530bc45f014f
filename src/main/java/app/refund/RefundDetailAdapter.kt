/*
 * Lists refund line items with data binding. Each row gets its RefundDetailInfo along with the
 * adapter-wide expanded flag and status. Its badge and image get click listeners that carry the
 * detail, the holder and the shared view model. Because expanded, status and viewModel apply to
 * every row, they should be set before rows are bound.
 */
package app.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import com.melroto.mro.R
import app.databinding.RefundDetailBinding
import com.melroto.mro.data.RefundDetailInfo
import app.detail.CartItemClickListener
import app.detail.CategoryClickListener

//退货商品
class RefundDetailAdapter : BaseListAdapter() {
    var details: List<RefundDetailInfo> = listOf()

    /**
     * Bound as the checked value of every row.
     */
    var expanded = false

    /**
     * Bound into each row's count variable and also handed to the image's click listener.
     */
    var status: Int = 0

    var viewModel: RefundDetailViewModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RefundDetailBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_refund_request_goods,
                parent, false
            )
        return RefundDetailViewHolder(binding)
    }

    class RefundDetailViewHolder(var binding: RefundDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val STATE_FLAG = 0
        }
    }

    override fun getItemCount(): Int = details.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RefundDetailViewHolder
        val detail = details[position]
        // These values are copied into locals at bind time, so each listener keeps the values
        // current when the row was bound. Later changes reach a row only when it is rebound.
        val expand = expanded
        val model = viewModel
        val dataStatus = status
        holder.binding.apply {
            refundDetail = detail
            checked = expand
            count = dataStatus
            // badge may be null in the binding, in which case no listener is set on it.
            badge?.setOnClickListener(
                CartItemClickListener(
                    detail,
                    model,
                    holder,
                    4
                )
            )
            image.setOnClickListener(
                CategoryClickListener(
                    dataStatus,
                    detail,
                    holder,
                    model
                )
            )
        }
    }
}
