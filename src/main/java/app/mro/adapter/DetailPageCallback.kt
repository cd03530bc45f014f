/*
 * Hook that runs when an add-to-cart call finishes and, inside DetailActivity, refreshes the cart
 * SKU count.
 */
package app.mro.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ads.ShopCarUtils
import com.melroto.mro.app.detail.DetailActivity

class DetailPageCallback(private val holder: RecyclerView.ViewHolder)
    : ShopCarUtils.AddCartCallback {
    override fun onComplete() {
        // The holder must be a ProductGridViewHolder, or this cast throws ClassCastException.
        val context = (holder as ProductGridAdapter.ProductGridViewHolder).binding.root.context
        if (context is DetailActivity) {
            context.viewModel.updateCartSkuCount()
        }
    }
}
