/*
 * Shows one card per category, each with a fixed row of three product slots filled from that
 * category's skuResultDtos. Each holder inflates its three slot bindings once, sized to the shared
 * itemWidth. onBindViewHolder then only fills, hides or shows those slots, so rebinding never adds
 * views. Slot taps are reported to analytics, and the card's icon hands the category to
 * ActionClickListener.
 */
package app.category2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.click.ActionClickListener
import app.databinding.ItemCategoryDetailItemBinding
import app.databinding.ProductItemBinding
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.data.CategoryItem

class CategoryProductAdapter : BaseListAdapter() {

    @JvmField
    var categories: List<CategoryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCategoryDetailItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_category_detail_item, parent, false
        )
        return ProductCategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProductCategoryViewHolder) {
            // The whole category is also handed to the card's data-binding layout.
            holder.binding.categoryItem = categories.getOrNull(position)
            val categoryItem = categories[position]
            val limit = 3
            val list = categoryItem.skuResultDtos
            // Products beyond the third are not shown. With two products, slots 0 and 1 are
            // visible and slot 2 is hidden.
            for (i in 0 until limit) {
                val product = list.getOrNull(i)
                if (product == null) {
                    holder.itemBindings[i].root.visibility = View.GONE
                } else {
                    holder.itemBindings[i].root.visibility = View.VISIBLE

                    holder.itemBindings[i].product = product

                    holder.itemBindings[i].root.setOnClickListener {
                        // Reports the 1-based slot index, not the card's adapter position.
                        AnalyticsTracker.trackClientModuleClick(
                            "爆品专区", product.skuCode, position = i + 1
                        )
                    }
                }
            }

            holder.binding.iconDrawable.setOnClickListener(ActionClickListener(categoryItem, 2))
        }
    }

    class ProductCategoryViewHolder(val binding: ItemCategoryDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val itemBindings = mutableListOf<ProductItemBinding>()

        /**
         * Runs once per holder, so all three slots exist before any bind.
         */
        init {
            for (i in 0 until 3) {
                // Inside this initializer, binding still means the holder's binding, because the
                // local is not yet in scope; after this line, this.binding is needed to reach the
                // holder's binding.
                val binding = DataBindingUtil.inflate<ProductItemBinding>(
                    LayoutInflater.from(binding.root.context),
                    R.layout.item_category_detail_product, binding.container, false
                )
                // Overrides the inflated width so that all slots share the computed itemWidth.
                val width = itemWidth
                val params = binding.root.layoutParams
                params.width = width
                this.binding.container.addView(binding.root, params)
                itemBindings.add(binding)
            }
        }
    }

    companion object {
        // A quarter of the screen width left after three 105dp tiles and 20dp, plus one tile
        val itemWidth by lazy {
            val padding = DensityUtil.dp(105)
            val margin = DensityUtil.dp(20)
            val screen = DensityUtil.screenWidth() - (padding * 3 + margin)
            screen / 4 + padding
        }
    }
}
