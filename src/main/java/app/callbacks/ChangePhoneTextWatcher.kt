/*
 * Enables the confirm button only when, after an edit, the watched field holds six or more
 * characters and the trimmed phone field holds eleven or more.
 */
package app.callbacks

import android.text.Editable
import android.text.TextWatcher
import com.melroto.mro.app.home.mine.ChangePhoneActivity

class ChangePhoneTextWatcher(val activity: ChangePhoneActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val string = s.toString()
        val phoneNumber = activity.binding.edPhone.text.toString()

        activity.binding.confirmButton.isEnabled = string.length >= 6 &&
                phoneNumber.trim().length >= 11
    }

}
