package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryBinding4

/**
 * Holds a CategoryBinding4 so that its root becomes this item's view.
 */
class CategoryViewHolder(val binding: CategoryBinding4) : RecyclerView.ViewHolder(binding.root)
