/*
 * Shows recommended products in a RecyclerView, or a single placeholder row when the list is
 * empty. The goods list alone decides the item count, the view type and which holder is created
 * and bound. Nothing here notifies the view when goods changes, so it must be filled before the
 * adapter is attached or refreshed by the caller.
 */
package recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ItemDetailRecommendGoodsBinding
import app.databinding.TitleImageBinding
import com.melroto.mro.data.ProductData

class RecommendGoodsAdapter : BaseListAdapter() {

    /**
     * Backing data, indexed by the bound position in onBindViewHolder.
     */
    var goods = ArrayList<ProductData>()

    val emptyViewType = 1
    var productViewType = 2

    class FooterViewHolder(var binding: TitleImageBinding) : RecyclerView.ViewHolder(binding.root)
    class ProductViewHolder(var binding: ItemDetailRecommendGoodsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Reports one item when goods is empty so the placeholder row still appears; otherwise there
     * is one row per product.
     */
    override fun getItemCount(): Int {
        return if ( goods.isNotEmpty()) {
            goods.size
        } else {
            1
        }
    }

    /**
     * Uses the same emptiness test as getItemCount: every position is the placeholder type when
     * goods is empty, else the product type.
     */
    override fun getItemViewType(position: Int): Int {
        return if (goods.size == 0) {
            emptyViewType
        } else {productViewType}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == emptyViewType) {

            val binding = TitleImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return FooterViewHolder(binding)

        } else {
            val binding: ItemDetailRecommendGoodsBinding = ItemDetailRecommendGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ProductViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProductViewHolder) {

            BindingAdapters.loadImage(holder.binding.image, goods[position].imageUrl, 2)
            holder.binding.titleLabel.text = goods[position].skuName

            BindingAdapters.setPriceWithFlags(holder.binding.priceView, goods[position].price, true)
            BindingAdapters.setStrikePrice(holder.binding.strikePriceView, goods[position].discardPrice)
            holder.binding.label.setDataLabelList(goods[position].skuLabelList)

        } else if (holder is FooterViewHolder) {
            holder.binding.titleView.setOnClickListener {
                // Position -1 marks the placeholder; the dialog's click listener returns early
                // when goods is empty, before it uses the position as an index.
                itemClickListener?.onItemClick(it, -1)
            }
        }

    }



}
