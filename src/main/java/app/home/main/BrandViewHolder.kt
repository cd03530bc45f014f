/*
 * Sets up a brand row whose list uses a StoryBrandAdapter and drives a scroll indicator.
 */
package app.home.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTabMainStoreyBrandBinding
import app.widget.ScrollIndicatorListener

class BrandViewHolder(val binding: ItemTabMainStoreyBrandBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
    init {
                    // The adapter is created once per holder, so a recycled holder keeps the same
                    // instance, and the added listener keeps the indicator following the list.
                    binding.setIndicatorSource(StoryBrandAdapter())
                    val indicator = binding.scrollIndicator
                    val recyclerView = binding.recyclerView
                    indicator.recyclerView = recyclerView
                    recyclerView.addOnScrollListener(ScrollIndicatorListener(indicator))
                }
}
