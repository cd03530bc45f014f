/*
 * Shows refunded goods in a RecyclerView, binding each RefundDetailInfo in details to one
 * item_refund_goods data-binding row.
 */
package app.refund

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemRefundGoodsBinding
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import com.melroto.mro.data.RefundDetailInfo

class RefundGoodsAdapter() : BaseListAdapter() {
    var details: List<RefundDetailInfo> = emptyList()

    override fun getItemCount(): Int = details.size

    override fun getItemId(position: Int): Long {
        // Item ids come from skuNo's hash, so entries with the same skuNo, or with colliding
        // hashes, share an id.
        return details[position].skuNo.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.item_refund_goods, parent, false
            ) as ItemRefundGoodsBinding
        )

    /**
     * This cast holds because onCreateViewHolder only ever creates ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).binding.setRefundInfo(details[position])
    }

    class ItemViewHolder(val binding: ItemRefundGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
