/*
 * Lists the SKUs of one combo group. The owner sets items and then refreshes the adapter, and each
 * row binds one BuyItemSkuVO and passes its skuLabelList to the label view.
 */
package app.buy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.BuyItemSkuBinding
import com.melroto.mro.data.BuyItemSkuVO
import java.util.ArrayList

class SkuListAdapter : BaseListAdapter() {
    /**
     * Replaced as a whole by the owner rather than changed in place; it starts empty, so the count
     * is 0 before the first assignment.
     */
    var items: List<BuyItemSkuVO> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SkuViewHolder(
                BuyItemSkuBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item before the cast, so the position must be inside the current items list.
        val buyItemSku = items[position]
        holder as SkuViewHolder
        holder.binding.setItem(buyItemSku)
        holder.binding.labelView.setDataLabelList(buyItemSku.skuLabelList)
    }

    class SkuViewHolder(val binding: BuyItemSkuBinding) :
            RecyclerView.ViewHolder(binding.root)
}
