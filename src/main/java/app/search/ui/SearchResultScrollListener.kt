/*
 * When scrolling stops, asks the fragment to track exposures of the visible items. While
 * scrolling, it records the furthest last-visible position reached, and shows the background view
 * once the first visible row is past position 5.
 */
package app.search.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchResultScrollListener(val searchResultFragment: SearchActivityResultFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            searchResultFragment.trackVisibleExposures()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = searchResultFragment.layoutManager ?: return
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        // lastVisibleIndex only grows, so it holds the deepest position ever reached, not the
        // current one.
        if (lastVisiblePosition > searchResultFragment.lastVisibleIndex) {
            searchResultFragment.lastVisibleIndex = lastVisiblePosition
        }
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition > 5) {
            searchResultFragment.binding?.background?.visibility = View.VISIBLE
        } else {
            searchResultFragment.binding?.background?.visibility = View.GONE
        }
    }
}
