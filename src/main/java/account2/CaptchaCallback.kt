/*
 * Receives the CaptchaInfo from CaptchaBridge, built by showTencentCaptchaDialog.
 */
package account2

import com.melroto.mro.data.CaptchaInfo

interface CaptchaCallback {
    fun onCaptchaInfo(captchaInfo: CaptchaInfo)
}
