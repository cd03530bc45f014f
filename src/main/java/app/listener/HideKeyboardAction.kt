package app.listener

import android.view.View
import app.base.BindingAdapters

/**
 * Wraps hiding the keyboard for view as a no-argument callback.
 */
class HideKeyboardAction(private val view: View) : () -> Unit {
    override fun invoke() {
        BindingAdapters.hideKeyboard(view)
    }
}
