package app.dispatch

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * orientation 0 reserves space above each item, any other value reserves it to the left. The first
 * item (position 0) gets space only when drawLast is set.
 */
class DividerDecoration(var dividerSize: Int = 0, color: Int = Color.parseColor("#FFEBEBEB"), var orientation: Int = 0, var drawLast: Boolean = false) : RecyclerView.ItemDecoration() {
    val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        dividerPaint.color = color
        dividerPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view with no adapter position (-1) counts as not first, so it still gets an offset.
        val isFirst = parent.getChildAdapterPosition(view) == 0

        if (drawLast) {
            if (orientation == 0) {
                outRect.top = dividerSize
            } else {
                outRect.left = dividerSize
            }
        } else {
            if (!isFirst) {
                if (orientation == 0) {
                    outRect.top = dividerSize
                } else {
                    outRect.left = dividerSize
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            var child = parent.getChildAt(i)
            // Fills the gap reserved above the child (orientation 0) or to its left. onDraw paints
            // beneath the item views.
            val size = if (orientation == 0) layoutManager.getTopDecorationHeight(child) else layoutManager.getLeftDecorationWidth(child)
            if (orientation == 0) {
                canvas.drawRect(child.left.toFloat(), (child.top - size).toFloat(), child.right.toFloat(), child.top.toFloat(), dividerPaint)
            } else {
                canvas.drawRect((child.left - size).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), dividerPaint)
            }
        }
    }
}
