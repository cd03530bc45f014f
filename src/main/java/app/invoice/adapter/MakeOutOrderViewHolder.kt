package app.invoice.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailBinding5

/**
 * Keeps the row binding; its root becomes the holder's item view.
 */
class MakeOutOrderViewHolder(binding: OrderDetailBinding5) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding: OrderDetailBinding5

    init {
        this.binding = binding
    }
}
