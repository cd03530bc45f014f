/*
 * Spaces a two-column grid. Even positions get 5dp on the right and odd positions 5dp on the left,
 * giving a 10dp gap between columns. Every row after the first gets 10dp on top.
 */
package app.cart

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtil

class GridSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            rect.right = DensityUtil.dpToPx(5)
        } else {
            rect.left = DensityUtil.dpToPx(5)
        }
        // Positions 0 and 1 form the first row, so they get no top margin.
        if (parent.getChildLayoutPosition(view) > 1) {
            rect.top = DensityUtil.dpToPx(10)
        } else {
            rect.top = 0
        }
    }
}
