package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductDetailBinding4

/**
 * Keeps the ProductDetailBinding4 so binding code reaches its views directly.
 */
class SkuBindingHolder(val binding: ProductDetailBinding4) :
    RecyclerView.ViewHolder(binding.root)
