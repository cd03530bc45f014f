package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryItemBinding8

/**
 * Holds a CategoryItemBinding8 so that its root becomes this item's view.
 */
class CategoryItemViewHolder(val binding: CategoryItemBinding8) : RecyclerView.ViewHolder(binding.root)
