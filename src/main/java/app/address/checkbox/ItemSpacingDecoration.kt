/*
 * Puts a top offset of DensityUtil.dp(12f) above every item, the first one included, and adds no
 * offset on the other sides.
 */
package app.address.checkbox

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtil

class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView,
                                state: RecyclerView.State) {
        outRect.top = DensityUtil.dp(12f)
    }
}
