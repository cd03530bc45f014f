/*
 * Shows recommended brand logos as image tiles inside BrandListAdapter's grid row. Replacing
 * brands refreshes every tile at once. Each bind loads that brand's logo into the tile's image,
 * with a fallback drawable if the load fails.
 */
package app.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.BannerImageBinding
import com.melroto.mro.R
import com.melroto.mro.data.LetterBrandBean

class BrandRecommendAdapter : BaseListAdapter() {

    var brands = ArrayList<LetterBrandBean>()
        set(value) {
            field = value
            // Notifies the whole list because the new list may differ from the old one in both
            // size and content.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<BannerImageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_recommend_brand, parent, false
        )
        return BrandRecommendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BrandRecommendViewHolder) {
            val imageView = holder.binding.image
            BindingAdapters.loadImageWithOptions(imageView, brands[position].brandLogo, errorRes = R.drawable.image_loading_failed_main)
        }
    }
}
