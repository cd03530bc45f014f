package callbacks

import android.text.Editable
import android.text.TextWatcher
import com.melroto.mro.app.home.mine.ChangePhoneActivity

/**
 * Watches the old phone's verification code on [ChangePhoneActivity]: the next button is enabled
 * once at least 6 characters are typed.
 */
class VerifyCodeTextWatcher(val activity: ChangePhoneActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.binding.couponView.isEnabled = (s?.length ?: 0) >= 6
    }
}
