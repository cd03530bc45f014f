/*
 * Drives page-change events for the home banner. While the user scrolls, it takes the ad covering
 * most of the viewport and pushes that ad's background color into MainActivity.model.bannerColor.
 * When a page is selected, it reports a view event for that ad. The dedup set trackedAdCodes lives
 * on the adapter passed in, so any listener sharing that adapter reports an ad only while its code
 * is absent from the set.
 */
package app.home.main

import com.melroto.mro.app.home.main.HomePage

import android.app.Activity
import com.youth.banner.listener.OnPageChangeListener
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.MainBannerColorInfo

class BannerPageListener(private val activity: Activity, private val ads: List<AdInfo>?, private val adapter: MainHomeAdapter) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Once the activity is finishing or destroyed, the shared model is left untouched.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (!ads.isNullOrEmpty()) {
            //默认用当前选中角标的背景色
            var mPublish =position
            // Past halfway the next page dominates, so its color is used; with 3 ads, position 2
            // and offset 0.6 give 3, which wraps to 0.
            if (positionOffset>0.5f && ads.size>1){
                //剩余超过自己区域了，用右边的背景色
                mPublish += 1
                if (mPublish >= ads.size){
                    mPublish = 0
                }
            }
            if (mPublish < 0 || mPublish >= ads.size){
                return
            }

            val status = ads[mPublish].backgroundColor
            // A null backgroundColor leaves the previous banner color in place.
            if (status != null) {
                MainActivity.model.bannerColor.value  =
                    status.let { MainBannerColorInfo(color = it) }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        try {
            if (!ads.isNullOrEmpty() && position >=0 && position < ads.size){
                val adInfo = ads[position]
                if (!adapter.trackedAdCodes.contains(adInfo.adsContentCode)) {
                    adapter.trackedAdCodes.add(adInfo.adsContentCode)
                    // positionIndex is reported 1-based, so page 0 is sent as "1".
                    AnalyticsTracker.trackViewModule(position = "首页轮播大图",
                        positionIndex = (position+1).toString(),
                        moduleName =  adInfo.adsContentName,
                        sourcePage = HomePage.sourcePage,
                        tabName = adInfo.adsPositionName,
                        activityCode = adInfo.adsPositionCode,
                        activityUrl = adInfo.appRedirectValue)
                }
            }
        } catch (e:Exception){

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
