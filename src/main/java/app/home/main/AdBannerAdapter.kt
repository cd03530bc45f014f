/*
 * Feeds AdInfo items to a youth banner through BannerAdapter: onCreateHolder inflates one
 * AdBannerBinding per page and wraps it in an AdViewHolder, and onBindView sets the item as the
 * binding's adInfo.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdBannerBinding
import com.melroto.mro.data.AdInfo
import com.youth.banner.adapter.BannerAdapter

class AdBannerAdapter : BannerAdapter<AdInfo, AdBannerAdapter.AdViewHolder>(null) {
    public class AdViewHolder : RecyclerView.ViewHolder {
        val binding: AdBannerBinding
        constructor(binding: AdBannerBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): AdViewHolder {
        // A context is needed for inflation, so a null parent fails here with
        // IllegalStateException.
        checkNotNull(parent) { "parent is null" }
        val binding = AdBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AdViewHolder(binding)
    }

    override fun onBindView(
        holder: AdViewHolder?,
        data: AdInfo?,
        position: Int,
        size: Int
    ) {
        // A null holder skips binding, while null data is still assigned and clears adInfo.
        holder?.binding?.adInfo = data
    }
}
