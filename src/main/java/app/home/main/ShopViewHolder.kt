/*
 * Sets up a shop row whose list uses a StoryShopAdapter and drives a scroll indicator.
 */
package app.home.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndicatorPanelBinding
import app.widget.ScrollIndicatorListener

class ShopViewHolder(val binding: IndicatorPanelBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    init {
                    // The adapter is created once per holder, so a recycled holder keeps the same
                    // instance, and the listener keeps the indicator following the list.
                    binding.setItem(StoryShopAdapter())
                    val indicator = binding.indicator
                    val recyclerView = binding.recyclerView
                    indicator.recyclerView = recyclerView
                    recyclerView.addOnScrollListener(ScrollIndicatorListener(indicator))
                }
}
