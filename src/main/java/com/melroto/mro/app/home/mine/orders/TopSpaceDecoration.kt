/*
 * Adds a 10 dp gap, converted to pixels, above every list item and leaves the other sides at zero.
 */
package com.melroto.mro.app.home.mine.orders

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.DensityUtil

class TopSpaceDecoration: RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = DensityUtil.dpToPx(10f)
    }

}
