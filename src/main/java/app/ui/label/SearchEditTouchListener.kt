package app.ui.label

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.melroto.mro.base.widget.SearchEditView

/** Tells the touch listener of [SearchEditView] when its input is tapped; the touch goes on. */
class SearchEditTouchListener(private val view: SearchEditView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            view.touchListener?.onTouch(v)
        }
        return false
    }
}
