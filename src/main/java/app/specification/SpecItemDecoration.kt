/*
 * Adds no spacing of its own; getItemOffsets only defers to the RecyclerView.ItemDecoration
 * default.
 */
package app.specification

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpecItemDecoration() : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
    }
}
