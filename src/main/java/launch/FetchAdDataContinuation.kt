/*
 * Asks BannerAdUtil for ad data for the launch activity, passing a fixed string code.
 */
package launch

import app.ads.BannerAdUtil
import com.melroto.mro.app.launch.LaunchActivity

fun fetchAdData(activity: LaunchActivity) {
    BannerAdUtil.getAdData(activity, "1001")
}
