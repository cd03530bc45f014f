/*
 * Shows the coupon center's sticky bar only when the activity has more than four pages and the app
 * bar reports state 2. With more than four pages it also sets firstLoad: false in state 2, true in
 * any other state. With four or fewer pages the bar stays hidden and firstLoad is left as it is.
 * Visibility is written only when it differs.
 */
package app.callbacks

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.melroto.mro.app.home.mine.CouponCenterActivity

class CouponCenterScrollListener(val activity: CouponCenterActivity) : CouponCenterActivity.AppBarOffsetListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: Int) {
        if (activity.pages.size > 4) {
            if (state == 2) {
                if (activity.binding.stickyBar.visibility != View.VISIBLE) {
                    activity.binding.stickyBar.visibility = View.VISIBLE
                }

                activity.firstLoad = false
            } else {
                if (activity.binding.stickyBar.visibility != View.GONE) {
                    activity.binding.stickyBar.visibility = View.GONE
                }

                activity.firstLoad = true
            }
        } else {
            if (activity.binding.stickyBar.visibility != View.GONE) {
                activity.binding.stickyBar.visibility = View.GONE
            }
        }
    }

}
