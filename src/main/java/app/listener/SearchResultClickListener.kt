/*
 * Opens the detail screen for a tapped order search result and reports the click to analytics. It
 * reads the order from the activity's viewState by adapter position. The order number is sent as
 * skuCode, the position is counted from 1, and the last search keyword goes in ext2.
 */
package app.listener

import android.view.View
import app.base.BaseListAdapter
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity

class SearchResultClickListener(val activity: OrderSearchActivity):BaseListAdapter.ItemClickListener{
    override fun onItemClick(view: View, position: Int) {
        val record=activity.viewState.orders[position]
        OrderDetailActivity.launch(activity,activity.viewState.orders[position].orderNo)
        AnalyticsTracker.instance.trackClientModuleClick(
            modelType = "订单搜索结果列表",
            moduleName = record.shopName,
            position = position+1,
            pageId = OrderSearchActivity.pageName,
            skuCode = record.orderNo,
            contentType = "订单",
            ext2 = OrderSearchActivity.lastKeyword
        )
    }
}
