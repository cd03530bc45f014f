/*
 * Wraps a combo-store row and attaches a single SkuListAdapter, created with the holder, so
 * rebinds only replace its items.
 */
package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSettlementComposeStoreBinding

class ComposeGoodsViewHolder(val binding: ItemSettlementComposeStoreBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val skuAdapter = SkuListAdapter()

    init {
        binding.recyclerView.adapter = skuAdapter
    }
}
