/*
 * Gives each RecyclerView item a 10dp top offset, which DensityUtil converts to pixels.
 */
package app.listener

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtil

/**
 * 列表项顶部留出10dp间距
 */
class SearchItemDecoration:RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = DensityUtil.dpToPx(10f)
    }
}
