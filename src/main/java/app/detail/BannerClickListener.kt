/*
 * Handles a banner tap in one of two modes, chosen by kind. Kind 0 opens the tapped image full
 * screen, and any other value reports an ad click. The constructor's source and owner must hold
 * the types that the chosen mode casts them to.
 */
package app.detail

import com.melroto.mro.app.detail.FullScreenImageActivity
import android.app.Activity
import com.youth.banner.listener.OnBannerListener
import app.ads.BannerAdUtil
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.ImageData

class BannerClickListener(private val source: Any, private val owner: Any, private val kind: Int) :
    OnBannerListener<Any> {

    override fun OnBannerClick(bannerData: Any?, position: Int) {
        when (kind) {
            0 -> {
                val images = source as List<ImageData>
                val holder = owner as GoodsDetailAdapter.TopViewHolder
                // Paths keep the image order, so position still points at the tapped image. A null
                // path stays in the list as null.
                val urls = ArrayList<String?>(images.size)
                for (image in images) {
                    urls.add(image.path)
                }
                FullScreenImageActivity.start(holder.binding.root.context, urls, position)
            }

            else -> {
                val activity = source as Activity
                val pageName = owner as String
                BannerAdUtil.reportAdClick(activity, position, pageName, bannerData as AdInfo)
            }
        }
    }
}
