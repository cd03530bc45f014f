package app.detail

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemShopCategoryTwoLevelBinding

/**
 * Keeps the ItemShopCategoryTwoLevelBinding so the adapter can reach tvShopName directly on every bind.
 */
class ShopCategoryViewHolder(val binding: ItemShopCategoryTwoLevelBinding) : RecyclerView.ViewHolder(binding.root)
