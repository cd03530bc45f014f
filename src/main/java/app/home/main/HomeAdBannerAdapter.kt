/*
 * Feeds AdInfo items to a banner carousel, inflating one AdBinding per page and putting the ad
 * into it.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.data.AdInfo
import com.youth.banner.adapter.BannerAdapter
import app.databinding.AdBinding

/**
 * 广告轮播适配器
 */
class HomeAdBannerAdapter : BannerAdapter<AdInfo, HomeAdBannerAdapter.AdBannerViewHolder?>(null) {
    class AdBannerViewHolder(val binding: AdBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun onBindView(holder: AdBannerViewHolder?, data: AdInfo?, position: Int, size: Int) {
        /**
         * A null holder or null data is tolerated, and null data sets the binding's adInfo to
         * null.
         */
        holder?.binding?.adInfo = data
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdBannerViewHolder {
        // A null parent throws IllegalStateException, since inflation needs its context.
        checkNotNull(parent) { "parent is null" }
        val binding: AdBinding =
            AdBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            );
        return AdBannerViewHolder(binding)
    }
}
