/*
 * Runs after the captcha widget passes. The ticket is verified first, and the once-token from that
 * response authorises the SMS request. The 60-second countdown starts only when both calls
 * succeed.
 */
package com.melroto.mro.app.account

import account2.CaptchaCallback as CaptchaResultCallback
import app.account.BindUnbindViewModel
import app.api.NetworkProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.data.CaptchaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * After the captcha passes, its ticket is checked and the SMS code for [purpose] is sent to
 * [mobile], the main account's phone; the countdown then starts.
 */
class CaptchaCallback(
    private val viewModel: BindUnbindViewModel,
    private val mobile: String,
    private val purpose: Int
) : CaptchaResultCallback {
    override fun onCaptchaInfo(captchaInfo: CaptchaInfo) {
        // Loading is turned on before the coroutine starts, so the spinner shows at once.
        viewModel.loading.postValue(true)
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val ticket = hashMapOf<String, Any?>(
                "appid" to captchaInfo.appid, "captchaAppId" to "YOUR_CAPTCHA_APP_ID",
                "captchaType" to 9, "clientType" to 3, "randstr" to captchaInfo.randstr,
                "ret" to captchaInfo.ret, "ticket" to captchaInfo.ticket, "target" to mobile
            )
            // viewModel.call yields null on failure, and the chain stops there. No SMS is sent and
            // no countdown starts.
            val checked = viewModel.call { NetworkProvider.getToolApi().checkCaptchaTicket(ticket) } ?: return@launch
            // The once-token ties this SMS request to the verified ticket. If the check response
            // has no token, an empty string is sent.
            val sms = hashMapOf<String, Any?>(
                "phone" to mobile, "captchaOnceToken" to checked.data?.onceToken.orEmpty(),
                "purpose" to purpose, "tenantId" to 1
            )
            viewModel.call { NetworkProvider.getToolApi().sendSmsCaptcha(sms) } ?: return@launch
            viewModel.startCountdown(60)
        }
    }
}
