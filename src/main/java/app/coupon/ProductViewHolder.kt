package app.coupon

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductItemBinding6

/**
 * Holds the product row binding for both product adapters.
 */
class ProductViewHolder(binding: ProductItemBinding6) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val binding: ProductItemBinding6

    init {
        this.binding = binding
    }
}
