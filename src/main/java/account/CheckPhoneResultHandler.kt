/*
 * Callback for a phone-registration check: a registered number gets a code sent with the reset
 * page passed on as the next step, and an unknown number gets an error message instead.
 */
package account

import android.view.View
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CheckPhoneInfo

internal class CheckPhoneResultHandler(
    private val viewModel: ForgotPasswordViewModel,
    private val phone: String,
    private val view: View
) : (CheckPhoneInfo) -> Unit {
    override fun invoke(checkPhoneInfo: CheckPhoneInfo) {
        if (checkPhoneInfo.isRegistered) {
            viewModel.sendCode(phone, 5, StartResetPasswordAction(view, phone))
        } else {
            // The localized message is written into the phone field itself.
            viewModel.phone.set(BaseApplication.getInstance().getString(R.string.account_number_not_exists))
        }
    }
}
