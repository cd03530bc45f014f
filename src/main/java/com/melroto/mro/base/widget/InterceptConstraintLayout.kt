/*
 * Lets a listener decide whether this layout intercepts touch events meant for its children. With
 * no listener set it never intercepts, so children get every event as usual.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class InterceptConstraintLayout(context: Context,attrs: AttributeSet? ) : ConstraintLayout(context,attrs) {

    fun interface InterceptListener{
        fun onIntercept(ev: MotionEvent?): Boolean
    }

    var mOnInterceptTouchEventListener:InterceptListener? = null

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return mOnInterceptTouchEventListener?.onIntercept(ev) ?: false
    }
}
