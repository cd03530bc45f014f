package listener

import androidx.lifecycle.Observer
import app.base.BrowseRecordItem
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.OrderInfo

/**
 * Observers of the order search page; kind 0 takes the load-more state of the result list, kind 1
 * the result orders.
 */
class OrderSearchObserver(private val activity: OrderSearchActivity, private val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> activity.orderViewModel.handleLoadMore(value as BrowseRecordItem, activity.binding.firstList)
            else -> {
                // Each emission holds every page loaded so far, so the list is replaced whole.
                val data = value as BasePageData<OrderInfo>
                activity.viewState.orders = data.list
                activity.viewState.notifyDataSetChanged()
            }
        }
    }
}
