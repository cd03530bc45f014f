package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortChildCategoryBarItemBinding

/**
 * Holds a SortChildCategoryBarItemBinding so that its root becomes this item's view.
 */
class CategoryItemViewHolder(val binding: SortChildCategoryBarItemBinding) : RecyclerView.ViewHolder(binding.root)
