/*
 * Asks the server to send an SMS captcha to the phone in ChangePhoneViewModel and, on success,
 * starts one of the two countdowns. The body carries the phone, a one-time captcha token, the
 * purpose and tenantId 1. Every reply path clears loading. Failures show a toast and go to
 * handleHttpError. Exceptions are not caught here, so they reach the caller.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import account.LoginViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.launch
import java.util.HashMap

suspend fun sendSms(self: ChangePhoneViewModel, recaptcha_token: String, type: Int) {
    // A null phone is sent as an empty string.
    val mobile = self.phone.get() ?: ""
    val body: MutableMap<String, Any> = HashMap()
    body["phone"] = mobile
    body["captchaOnceToken"] = recaptcha_token
    body["purpose"] = type
    body["tenantId"] = 1
    val sendSms = NetworkProvider.getToolApi().sendSmsCaptcha(body)
    if (sendSms.raw().code == 200) {
        val resp = sendSms.body()
        if (resp != null && resp.code == 0) {
            val obj = sendSms.body()?.data ?: Any::class.java.newInstance()

            // 成功获取到返回数据
            self.loading.value = false
            // purpose 4 runs the first countdown, every other purpose the second one
            if (type == 4) {
                val nowTime = System.currentTimeMillis()
                val diff = nowTime - LoginViewModel.lastSendTimeMillis
                val seconds = diff / 1000
                // Any stamp above 0 means a countdown has ticked and not yet finished.
                if (LoginViewModel.lastSendTimeMillis > 0) {
                    // When more time has passed than the count left, a full 60 s countdown starts for
                    // the new send.
                    if ((System.currentTimeMillis() - LoginViewModel.lastSendTimeMillis) / 1000 > LoginViewModel.countdownSeconds) {
                        LoginViewModel.countdownSeconds = 60
                    } else {
                        LoginViewModel.countdownSeconds = (60 - seconds).toInt()
                    }
                } else {
                    // With no countdown running, a full 60 seconds starts.
                    LoginViewModel.countdownSeconds = 60
                }
                // The countdown is launched in viewModelScope, so sendSms returns at once and the
                // loop stops when the view model is cleared.
                self.viewModelScope.launch {
                    countdown(self)
                }
            } else {
                // The same resume-or-restart rule is applied to countdownTotal and
                // lastCountdownMillis for the second countdown.
                val nowTime = System.currentTimeMillis()
                val diff = nowTime - LoginViewModel.lastCountdownMillis
                val seconds = diff / 1000
                if (LoginViewModel.lastCountdownMillis > 0) {
                    if ((System.currentTimeMillis() - LoginViewModel.lastCountdownMillis) / 1000 > LoginViewModel.countdownTotal) {
                        LoginViewModel.countdownTotal = 60
                    } else {
                        LoginViewModel.countdownTotal = (60 - seconds).toInt()
                    }
                } else {
                    LoginViewModel.countdownTotal = 60
                }
                self.viewModelScope.launch {
                    startCountTimeStepFinish(self)
                }
            }
        } else {
            ToastUtils.show(resp?.msg)
            // Loading is cleared before the error is handled, so the spinner stops on every
            // failure.
            self.loading.value = false
            self.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
        }
    } else {
        val gson = Gson()
        // A non-200 reply is read from its error body as a BaseResponse to get the server's codes.
        val resp =
            gson.fromJson(sendSms.errorBody()?.string(), BaseResponse::class.java)
        if (!TextUtils.isEmpty(sendSms.raw().message)) {
            ToastUtils.show(sendSms.raw().message)
        }
        self.loading.value = false
        self.handleHttpError(resp.code, resp.errCode, resp.msg)
    }
}
