package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchPopWindowChildAdapterBinding

/**
 * Holder for a ItemSearchPopWindowChildAdapterBinding row; binders reach its views through binding.
 */
class TitleHolder(val binding: ItemSearchPopWindowChildAdapterBinding): RecyclerView.ViewHolder(binding.root) {
}
