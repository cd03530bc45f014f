/*
 * Reports each banner click through BannerAdUtil, tagged with this listener's position code.
 */
package app.home.main

import android.app.Activity
import com.melroto.mro.data.AdInfo
import com.youth.banner.listener.OnBannerListener
import app.ads.BannerAdUtil

class BannerClickListener (private val context: Activity,private val positionCode :String) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        // The cast fails unless the clicked banner item is an AdInfo.
        BannerAdUtil.reportAdClick(context,position,positionCode,data as AdInfo)
    }
}
