/*
 * Draws a filled divider above each RecyclerView row. getItemOffsets reserves offset pixels at the
 * top of every item, and onDraw paints that strip in dividerColor beneath the item views. With the
 * default offset of 0, the strip has no height.
 */
package app.dispatch

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemDividerDecoration(
    private val offset: Int = 0,
    dividerColor: Int = Color.parseColor("#ffebebeb")
) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.top = offset

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            // Skips the first and last items by adapter position, so the same items lack a
            // divider however the list is scrolled.
            val view = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            if (position != 0 && position != state.itemCount - 1) {
                // Reads back the height reserved in getItemOffsets, so the strip matches the gap:
                // with offset 2 it fills view.top - 2 to view.top.
                val offset = layoutManager.getTopDecorationHeight(view)
                c.drawRect(
                    view.left.toFloat(),
                    (view.top - offset).toFloat(),
                    view.right.toFloat(),
                    view.top.toFloat(),
                    paint
                )
            }
        }
    }
}
