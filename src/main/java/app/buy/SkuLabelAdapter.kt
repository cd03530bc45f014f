/*
 * Shows SKU rows in a RecyclerView, each inflated from ItemSettlementProductBinding and filled
 * through data binding plus the row's label list. Both getItemCount and onBindViewHolder read
 * `items`. Reassigning that property issues no change notification from this adapter.
 */
package app.buy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemSettlementProductBinding
import com.melroto.mro.data.BuyItemSkuVO

class SkuLabelAdapter : BaseListAdapter() {

    var items: List<BuyItemSkuVO> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = ItemSettlementProductBinding.inflate(inflater, parent, false)
        return SkuItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vo = items[position]
        // The cast holds because onCreateViewHolder is the only creator of holders here and it
        // returns SkuItemViewHolder for every view type.
        val itemHolder = holder as SkuItemViewHolder
        itemHolder.binding.skuData = vo
        // Labels are pushed into the widget directly rather than through the `skuData` variable.
        itemHolder.binding.productLabelWidget.setDataLabelList(vo.skuLabelList)
        // The last row has no divider
        itemHolder.binding.divider.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
    }


    class SkuItemViewHolder(val binding: ItemSettlementProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}
