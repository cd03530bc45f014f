/*
 * Adds a 10 dp top gap above every item, converted to pixels by DensityUtil; the other sides are
 * not set here.
 */
package app.cart

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtil

class ProductItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.top = DensityUtil.dpToPx(10)
    }
}
