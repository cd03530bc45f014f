/*
 * Gives list items a top offset of topSpacing and paints that offset band in dividerColor, so the
 * spacing doubles as a divider. getItemOffsets reserves the space during layout. onDraw then fills
 * a rectangle from each child's top edge upward by its top decoration height, across the child's
 * width. The paint is configured once in init and reused on every draw.
 */
package app.search.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 间距装饰器，用于在列表项之间添加分隔线。
 *
 * @param topSpacing 前几个项目之间的间距（默认为0，可不传）
 * @param dividerColor 分隔线颜色（默认为灰色，可不传）
 */
class TopDividerDecoration(
    val topSpacing: Int = 0, // 顶部间距
    dividerColor: Int = Color.parseColor("#ffebebeb") // 分隔线颜色
) : RecyclerView.ItemDecoration() {

    // 画笔初始化
    val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        dividerPaint.color = dividerColor
        dividerPaint.style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation zeroes outRect, so only top is set below.
        super.getItemOffsets(outRect, view, parent, state)

        // Adapter为空时按0个项目计算
        val itemCount = parent.adapter?.itemCount ?: 0

        // 获取当前项位置
        val position = parent.getChildAdapterPosition(view)

        // 位置等于项目总数时不添加顶部间距
        val isLastItem = position == itemCount

        // With itemCount 5, positions 0 through 4 all differ from 5, so every item gets
        // topSpacing, the first one included. A child with no adapter position (-1) gets it as
        // well.
        if (!isLastItem) {
            // 添加顶部间距
            outRect.top = topSpacing
        }
    }

    /**
     * onDraw runs before the item views draw, so the band lies beneath them in the reserved
     * offset.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // 布局管理器为空时不绘制
        val layoutManager = parent.layoutManager ?: return

        // 遍历所有子项进行分隔线绘制
        for (i in 0 until parent.childCount) {
            // Only children attached at the moment are visited. getTopDecorationHeight sums the
            // top insets from every decoration on the list, and the band spans the child's own
            // left and right edges.
            val child: View = parent.getChildAt(i)

            // 计算分隔线区域（基于子项位置和边距）
            val dividerTop = child.top - layoutManager.getTopDecorationHeight(child)
            // The rectangle spans the child's top decoration height above it, e.g. a child with
            // 12px spacing gives a 12px band.
            val dividerBottom = child.top

            c.drawRect(
                child.left.toFloat(),
                dividerTop.toFloat(),
                child.right.toFloat(),
                dividerBottom.toFloat(),
                dividerPaint
            )
        }
    }
}
