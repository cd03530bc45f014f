/*
 * Draws group headers for a RecyclerView: getItemOffsets reserves headerHeight pixels above each
 * item that starts a group and has a non-empty title, and onDraw paints that gap with a white
 * band, a light grey circle and the grey title. Group starts come from isFirstInGroup, which
 * compares the adapter's group ids of neighbouring positions. Other items get no offset and
 * instead a one-pixel white line at their top edge. Both passes read the same GroupHeaderAdapter,
 * so its titles and ids must match the current layout positions.
 */
package app.dispatch

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.ui.DensityUtil

internal class GroupHeaderDecoration(context: Context, private val adapter: GroupHeaderAdapter) : RecyclerView.ItemDecoration() {

    /**
     * 提供每一项的分组标题和分组 id
     */
    interface GroupHeaderAdapter {
        fun getSectionTitle(position: Int): String

        /**
         * Only adjacent positions are compared, so an id that reappears after a different id
         * starts a new header.
         */
        fun getGroupId(position: Int): String
    }

    //头部高度
    private val headerHeight: Int
    private val textPaint: Paint
    private val headerBackgroundPaint: Paint
    private val textBounds: Rect
    private val leftInset: Float
    private val dividerPaint: Paint
    private val circlePaint: Paint
    /**
     * Radius of the circle behind the title, 13 dp converted by DensityUtil.dpToPx; declared
     * before the init block, so it is set before init runs.
     */
    private var circleRadius: Float = DensityUtil.dpToPx(13).toFloat()

    /**
     * Position 0 always counts as a group start; for example with ids A, A, B only positions 0 and
     * 2 return true.
     */
    fun isFirstInGroup(position: Int): Boolean {
        return if (position == 0) {
            true
        } else {
            val prevGroupId: String = adapter.getGroupId(position - 1)
            val groupId: String = adapter.getGroupId(position)
            prevGroupId != groupId
        }
    }

    /**
     * 为 RecycleView 的 Item 设置偏移
     * 这样我们才有地方绘制头部
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //获取这个 Item 的位置
        val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        //获取 Item 对应的 Title
        val title: String = (adapter.getSectionTitle(position))

        //如果是这个分组的第一项则把顶部偏移出来一块，否则不偏移
        if(position != 0 && !isFirstInGroup(position) || title.isEmpty()){
            outRect.top = 0
        }else{
            outRect.top = headerHeight
        }

    }

    /**
     * 绘制 Decoration
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val left: Int = (parent.paddingLeft)
        val right: Int = (parent.width - parent.paddingRight)

        //在这里我们遍历这一屏幕上的 Child
        for (i in 0 until childCount) {
            //获取 Child
            val view = parent.getChildAt(i)
            val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            val title: String = (adapter.getSectionTitle(position))
            //如果是这个分组的第一项就绘制标题
            if((position == 0 || isFirstInGroup(position)) && !title.isEmpty()){
                //标题区域的顶部
                val top: Float = (view.top - headerHeight).toFloat()
                //标题区域的底部，即这个 Child 的顶部
                val bottom: Int = view.top
                //绘制背景
                canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom.toFloat(), headerBackgroundPaint)
                //使用 textPaint 获取文字包围盒，计算绘制的y坐标
                textPaint.getTextBounds(title, 0, title.length, textBounds)
                // Uses the child's own left padding, while the background band spans the parent's
                // padded width.
                val x = view.paddingLeft + leftInset
                // Integer division: with headerHeight 120 and text height 30 the gap 90 becomes
                // 90/3*2 = 60, so the baseline sits at top + 90, below the header's centre.
                val y = top + (headerHeight - textBounds.height()) / 3 * 2 + textBounds.height()
                val r = circleRadius
                // The centre is x + r across and half the header height plus r/2 below top, since
                // view.top - top equals headerHeight.
                canvas.drawCircle(x + r, (view.top - top) / 2 + top + r / 2, r, circlePaint)

                //绘制文字
                canvas.drawText(adapter.getSectionTitle(position), x + r - textBounds.width() / 3 * 2 + 2, y, textPaint)
            }else{
                // Items without a header get a one-pixel line just above their top, in space
                // getItemOffsets did not reserve.
                canvas.drawRect(left.toFloat(), (view.top - 1).toFloat(), right.toFloat(), view.top.toFloat(), dividerPaint)
            }
        }
    }

    init {
        val fontSize = 14 //字体大小
        // Header height is 40 dp and the text size 14 sp, both converted to pixels and truncated
        // to Int.
        headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40F, context.resources.displayMetrics).toInt()
        val fontSizeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize.toFloat(), context.resources.displayMetrics).toInt()

        //初始化需要的各种变量
        leftInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15F, context.resources.displayMetrics)
        textPaint = Paint()
        textPaint.setTextSize(fontSizeTextSize.toFloat())
        textPaint.setAntiAlias(true)
        textPaint.setColor(Color.parseColor("#AAAAAA"))
        headerBackgroundPaint = Paint()
        headerBackgroundPaint.setAntiAlias(true)
        headerBackgroundPaint.setColor(Color.WHITE)
        circlePaint = Paint()
        circlePaint.setAntiAlias(true)
        circlePaint.setColor(Color.parseColor("#F6F6F6"))
        dividerPaint = Paint()
        dividerPaint.setAntiAlias(true)
        dividerPaint.setColor(Color.WHITE)
        textBounds = Rect()
    }
}
