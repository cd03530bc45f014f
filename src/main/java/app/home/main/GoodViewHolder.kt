/*
 * Sets up a goods row whose list uses a GoodsAdapter and drives a scroll indicator.
 */
package app.home.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScrollListBinding
import app.widget.ScrollIndicatorListener

class GoodViewHolder(val binding: ScrollListBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    init {
                    // The adapter is created once per holder, so a recycled holder keeps the same
                    // instance, and the listener keeps the indicator following the list.
                    binding.setVm(GoodsAdapter())
                    val indicator = binding.indicator
                    val recyclerView = binding.list
                    indicator.recyclerView = recyclerView
                    recyclerView.addOnScrollListener(ScrollIndicatorListener(indicator))
                }
}
