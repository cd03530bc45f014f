/*
 * Forwards a finished captcha result to RegisteredViewModel.checkTicket with a null second
 * argument.
 */
package account

import com.melroto.mro.data.CaptchaInfo

class RegisteredCaptchaCallback(private val viewModel: RegisteredViewModel): account2.CaptchaCallback {
    override fun onCaptchaInfo(captchaInfo: CaptchaInfo) {
        viewModel.checkTicket(captchaInfo, null)
    }
}
