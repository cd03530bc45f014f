/*
 * Holds the OrderItemBinding for the visible-node rows of CheckableListAdapter.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderItemBinding

class ToggleItemHolder(val binding: OrderItemBinding): RecyclerView.ViewHolder(binding.root) {
}
