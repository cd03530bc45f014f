/*
 * A no-argument callback that hides the soft keyboard for the given view.
 */
package app.listener

import android.view.View
import app.ui.ViewUtils

class HideKeyboardAction(private val view: View) : () -> Unit {
    override fun invoke() {
        ViewUtils.hideKeyboard(view)
    }
}
