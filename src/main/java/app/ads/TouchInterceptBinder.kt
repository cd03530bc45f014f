/*
 * Ties touch interception to whether the soft keyboard is showing. bind puts an intercept listener
 * on an InterceptConstraintLayout. While intercepting is true, that listener hides the keyboard
 * and consumes the touch. bind also registers a KeyboardLayoutListener, which sets intercepting
 * and counter on each layout pass.
 */
package app.ads

import android.view.MotionEvent
import android.view.View
import com.melroto.mro.base.widget.InterceptConstraintLayout

/**
 * 拦截状态下拦截触摸事件，并监听全局布局变化
 */
class TouchInterceptBinder(val view: View?) {
    @JvmField
    var intercepting = false
    /**
     * Holds the last keyboard height in pixels, or 0 while the keyboard is hidden.
     */
    var counter = 0

    interface Listener {
        fun onHide()
        fun onLayout()
    }

    fun bind(listener: Listener?) {
        if (view is InterceptConstraintLayout) {
            view.mOnInterceptTouchEventListener = object :
                InterceptConstraintLayout.InterceptListener {
                override fun onIntercept(ev: MotionEvent?): Boolean {
                    return if (intercepting) {
                        app.ui.ViewUtils.hideKeyboard(view)
                        // Returning true keeps the event from the children, so a tap while the
                        // keyboard is up only closes it.
                        true
                    } else {
                        false
                    }
                }
            }
        }
        // This is registered for any non-null view, not only InterceptConstraintLayout, so
        // Listener callbacks still fire. Each call to bind adds one more listener.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(KeyboardLayoutListener(this, listener))
    }
}

/**
 * Watches the window's visible frame: a bottom gap over a quarter of the root height is the soft
 * keyboard. Its height goes to [TouchInterceptBinder.counter]; showing it calls onLayout, hiding
 * it calls onHide.
 */
class KeyboardLayoutListener(
    private val binder: TouchInterceptBinder,
    private val listener: TouchInterceptBinder.Listener?
) : android.view.ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = binder.view ?: return
        val frame = android.graphics.Rect()
        view.getWindowVisibleDisplayFrame(frame)
        val rootHeight = view.rootView.height
        val keyboardHeight = rootHeight - frame.bottom
        // For example, rootHeight 2000 and frame.bottom 1200 give 800, which is above 500, so the
        // keyboard counts as shown. A smaller bottom gap, such as a navigation bar, stays below
        // the threshold.
        if (keyboardHeight > rootHeight / 4) {
            // onLayout repeats when the keyboard's height changes while it stays open.
            if (!binder.intercepting || binder.counter != keyboardHeight) {
                binder.intercepting = true
                binder.counter = keyboardHeight
                listener?.onLayout()
            }
        } else if (binder.intercepting) {
            binder.intercepting = false
            binder.counter = 0
            listener?.onHide()
        }
    }
}
