/*
 * Tracks scrolling of the shop search results: it reports exposure when scrolling stops, keeps the
 * furthest visible position and shows or hides the back icon.
 */
package app.search.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(private val fragment: ShopSearchResultFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 滚动停止时上报曝光
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.reportExposure()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        fragment.layoutManager?.let { lm ->
            // 1. 更新最后可见位置（使用 findLastVisibleItemPosition）
            val lastPos = lm.findLastVisibleItemPosition()
            // High-water mark: if the last visible position is 12 and then 8, the stored value
            // stays 12.
            if (lastPos > fragment.lastVisiblePosition) {
                fragment.lastVisiblePosition = lastPos
            }

            // 2. 控制 backBtn 显示 / 隐藏
            val firstPos = lm.findFirstVisibleItemPosition()
            // The icon shows once the first visible item is index 6 or later. onScrolled also
            // fires after a layout with zero deltas, which refreshes this state.
            if (firstPos > 5) {
                fragment.binding?.backIcon?.visibility = View.VISIBLE
            } else {
                fragment.binding?.backIcon?.visibility = View.GONE
            }
        }
    }
}
