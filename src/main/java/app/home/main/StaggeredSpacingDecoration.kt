/*
 * Spaces the two-column product grid so that the outer edges and the gap between columns are
 * equal; other holder types get the default offsets.
 */
package app.home.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredSpacingDecoration(val adapter: MainHomeAdapter) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.findContainingViewHolder(view)

        if (viewHolder is MainHomeAdapter.ProductViewHolder) {
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            val spanIndex = layoutParams.spanIndex // 0 为左列，1 为右列

            // With indicatorWidth 4, the left column gets left 8 and right 4, and the right column
            // gets left 4 and right 8. Both outer margins and the combined middle gap are
            // therefore 8.
            val spacing = adapter.indicatorWidth // 设置水平方向和垂直方向的间距

            // 设置上下间距
            outRect.top = 2 * spacing

            // 设置水平间距
            if (spanIndex == 0) {
                // 左列
                outRect.left = 2 * spacing
                outRect.right = spacing
            } else {
                // 右列
                outRect.left = spacing
                outRect.right = 2 * spacing
            }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
