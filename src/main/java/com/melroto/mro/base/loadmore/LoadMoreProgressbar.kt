/*
 * Waits 500 ms before showing the spinner, so short loads never make it appear. Any other
 * visibility takes effect at once and cancels a pending show, and so does detaching from the
 * window.
 */
package com.melroto.mro.base.loadmore

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class LoadMoreProgressbar(context: Context, attrs: AttributeSet) : ProgressBar(context, attrs) {

    // 延迟显示
    private val hideRunnable = Runnable { super.setVisibility(VISIBLE) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(hideRunnable)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            postDelayed(
                hideRunnable,
                500
            )
        } else {
            removeCallbacks(hideRunnable)
            super.setVisibility(visibility)
        }
    }
}
