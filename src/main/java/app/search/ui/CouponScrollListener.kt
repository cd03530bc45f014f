/*
 * Watches a coupon product list as it scrolls. When scrolling stops and the view model's
 * useLocation is false, it reports a view event on AppScope's coroutine scope. On every scroll it
 * shows or hides a back-to-top button based on the first visible row.
 */
package app.search.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.app.search.SearchCouponProductActivity
import app.scope.AppScope
import kotlinx.coroutines.launch

class CouponScrollListener(val activity: SearchCouponProductActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!activity.viewModel.useLocation && newState == RecyclerView.SCROLL_STATE_IDLE) {
            AppScope.scope.launch { activity.reportViewEvent(false) }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the list's layout manager is not a LinearLayoutManager.
        val layoutManager = activity.binding.recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // A first visible position of 5 or more shows the button, and 4 or less hides it. The
        // visibility checks stop the same value from being set again on every scroll step.
        if (firstVisiblePosition > 4 && activity.binding.backToTop.visibility == View.GONE) {
            activity.binding.backToTop.visibility = View.VISIBLE
        }
        if (firstVisiblePosition <= 4 && activity.binding.backToTop.visibility == View.VISIBLE) {
            activity.binding.backToTop.visibility = View.GONE
        }
    }

}
