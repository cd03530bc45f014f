/*
 * Holds the CheckBoxItemBinding for each row of SelectableStringAdapter.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CheckBoxItemBinding

class SelectableStringHolder(var binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root) {
}
