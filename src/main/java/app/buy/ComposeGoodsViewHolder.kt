package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PreOrderBinding2

class ComposeGoodsViewHolder(val binding: PreOrderBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and attached in init, so each bind only replaces items.
     */
    val skuAdapter = SkuListAdapter()

    init {
        binding.recyclerView.adapter = skuAdapter
    }
}
