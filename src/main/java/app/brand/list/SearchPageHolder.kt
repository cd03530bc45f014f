package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScrollListBinding2

/**
 * Holder for one page card, backed by a ScrollListBinding2.
 */
class SearchPageHolder(val binding: ScrollListBinding2): RecyclerView.ViewHolder(binding.root) {
}
