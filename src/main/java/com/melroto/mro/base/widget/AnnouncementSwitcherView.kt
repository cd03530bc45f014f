/*
 * Shows one announcement title at a time and, when there are two or more announcements, moves to
 * the next every 3000 ms. Setting list shows the title at position modulo the list size and
 * schedules timeRunnable on timeHandler. Each run advances position, shows the next title and
 * posts itself again. Attaching restarts the cycle and detaching cancels it, so rotation runs only
 * while the view is in a window.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.melroto.mro.R
import com.melroto.mro.data.Announcement

class AnnouncementSwitcherView(context: Context, attrs: AttributeSet?) :
    TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {
    var list: List<Announcement> = ArrayList()
        set(list) {
            // An empty list is ignored, which keeps the earlier titles and hadData.
            if (list.isEmpty()) {
                return
            }
            hadData = true
            field = list
            if (list.size > 1) {
                setInAnimation(AnimationUtils.loadAnimation(context, R.anim.v_horizontal_in))
                setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.v_horizontal_out))
            }
            // position survives list changes, and the modulo keeps it in range; for example,
            // position 5 with 3 items shows item 2.
            setText(list[position % list.size].title)
            // Only rotate when there is more than one announcement; a detached view starts
            // rotating when it is attached.
            if (hadData && this.list.size > 1 && isAttachedToWindow) {
                // Removing first leaves only one pending runnable, so setting the list repeatedly
                // doesn't speed up rotation.
                timeHandler.removeCallbacks(timeRunnable)
                timeHandler.postDelayed(timeRunnable, 3000)
            }
        }
    var position = 0
    var hadData = false
    val timeHandler = Handler()
    var timeRunnable: Runnable = object : Runnable {
        override fun run() {
            position += 1
            setText(list[position % list.size].title)
            timeHandler.postDelayed(this, 3000)
        }
    }

    override fun makeView(): View {
        val t = TextView(context)
        t.maxLines = 1
        t.ellipsize = TextUtils.TruncateAt.END
        t.layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        t.gravity = Gravity.FILL_VERTICAL
        t.setTextColor(context.resources.getColor(R.color.colorLoading))
        t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        return t
    }

    /**
     * Only stores the index; it shows on the next list set or the next tick.
     */
    fun setCurPosition(curPosition: Int) {
        position = curPosition
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (hadData && list.size > 1) {
            timeHandler.removeCallbacks(timeRunnable)
            timeHandler.postDelayed(timeRunnable, 3000)
        }
    }

    override fun onDetachedFromWindow() {
        timeHandler.removeCallbacks(timeRunnable)
        super.onDetachedFromWindow()
    }

    init {
        setFactory(this)
    }
}
