package app.detail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding4

/**
 * Keeps the TitleBinding4 so the adapter can reach tvShopName directly on every bind.
 */
class ShopCategoryViewHolder(val binding: TitleBinding4) : RecyclerView.ViewHolder(binding.root)
