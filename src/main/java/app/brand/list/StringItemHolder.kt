/*
 * Holds the ItemLayoutBinding used by StringListAdapter for each string row.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLayoutBinding

class StringItemHolder(var binding: ItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
}
