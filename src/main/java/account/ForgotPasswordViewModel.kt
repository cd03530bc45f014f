/*
 * Holds the data-binding fields for the forgot-password screen: phone, code, the two password
 * fields, tip text and button states. Callbacks added in init keep the derived fields in step as
 * the user types. Editing either password field restores the standard tip, turns submit back on
 * and enables the button only when both fields have text. startCountdown runs the resend timer in
 * viewModelScope, writing "Ns" into sendCodeText once a second. When the timer ends it sets
 * countdownFinished and restores the get-code hint.
 */
package account

import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForgotPasswordViewModel : BaseLoginViewModel() {
    @JvmField val phone = ObservableField("")
    @JvmField val verifyCode = ObservableField("")
    /**
     * The tip is read from resources once, when the view model is built, so BaseApplication must
     * already exist by then.
     */
    private val passwordTip = BaseApplication.getInstance().getResources().getString(R.string.password_tip)
    @JvmField val passwordTipField = ObservableField(this.passwordTip)
    // Shown again (with submit disabled) when the new password fails util.InputValidator.
    @JvmField val invalidPasswordTip: String = passwordTip
    @JvmField val submitEnabled = ObservableBoolean(true)
    @JvmField val countdownFinished = ObservableField(true)
    @JvmField val sendCodeText = ObservableField("")
    @JvmField val password = ObservableField("")
    @JvmField val confirmPassword = ObservableField("")
    @JvmField val buttonEnabled = ObservableBoolean(false)

    init {

        // 设置 verifyCode 的 OnPropertyChangedCallback
        this.verifyCode.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                phone.set("")
            }
        })

        // 设置 password 的 OnPropertyChangedCallback
        this.password.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Any edit clears an earlier failure message and turns submit back on, so the user
                // can try again.
                passwordTipField.set(passwordTip)
                submitEnabled.set(true)
                // For example, password "abc" with an empty confirm field gives false, and the
                // button turns on only once both fields have text.
                buttonEnabled.set(
                    !password.get().isNullOrEmpty() && !confirmPassword.get().isNullOrEmpty()
                )
            }
        })

        // 设置 confirmPassword 的 OnPropertyChangedCallback
        confirmPassword.addOnPropertyChangedCallback(object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // This repeats the password rule, so the button state is the same whichever field
                // changes last.
                passwordTipField.set(passwordTip)
                submitEnabled.set(true)
                buttonEnabled.set(
                    !password.get().isNullOrEmpty() && !confirmPassword.get().isNullOrEmpty()
                )
            }
        })
    }

    /**
     * For example, i = 60 shows "60s" down to "1s", about a second apart, and then finishes. If i
     * is 0 or less, the loop is skipped and the view model finishes at once.
     */
    fun startCountdown(i: Int) {
        // Kotlin parameters are read-only, so the count is copied into a local var that the loop
        // can decrease.
        var i = i
        viewModelScope.launch(Dispatchers.IO) {
            while (i > 0) {
                sendCodeText.set(i.toString() + "s")
                delay(1000L)
                i--
            }
            // This is the only place here that writes countdownFinished, and it sets it only after
            // the loop ends.
            countdownFinished.set(true)
            sendCodeText.set(BaseApplication.getInstance().getResources().getString(R.string.hint_get_phone_verify))
        }
    }

    companion object {
        const val WIDTH: Int = 0
    }
}
