package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxItemBinding4

/**
 * Holder for a CheckBoxItemBinding4 row; binders reach its views through binding.
 */
class TitleHolder(val binding: CheckBoxItemBinding4): RecyclerView.ViewHolder(binding.root) {
}
