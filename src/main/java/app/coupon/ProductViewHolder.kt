package app.coupon

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCollectProductBinding

/**
 * Holds the product row binding for both product adapters.
 */
class ProductViewHolder(binding: ItemCollectProductBinding) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    val binding: ItemCollectProductBinding

    init {
        this.binding = binding
    }
}
