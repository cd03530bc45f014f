package app.ads

import android.view.MotionEvent
import android.view.View
import com.melroto.mro.base.widget.InterceptConstraintLayout

/**
 * 拦截状态下拦截触摸事件，并监听全局布局变化
 */
class TouchInterceptBinder(val view: View?) {
    /**
     * While true, each intercepted touch hides the view and is consumed.
     */
    var intercepting = false
    var counter = 0

    interface Listener {
        fun onHide()
        fun onLayout()
    }

    fun bind(listener: Listener) {
        // Touch interception applies only to InterceptConstraintLayout. The layout listener is
        // added for any non-null view, and a null view gets nothing.
        if (view is InterceptConstraintLayout) {
            view.mOnInterceptTouchEventListener = object :
                InterceptConstraintLayout.InterceptListener {
                override fun onIntercept(ev: MotionEvent): Boolean {
                    return if (intercepting) {
                        view.hide()
                        true
                    } else {
                        false
                    }
                }
            }
        }
        view?.viewTreeObserver?.addOnGlobalLayoutListener(PermissionFragment(this, listener))
    }
}
