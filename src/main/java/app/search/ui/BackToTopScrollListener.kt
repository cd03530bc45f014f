/*
 * Watches the result list's scrolling for a SearchResultFragment. When scrolling stops, it uploads
 * exposure in a coroutine on AppScope and reports the visible exposure. While scrolling, it widens
 * the host's exposureEnd and toggles the back-to-top view.
 */
package app.search.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.scope.AppScope
import kotlinx.coroutines.launch

class BackToTopScrollListener(
    private val searchHost: SearchResultFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // launch returns without waiting, so reportVisibleExposure runs without waiting for
            // the upload to finish.
            AppScope.launch {
                searchHost.uploadExposure(false)
            }
            searchHost.reportVisibleExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val host = searchHost
        val layoutManager = host.layoutManager ?: return
        // exposureEnd only ever grows to the highest last-visible position seen; for example, 12
        // stays after scrolling back up to 3.
        if (layoutManager.findLastVisibleItemPosition() > host.exposureEnd) {
            host.exposureEnd = layoutManager.findLastVisibleItemPosition()
        }
        // The button is visible from first position 6 onward and gone at positions 0 to 5,
        // including the top.
        if (layoutManager.findFirstVisibleItemPosition() > 5) {
            searchHost.binding?.backToTopView?.visibility = View.VISIBLE
        } else {
            searchHost.binding?.backToTopView?.visibility = View.GONE
        }
    }
}
