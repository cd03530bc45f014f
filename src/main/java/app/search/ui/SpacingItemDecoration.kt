/*
 * Sets the spacing around category list items according to each node. A visible node gets a gap
 * above it, except at position 0. Other nodes get left and right insets chosen by their column
 * style, so the gaps in a three-column row come out even.
 */
package app.search.ui

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryNode

class SpacingItemDecoration(var spacing: Int) : RecyclerView.ItemDecoration() {
    var dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#f6f6f6")
        style = Paint.Style.FILL
    }

    /**
     * Positions are looked up in this list, so it must be kept in step with the adapter's data.
     * While it is empty, no offsets are set.
     */
    var items: List<CategoryNode> = mutableListOf()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // A position outside items, including the -1 returned for a view with no layout position,
        // leaves outRect unchanged.
        if (items.isEmpty() || position < 0 || position >= items.size) {
            return
        }
        val node = items[position]
        if (node.visible) {
            // The first item gets no top gap, so the spacing only separates a visible node from
            // the item before it.
            outRect.top = if (position == 0) 0 else this.spacing
            outRect.bottom = 0
            outRect.left = 0
            outRect.right = 0
        } else {
            // Column within the row: 0 = left, 1 = middle, 2 = right
            when (node.style) {
                // Outer columns take full spacing outside and half inside. With spacing 20 the
                // insets are 20/10, 10/10 and 10/20, so every gap is 20. Other style values
                // leave outRect unchanged.
                0 -> {
                    outRect.left = this.spacing
                    outRect.right = this.spacing / 2
                    outRect.top = 0
                    outRect.bottom = 0
                }
                1 -> {
                    outRect.left = this.spacing / 2
                    outRect.right = this.spacing / 2
                    outRect.top = 0
                    outRect.bottom = 0
                }
                2 -> {
                    outRect.left = this.spacing / 2
                    outRect.right = this.spacing
                    outRect.top = 0
                    outRect.bottom = 0
                }
            }
        }
    }
}
