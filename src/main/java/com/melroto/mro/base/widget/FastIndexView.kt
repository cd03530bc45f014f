/*
 * Draws a vertical strip of one-character index entries and reports which one the finger is on.
 * onSizeChanged and setIndexData split the height into segmentCount equal slots and keep the spare
 * height in offerY, with half of it placed above the entries. onDraw and onTouchEvent both use
 * itemHeight and offerY, so hit testing is only correct once these are computed. currentIndex
 * marks the highlighted entry; touches and setIndex change it. While a finger is down the listener
 * gets the entry and a y position, and when the gesture ends it gets an empty entry with show
 * false.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.DensityUtil

/**
 * 右侧可以滑动的检索按钮
 */
class FastIndexView : View {

    private var textSize: Float;
    private var textColor: Int;
    private var selectedColor: Int;

    // 检索内容
    private var indexData: String = "#CFABXYZ"

    // 检索画笔
    private val textPaint = Paint()

    //当前选中检索下标
    private var currentIndex: Int = 0

    /**
     * The default is 27 slots, while the default data has 8 entries. Until setIndexData is called,
     * the entries therefore take 8/27 of the height, centred.
     */
    private var segmentCount = 27
    private var width = 0F
    private var height = 0
    private var itemHeight = 0F
    /**
     * This is the height left below the entries' total. Half of it, using integer division, is the
     * top offset in both drawing and hit testing.
     */
    var offerY = 0

    private val backgroundPaint = Paint()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0) {

        textSize = DensityUtil.dp2px(11).toFloat()

        val selectTextSize = DensityUtil.dp2px(16).toFloat()
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        //设置背景色
        backgroundPaint.isAntiAlias = true
        backgroundPaint.color = Color.parseColor("#14000000")
        textColor = Color.parseColor("#595959")
        selectedColor = Color.parseColor("#FF5A1E")
    }

    /**
     * 绘制
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        for (i in 0 until indexData.length) {
            val i_item = indexData.substring(i, i + 1)
            val textWidth = textPaint.measureText(i_item)
            // x centres the glyph horizontally. y puts the baseline half the glyph's bound height
            // below the middle of slot i, shifted down by offerY / 2.
            val x = (width / 2 - textWidth / 2).toInt()
            val rect = Rect()
            textPaint.getTextBounds(i_item, 0, i_item.length, rect)
            val rectHeight = rect.height()
            val y = (rectHeight / 2F + itemHeight / 2F + i * itemHeight + offerY / 2).toInt()
            if (currentIndex == i) {
                // 当前设置选中的检索按钮
                textPaint.color = selectedColor
            } else {
                // 设置非选中的检索按钮字体颜色
                textPaint.color = textColor
            }
            canvas.drawText(i_item, x.toFloat(), y.toFloat(), textPaint)
        }
        //当前布局
        canvas.drawRoundRect(
            0F,
            0f,
            width,
            height.toFloat(),
            DensityUtil.dp2px(16).toFloat(),
            DensityUtil.dp2px(16).toFloat(),
            backgroundPaint
        )
    }


    /**
     * 监听 view 大小改变的方法
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        width = measuredWidth.toFloat()
        height = measuredHeight

        // Example: height 540 with 27 slots gives itemHeight 20. Eight entries use 160, so offerY
        // is 380 and the first entry starts 190 below the top.
        itemHeight = height / segmentCount.toFloat()
        offerY = (height - itemHeight * indexData.length).toInt()
        invalidate()
    }

    //获取触摸点对应的检索条目
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Example with itemHeight 20 and offerY 380: a touch at y = 235 gives (235 - 190) / 20
            // = 2.25, truncated to 2, the third entry. Truncation toward zero also maps a touch up
            // to one slot above the first entry to index 0.
            MotionEvent.ACTION_DOWN -> {
                //计算触摸点的位置
                val touchIndex = ((event.y - offerY / 2) / itemHeight).toInt()
                //显示相应的指示文字
                if (touchIndex in 0 until indexData.length) {
                    // posY is the touch y minus the top padding and half a slot.
                    listener?.onIndexSelected(
                        indexData.substring(touchIndex, touchIndex + 1),
                        true,
                        event.y - paddingTop - itemHeight / 2
                    )
                    //设置当前检索状态
                    currentIndex = touchIndex
                }
            }
            MotionEvent.ACTION_MOVE -> {
                //计算触摸点的位置
                val touchIndex = ((event.y - offerY / 2) / itemHeight).toInt()
                //显示相应的指示文字
                if (touchIndex in 0 until indexData.length) {
                    // During a drag the listener fires only when the slot changes, not on every
                    // move.
                    if (touchIndex != currentIndex) {
                        listener?.onIndexSelected(
                            indexData.substring(touchIndex, touchIndex + 1),
                            true,
                            event.y - paddingTop - itemHeight / 2
                        )
                    }
                    //设置当前检索状态
                    currentIndex = touchIndex
                }
            }
            // Cancel and up both send an empty entry with show false; cancel passes posY 0.
            MotionEvent.ACTION_CANCEL -> {
                listener?.onIndexSelected("", false, 0F)
            }
            MotionEvent.ACTION_UP -> {
                listener?.onIndexSelected("", false, event.y - paddingTop - itemHeight / 2)
            }
        }
        //不断刷新
        invalidate()
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true
    }

    fun interface IndexListener {
        fun onIndexSelected(index: String, show: Boolean, posY: Float)
    }


    var listener: IndexListener? = null


    /**
     * 根据文字找到数组的下标
     * @param index
     */
    fun setIndex(index: String?) {
        if (!index.isNullOrEmpty()) {
            // indexOf returns -1 for text not in indexData, so no entry is highlighted. A
            // multi-character string matches by its substring position.
            currentIndex = indexData.indexOf(index)
        } else {
            currentIndex = 0
        }
        invalidate()
    }

    /**
     * 刷新当前
     * @param name
     */
    fun setIndexData(name: String) {
        // Empty data is ignored, which also keeps segmentCount from becoming 0. The slot count
        // becomes the data length, so offerY drops to about 0 and the entries fill the height.
        // Before layout the height is 0, and onSizeChanged later recomputes from the new count.
        if (name.isEmpty())
            return
        this.indexData = name
        segmentCount = name.length
        itemHeight = height.toFloat() / segmentCount
        offerY = (height - itemHeight * name.length).toInt()


        invalidate()
    }

    fun setUpAction(clickEnable: Boolean) {

    }
}
