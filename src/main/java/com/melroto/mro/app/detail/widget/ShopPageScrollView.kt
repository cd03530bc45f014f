/*
 * Acts as a nested-scrolling parent that slides itself up as a scrolling child moves its content
 * up, and slides back down once the child has reached its top. The view keeps currentOffset
 * between 0 and maxOffset through the two scroll handlers and shows it as a negative translationY.
 * Only touch scrolls (type 0) move the view. A non-touch nested scroll is refused in
 * onStartNestedScroll, and flings are passed on unchanged to this view's own parent through the
 * child helper. Accepting a nested scroll starts a vertical nested scroll toward that parent, and
 * stopping ends it, so the two calls always come in pairs.
 */
package com.melroto.mro.app.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParent3
import androidx.core.view.NestedScrollingParentHelper
import androidx.core.view.ViewCompat

import app.log.DebugLog

import kotlin.math.max
import kotlin.math.min

class ShopPageScrollView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), NestedScrollingParent3, NestedScrollingParent2, NestedScrollingChild {

    var moveView: View? = null


    /**
     * A value of 0 turns collapsing off, because onNestedPreScroll needs maxOffset > 0.
     */
    var maxOffset: Int = 0
    /**
     * The scroll handlers keep this within 0..maxOffset; setTargetOffsetTopAndBottom itself does
     * not clamp.
     */
    var currentOffset: Int = 0

    /**
     * Scratch array that the legacy onNestedScroll overloads pass into the type-aware version;
     * callers never read it back.
     */
    private val scrollConsumed = IntArray(2)

    private val parentHelper = NestedScrollingParentHelper(this)
    private val childHelper = NestedScrollingChildHelper(this)

    init {
        // ViewGroups skip onDraw by default; this turns drawing back on for this layout.
        setWillNotDraw(false)
    }

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        // Type 0 is a touch scroll; any other type leaves the offset unchanged.
        if (type != 0) return

        DebugLog.logDebug("zhangsan onNestedScroll dyConsumed $dyConsumed dyUnconsumed $dyUnconsumed")
        // Negative dyUnconsumed means the child is already at its top and the user is still
        // pulling down, so the view gives back offset. For example, currentOffset 40 with
        // dyUnconsumed -100 gives max(-100, -40) = -40, so the offset returns to 0 and only 40 px
        // is reported as consumed.
        if (dyUnconsumed < 0) {
            if (currentOffset > 0) {
                val max = max(dyUnconsumed, -currentOffset)
                setTargetOffsetTopAndBottom(max)
                consumed[1] = max
            }
        }
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    override fun hasNestedScrollingParent(): Boolean {
        return childHelper.hasNestedScrollingParent()
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return childHelper.isNestedScrollingEnabled
    }

    override fun onNestedScroll(target: View, dx: Int, dy: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        onNestedScroll(target, dx, dy, dxUnconsumed, dyUnconsumed, type, scrollConsumed)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        DebugLog.logDebug("zhangsan onStartNestedScroll ")
        // Routes touch scrolls to the three-argument check; refusing other types keeps non-touch
        // scrolls from reaching this parent.
        return if (type == 0) onStartNestedScroll(child, target, axes) else false
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
        DebugLog.logDebug("zhangsan onNestedScrollAccepted ")
        if (type == 0) {
            onNestedScrollAccepted(child, target, axes)
        }
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        DebugLog.logDebug("zhangsan onStopNestedScroll ")
        if (type == 0) {
            onStopNestedScroll(target)
        }
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (type == 0) {
            onNestedPreScroll(target, dx, dy, consumed)
        }
    }

    /**
     * The view consumes no fling itself; the returned value comes from this view's own parent.
     */
    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        DebugLog.logDebug("zhangsan onNestedPreScroll dx  $dx dy $dy currentOffset $currentOffset")
        // Positive dy is an upward scroll. The view takes as much as it can before the child does.
        // For example, maxOffset 300, currentOffset 250 and dy 80 gives min(80, 50) = 50, so the
        // offset reaches 300 and the child gets the remaining 30.
        if (dy > 0 && maxOffset > 0 && currentOffset < maxOffset) {
            val min = min(dy, maxOffset - currentOffset)
            setTargetOffsetTopAndBottom(min)
            consumed[1] = min
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // The legacy callback carries no type, so it is treated as a touch scroll.
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH, scrollConsumed)
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes)
        // Starts this view's own nested scroll, vertical only, so it can forward to an outer
        // parent; onStopNestedScroll ends it.
        startNestedScroll(axes and ViewCompat.SCROLL_AXIS_VERTICAL)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Any scroll whose axes include vertical is accepted while the view is enabled, even if it
        // also has a horizontal axis.
        return isEnabled && ((axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0)
    }

    override fun onStopNestedScroll(target: View) {
        parentHelper.onStopNestedScroll(target)

        stopNestedScroll()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    /**
     * Positive offset moves the view up and negative moves it down; translationY shifts the
     * drawing without a new layout pass.
     */
    fun setTargetOffsetTopAndBottom(offset: Int) {
        currentOffset += offset

        translationY = -currentOffset.toFloat()

        DebugLog.logDebug("zhangsan setTargetOffsetTopAndBottom $offset  currentOffset $currentOffset")
    }

    override fun startNestedScroll(axes: Int): Boolean {
        // Type 0 here is ViewCompat.TYPE_TOUCH, matching the only type this parent accepts.
        return childHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        childHelper.stopNestedScroll(0)
    }
}
