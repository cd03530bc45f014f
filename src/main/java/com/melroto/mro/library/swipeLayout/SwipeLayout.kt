package com.melroto.mro.library.swipeLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose first child is the content and whose last child, when there is more than one, is a
 * menu revealed by dragging the content to the left (menuMode 1). SwipeLayoutRecyclerview closes
 * open rows on each new touch.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** 0 no menu, 1 right menu, 2 left menu, 3 both. */
    @JvmField
    var menuMode = 0

    lateinit var contentView: View
    lateinit var rightMenuView: View
    lateinit var leftMenuView: View

    /** The right menu's x while hidden, just past the right edge. */
    @JvmField
    var rightMenuX = 0f

    /** The drag helper's state: 0 idle, 1 dragging, 2 settling. */
    var state = ViewDragHelper.STATE_IDLE

    val isLeftOpen: Boolean
        get() = ::contentView.isInitialized && contentView.left > 0

    val isRightOpen: Boolean
        get() = ::contentView.isInitialized && contentView.left < 0

    private var swipeEnabled = true

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean =
            swipeEnabled && menuMode != 0 && child === contentView

        override fun getViewHorizontalDragRange(child: View): Int = menuWidth()

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-menuWidth(), 0)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (menuMode and 1 != 0) rightMenuView.x = rightMenuX + left
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Past half the menu width, or flung left, the row settles open; otherwise closed.
            val open = releasedChild.left < -menuWidth() / 2 || xvel < 0
            dragHelper.settleCapturedViewAt(if (open) -menuWidth() else 0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
        }

        override fun onViewDragStateChanged(newState: Int) {
            state = newState
        }
    })

    private fun menuWidth(): Int = if (menuMode and 1 != 0) rightMenuView.width else 0

    fun setEnabledSwipe(enabled: Boolean) {
        swipeEnabled = enabled
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount > 0) contentView = getChildAt(0)
        if (childCount > 1) {
            rightMenuView = getChildAt(childCount - 1)
            menuMode = 1
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (menuMode and 1 != 0) {
            rightMenuX = (right - left).toFloat()
            rightMenuView.x = rightMenuX + contentView.left
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnabled || menuMode == 0) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}
