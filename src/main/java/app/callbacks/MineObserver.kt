/*
 * Observer for MineFragment whose type chooses how a value is handled. Type 0 passes a nullable
 * Int to setMessageCount, and type 1 passes a PointCardCountInfo's unUsedSize as text to
 * setAvatarUrl. Any other type treats the value as an AdDealResult and shows its banner.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import ad.AdDealResult
import app.ads.BannerAdUtil
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.PointCardCountInfo

class MineObserver(private val owner: MineFragment, private val type: Int) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        when (type) {
            0 -> {
                val couponCount = result as Int?
                owner.binding5?.setMessageCount(couponCount)
            }
            1 -> {
                // Non-null cast: a null value here throws.
                val pointCount = result as PointCardCountInfo
                owner.binding5?.setAvatarUrl(pointCount.unUsedSize.toString())
            }
            else -> {
                val adDealResult = result as AdDealResult
                // Results for other position codes are ignored.
                if (adDealResult.positionCode == "1010") {
                    // True when list is null or empty; for example, a null list gives null !=
                    // true, so the banner is hidden.
                    val isListEmpty = adDealResult.list?.isNotEmpty() != true
                    if (isListEmpty) {
                        owner.binding5?.banner?.visibility = View.GONE
                    } else {
                        owner.binding5?.banner?.visibility = View.VISIBLE
                    }
                    owner.binding5?.banner?.addBannerLifecycleObserver(owner.viewLifecycleOwner)
                    val activity = owner.activity
                    @Suppress("UNCHECKED_CAST")
                    val banner = owner.binding5?.banner as Banner<AdInfo, BannerAdapter<AdInfo, *>>
                    BannerAdUtil.showBanner(activity, "1010", banner, adDealResult.list)
                }
            }
        }
    }
}
