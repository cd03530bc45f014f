/*
 * Holds the store-row binding, nested product list included, for StoreListAdapter.
 */
package app.coupon

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreItemBinding

class StoreViewHolder(binding: StoreItemBinding) : RecyclerView.ViewHolder(binding.root) {

    var binding: StoreItemBinding

    init {
        this.binding = binding
    }
}
