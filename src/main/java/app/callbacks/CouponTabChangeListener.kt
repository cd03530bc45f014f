package app.callbacks

import com.google.android.material.tabs.TabLayout
import com.melroto.mro.app.home.mine.CouponListActivity

/**
 * Enlarges the selected coupon tab to 16sp and returns the others to 14sp.
 */
class CouponTabChangeListener(private val activity: CouponListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        CouponListActivity.setTabTextScale(activity, tab, 16f)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        CouponListActivity.setTabTextScale(activity, tab, 14f)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
