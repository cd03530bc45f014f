/*
 * Enables the activity's submit button only while the edited text holds at least four characters,
 * re-checking after each edit; a null Editable counts as empty.
 */
package app.detail

import com.melroto.mro.app.detail.CheckShopAptitudeActivity
import android.text.Editable
import android.text.TextWatcher

class AptitudeTextWatcher(private val activity: CheckShopAptitudeActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        activity.binding.submitButton.isEnabled = text.length >= 4
    }
}
