package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerBinding9

/**
 * Holds a BannerBinding9 so that its root becomes this item's view.
 */
class BannerViewHolder(val binding: BannerBinding9) : RecyclerView.ViewHolder(binding.root)
