package app.callbacks

import com.google.android.material.tabs.TabLayout
import com.melroto.mro.app.home.mine.CouponCenterActivity

/**
 * Keeps the grid popup's checked page in step with the selected tab of the coupon centre.
 */
class CouponTabSelectedListener(private val activity: CouponCenterActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.pages.forEachIndexed { index, page -> page.isCheck = index == tab.position }
        activity.headerView.adapter.notifyDataSetChanged()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
