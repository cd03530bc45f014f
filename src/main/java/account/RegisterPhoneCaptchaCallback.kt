package account

import android.view.View
import com.melroto.mro.data.CaptchaInfo

/**
 * Captcha result on the registration phone page: the ticket is checked with the anchor view's
 * context, so a sent code opens the password page.
 */
class RegisterPhoneCaptchaCallback(private val viewModel: RegisteredViewModel, private val anchorView: View) :
    account2.CaptchaCallback {
    override fun onCaptchaInfo(captchaInfo: CaptchaInfo) {
        viewModel.checkTicket(captchaInfo, anchorView.context)
    }
}
