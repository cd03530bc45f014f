/*
 * Binds a flat list of goods into item cards; assigning goods does not notify the RecyclerView by
 * itself.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.GoodsItemBinding
import com.melroto.mro.data.GoodsItem

class GoodsAdapter : BaseListAdapter() {

    var goods: List<GoodsItem> = emptyList()

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GoodsViewHolder) {
            val goodsItem = goods[position]
            // The strike-through market price is hidden when discardPrice is null or empty and
            // shown otherwise, so a recycled holder never keeps the previous item's visibility.
            if (goodsItem.discardPrice.isNullOrEmpty()) {
                //无市场价
                holder.binding.strikePriceView.visibility = View.GONE
            } else {
                //有市场价
                holder.binding.strikePriceView.visibility = View.VISIBLE
            }
            holder.binding.setGoodsItem(goodsItem)
            BindingAdapters.bindPrice(holder.binding.priceView, goodsItem.price, true)
            // A fresh listener on each bind carries this item and its adapter position; the 1 is
            // passed through unchanged.
            holder.binding.rootLayout.setOnClickListener(
                HomeItemClickListener(
                    goodsItem,
                    position,
                    1
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = GoodsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GoodsViewHolder(view)
    }

    class GoodsViewHolder(val binding: GoodsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
