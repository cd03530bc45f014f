package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortChildCategoryItemBinding

/**
 * Holds a SortChildCategoryItemBinding so that its root becomes this item's view.
 */
class CategoryViewHolder(val binding: SortChildCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
