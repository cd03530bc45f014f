/*
 * Banner page listener that sends one view-module analytics event per ad content code for the ad
 * on the selected page. Only onPageSelected acts: it runs on the global scope and uses the
 * fragment's reportedRecommendTitles to skip codes already sent.
 */
package app.home.main

import com.melroto.mro.app.home.main.HomePage

import com.youth.banner.listener.OnPageChangeListener
import ad.AdDealResult
import app.scope.AppScope
import kotlinx.coroutines.launch

class PageSelectListener(
    private val adInfoHolder: AdDealResult,
    private val fragment: HomePage
) :
    OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        AppScope.globalScope.launch {
            try {

                // A null list yields null; an out-of-range index throws, and the empty catch below
                // swallows it.
                val ad = adInfoHolder.list?.get(position)
                if (ad != null) {
                    if (ad.adsContentCode in fragment.reportedRecommendTitles) {
                        return@launch
                    }
                    fragment.reportedRecommendTitles.add(ad.adsContentCode)
                    // The page position is sent 1-based, so page 0 is reported as "1".
                    AnalyticsTracker.trackViewModule(
                        "首页右侧浮窗",
                        (position + 1).toString(),
                        ad.adsContentName, HomePage.sourcePage, null, null, ad.adsPositionName,
                        null, null, ad.adsPositionCode,
                        ad.appRedirectValue
                    )
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
