/*
 * Hides the soft keyboard whenever a touch passes through this layout's interception while
 * keyboardHelper.intercepting is true. ConstraintLayout still decides whether the touch is
 * intercepted.
 */
package com.melroto.mro.base.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.TouchInterceptBinder
import app.refund.ViewTouchListener

class KeyboardAutoCloseContrailLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    val keyboardHelper = TouchInterceptBinder(this).apply {
        bind(null)
        setOnTouchListener(ViewTouchListener(this, 1))
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (keyboardHelper.intercepting) {
            app.ui.ViewUtils.hideKeyboard(this)
        }
        return super.onInterceptTouchEvent(event)
    }
}
