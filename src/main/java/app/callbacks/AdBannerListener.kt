/*
 * Handles taps on the coupon-center carousel: a null item is ignored, otherwise the ad's redirect
 * value is opened through RedirectRouter and the click is logged with its position name and
 * one-based slot, so index 0 is logged as 1.
 */
package app.callbacks

import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.melroto.mro.app.home.mine.CouponCenterActivity
import com.melroto.mro.data.AdInfo
import app.ads.RedirectRouter
import app.home.main.AnalyticsTracker

class AdBannerListener(val banner: Banner<AdInfo, BannerAdapter<AdInfo, *>>) : OnBannerListener<AdInfo> {
    override fun OnBannerClick(adInfo: AdInfo?, index: Int) {
        if (adInfo != null) {
            RedirectRouter.processSchemeUrl(banner.context, adInfo.appRedirectValue)

            AnalyticsTracker.trackClientModuleClick(
                "领券中心页轮播图", adInfo.adsPositionName,
                adInfo.appRedirectValue, index + 1, CouponCenterActivity.lastPageName
            )
        }
    }
}
