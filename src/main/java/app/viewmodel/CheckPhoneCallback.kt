/*
 * Picks the next step of the phone-change flow from the server's answer on whether a number is
 * registered. CheckPhoneJob receives it as a plain function and calls it, and it calls back into
 * ChangePhoneViewModel.
 */
package app.viewmodel

import android.content.Context
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CheckPhoneInfo

class CheckPhoneCallback(private val type: Int, private val viewModel: ChangePhoneViewModel,
                         private val phone: String, private val context: Context) : (CheckPhoneInfo) -> Unit {
    override fun invoke(info: CheckPhoneInfo) {
        // Type 4 needs a registered number, type 6 an unregistered one before the captcha is shown
        if (type == 4) {
            if (info.isRegistered) {
                viewModel.sendCaptcha(phone, type, context)
            } else {
                viewModel.errorMessage.set(BaseApplication.getInstance().getString(R.string.account_toast_invalid_phone_exists))
            }
        } else if (type == 6) {
            if (info.isRegistered) {
                viewModel.verified.value = true
            } else {
                viewModel.sendCaptcha(phone, type, context)
            }
        }
    }
}
