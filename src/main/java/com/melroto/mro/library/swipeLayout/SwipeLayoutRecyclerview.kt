/*
 * A RecyclerView that, on each ACTION_DOWN passing through its intercept check, slides open
 * SwipeLayouts among its descendants back to offset 0. The search recurses through nested
 * ViewGroups, so it also finds layouts inside item containers.
 */
package com.melroto.mro.library.swipeLayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

class SwipeLayoutRecyclerview : RecyclerView {
    constructor(context: Context, attributeSet: AttributeSet)
            : super(context, attributeSet) {

    }

    // Slides back every SwipeLayout in the hierarchy that is left or right open, unless its state is 1 or 2
    fun closeOpenSwipeLayouts(parent: ViewGroup) {
        val childCount = parent.childCount
        if (childCount == 0) {
            return
        }
        for (i in 0..childCount) {
            val view = parent.getChildAt(i)
            when (view) {
                is SwipeLayout -> if (view.state != 1 && view.state != 2
                    && (view.isLeftOpen||view.isRightOpen)) {
                    // Moves contentView to left 0 and keeps its top, which closes either side. The
                    // slide only progresses while frames are invalidated, so the next call is
                    // needed.
                    view.dragHelper.smoothSlideViewTo(
                        view.contentView,
                        0,
                        view.contentView.top
                    )
                    ViewCompat.postInvalidateOnAnimation(view)
                }
                is ViewGroup -> {
                    closeOpenSwipeLayouts(view)
                }
                else -> {

                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when (e?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                closeOpenSwipeLayouts(this)
            }
        }
        // Closing never consumes the touch, and the result still comes from RecyclerView.
        return super.onInterceptTouchEvent(e)
    }
}
