/*
 * A Switch whose touch handling an optional interceptor can veto, and whose click listener is
 * called from playSoundEffect instead of the usual click path.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.Switch

class SwipeSwitch(context: Context, attrs: AttributeSet) : Switch(context, attrs) {
    var touchListener: TouchInterceptor? = null
    var listener: View.OnClickListener? = null

    interface TouchInterceptor {
        fun allowTouch(): Boolean
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        touchListener?.let {
            // When allowTouch() is false, the Switch's own touch handling is skipped and the event
            // is reported as unhandled.
            return if (it.allowTouch()) super.onTouchEvent(ev) else false
        }

        return super.onTouchEvent(ev)

    }

    override fun playSoundEffect(soundConstant: Int) {
        // The stored listener runs before the sound on every playSoundEffect call.
        listener?.onClick(this)
        super.playSoundEffect(soundConstant)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // The listener is only stored here and never passed to super, so the View's own click
        // listener stays unset.
        listener = l
    }
}
