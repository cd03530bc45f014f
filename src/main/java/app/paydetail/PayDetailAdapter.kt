/*
 * Renders a list of PayDetailVO rows through PayDetailBinding, one view type and one row per item.
 * Each row gets the data binding variable, model code, quantity and formatted total price. The
 * divider is hidden under the last row.
 */
package app.paydetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.base.BaseListAdapter

import app.databinding.PayDetailBinding
import com.melroto.mro.data.PayDetailVO
import java.util.ArrayList

class PayDetailAdapter : BaseListAdapter() {

    var items: List<PayDetailVO> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * items[position] is read before the holder type check, so an out-of-range position throws
     * even for another holder type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val payDetailVO = items[position]
        if (viewHolder is PayDetailView) {
            val binding = viewHolder.binding
            binding.setPayDetail(payDetailVO)
            binding.tvTitle.text = payDetailVO.modelCode
            binding.tvName.text = payDetailVO.num.toString()
            // The total is turned into a string and formatted before being shown, and both boolean
            // flags are passed as false.
            binding.tvPrice.updatePrice(PriceFormatter.Formatter.formatPrice(payDetailVO.skuTotalPrice.toString() + ""), false, false)
            // With 3 items, only position 2 hides its divider.
            if (position == items.size - 1) {
                binding.viewDivider.visibility = View.GONE
            } else {
                binding.viewDivider.visibility = View.VISIBLE
            }
        }

    }
    class PayDetailView(val binding: PayDetailBinding) : RecyclerView.ViewHolder(binding.root){

    }

    /**
     * viewType is ignored, because every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PayDetailView(PayDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
