/*
 * On an Enter key-down in the shop search input, searches from the typed text, hides the keyboard
 * and reloads products, returning true to consume the event.
 */
package app.detail

import com.melroto.mro.app.detail.ShopSearchActivity
import android.view.KeyEvent
import android.widget.TextView

class SearchEditorActionListener(private val activity: ShopSearchActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Any other event, or no event, returns false and is left to default handling.
        if (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER || event.action != KeyEvent.ACTION_DOWN) {
            return false
        }
        activity.searchFromInput()
        app.ui.ViewUtils.hideKeyboard(activity.binding.etInput)
        activity.pageViewModel.searchProducts("")
        return true
    }
}
