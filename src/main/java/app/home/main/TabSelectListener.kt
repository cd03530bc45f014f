/*
 * Sends a module-click event with the tab text and 1-based position for every tab selection except
 * the first, which only clears the fragment's firstSelection flag.
 */
package app.home.main

import com.google.android.material.tabs.TabLayout
import com.melroto.mro.app.home.main.PopShopListActivity

class TabSelectListener(private val fragment: TabMainFragment)  :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {

        if (fragment.firstSelection) {
            fragment.firstSelection = false
            return
        }
        AnalyticsTracker.trackClientModuleClick(
            "精选商家落地页商家分组",
            tab.text.toString(),
            null,
            tab.position + 1,
            PopShopListActivity.pageTitle
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
