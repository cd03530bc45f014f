/*
 * Reacts to the replenishment tab bar. Selecting tab 2, 3 or 4 records that index on the fragment,
 * clears the brand popup's selection and runs a fresh query for that tab, then logs which filter
 * was picked. Reselecting a tab opens the brand popup below the tab bar when it is not already
 * showing.
 */
package app.replenishment

import app.home.main.AnalyticsTracker
import com.melroto.mro.base.widget.ReplenishmentTabView

/**
 * tab选择监听
 */
class TabSelectListener(private val fragment: ReplenishmentFragment) :
    ReplenishmentTabView.OnTabSelectListener {

    /**
     * loadMode is set to 1 for every index, but only 2, 3 and 4 have a branch. Any other index
     * changes nothing else and queries nothing.
     */
    override fun onTabSelected(index: Int) {
        // 刷新索引和刷新状态
        fragment.loadMode = 1
        // 选中的信息
        when (index) {
            // 点击最近购买
            4 -> {
                // Clearing the popup first stops brand codes picked earlier from showing as still
                // checked. The query itself gets no brand codes.
                fragment.apply {
                    tabIndex = 4
                    loadMode = 1
                    // 清空筛选框
                    brandPopup?.clearSelection()
                    // 查询产品
                    loadProducts(4)
                }
                AnalyticsTracker.trackModuleClickDefaults(
                    sourceModule = "常购清单筛选条区",
                    contentType = "最近购买"
                )
            }
            // 点击有货
            3 -> {
                fragment.apply {
                    tabIndex = 3
                    loadMode = 1
                    // 清空筛选框
                    brandPopup?.clearSelection()
                    // 查询产品
                    loadProducts(3)
                }
                AnalyticsTracker.trackModuleClickDefaults(
                    sourceModule = "常购清单筛选条区",
                    contentType = "有货"
                )
            }
            // 点击促销
            2 -> {
                fragment.apply {
                    tabIndex = 2
                    loadMode = 1
                    // 清空筛选框
                    brandPopup?.clearSelection()
                    // 查询产品
                    loadProducts(2)
                }
                AnalyticsTracker.trackModuleClickDefaults(
                    sourceModule = "常购清单筛选条区",
                    contentType = "促销"
                )
            }
        }
    }

    override fun onTabReselected() {
        // 如果筛选框是没开着的，那么打开筛选框，否则什么都不做
        fragment.brandPopup?.let { popup ->
            if (!popup.isShowing) {
                // The brand click is logged only when the popup is about to be opened, not on a
                // reselect while it is already showing.
                AnalyticsTracker.trackModuleClickDefaults(
                    sourceModule = "常购清单筛选条区",
                    contentType = "品牌"
                )
            }
        }
        fragment.brandPopup?.let { popup ->
            if (!popup.isShowing) {
                // 在tab下方显示筛选框
                popup.showAsDropDown(fragment.binding?.tabView)
            }
        }
    }
}
