/*
 * Binds the cart's recommended products, one ProductData per item_cart_recommend row. The products
 * list supplies both the count and the data. The listener, the cart view model, is handed to each
 * row binding as its search filter. Item ids come from skuCode hashes.
 */
package app.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ItemCartRecommendBinding as ProductItemBinding
import app.detail.MultiClickListener
import app.home.main.AnalyticsTracker
import com.melroto.mro.R
import com.melroto.mro.data.ProductData

class ProductCartAdapter : BaseListAdapter() {

    var products: List<ProductData> = emptyList()
    var listener: ShoppingCartViewModel? = null

    override fun getItemCount() = products.size

    /**
     * Two products sharing a skuCode get the same id, and different codes can also collide through
     * their hashes.
     */
    override fun getItemId(position: Int) = products[position].skuCode.hashCode().toLong()

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProductItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_cart_recommend, parent, false
        )
        return ProductViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        if (holder is ProductViewHolder) {
            val product = products[position]
            val filter = listener
            holder.binding.apply {
                this.product = product
                setSearchFilter(filter)
                // The name view is styled with the same skuLabelList that is fed to the label view
                // below.
                BindingAdapters.setSkuName(tvName, product.skuName, product.skuLabelList)
            }
            // Badge clicks are handled by MultiClickListener, which gets this row's product and
            // position and this adapter.
            holder.binding.badge.setOnClickListener(MultiClickListener(product, position, this@ProductCartAdapter, 5))
            holder.binding.label.setDataLabelList(product.skuLabelList)
        }
    }

    class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}
