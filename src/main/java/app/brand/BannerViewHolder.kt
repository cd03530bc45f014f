package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SortChildCategoryBannerBinding

/**
 * Holds a SortChildCategoryBannerBinding so that its root becomes this item's view.
 */
class BannerViewHolder(val binding: SortChildCategoryBannerBinding) : RecyclerView.ViewHolder(binding.root)
