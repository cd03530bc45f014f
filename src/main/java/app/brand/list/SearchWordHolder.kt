/*
 * Holds ItemLayoutBinding for SearchWordAdapter word rows outside grid layout.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLayoutBinding

class SearchWordHolder(var binding: ItemLayoutBinding): RecyclerView.ViewHolder(binding.root) {
}
