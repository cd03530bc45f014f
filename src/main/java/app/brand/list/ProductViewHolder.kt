/*
 * Keeps the product binding on which StoreListProductAdapter sets one product per bind.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStoreListProductBinding as ProductPriceBinding

internal class ProductViewHolder(var binding: ProductPriceBinding) : RecyclerView.ViewHolder(binding.root)
