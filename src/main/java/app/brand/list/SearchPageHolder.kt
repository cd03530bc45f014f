package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchRecordPageParentBinding

/**
 * Holder for one page card, backed by a ItemSearchRecordPageParentBinding.
 */
class SearchPageHolder(val binding: ItemSearchRecordPageParentBinding): RecyclerView.ViewHolder(binding.root) {
}
