package app.ui.label

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.melroto.mro.base.widget.SearchEditView

/**
 * Watches the input of [SearchEditView]: while it is empty the rotating recommended words show
 * and the clear button hides; typed text hides the words and stops the rotation. Every change is
 * passed on to the view's text change listener.
 */
class SearchEditTextWatcher(private val view: SearchEditView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            view.binding.clean.visibility = View.GONE
            view.refreshState()
        } else {
            view.binding.clean.visibility = View.VISIBLE
            view.binding.searchWords.visibility = View.INVISIBLE
            view.timeHandler.removeCallbacks(view.timeRunnable)
        }
        view.vTextChangeListener?.onTextChanged(s)
    }
}
