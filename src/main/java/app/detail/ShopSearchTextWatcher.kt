/*
 * Keeps the clear button in step with the shop search input and reruns the search when the input
 * is emptied. The before and during callbacks do nothing.
 */
package app.detail

import com.melroto.mro.app.detail.ShopSearchActivity
import android.text.Editable
import android.text.TextWatcher
import android.view.View

class ShopSearchTextWatcher(private val activity: ShopSearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable changes nothing.
        if (editable != null) {
            // Whitespace-only text counts as empty. Clearing reruns the search and hides the clear
            // button.
            if (editable.trim().toString().isEmpty()) {
                activity.searchFromInput()
                // INVISIBLE keeps the button's space, so the layout does not shift.
                activity.binding.ivClear.setVisibility(View.INVISIBLE)
            } else {
                activity.binding.ivClear.setVisibility(View.VISIBLE)
            }
        }
    }
}
