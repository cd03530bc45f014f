/*
 * Holds the image binding for one logo tile in BrandRecommendAdapter.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BannerImageBinding

class BrandRecommendViewHolder(val binding: BannerImageBinding) :
    RecyclerView.ViewHolder(binding.root)
