/*
 * Sends the result of a solved captcha to the server for checking, and on success asks for an SMS
 * using the once token it gets back. The response is split three ways. HTTP 200 with body code 0
 * goes on to sendSms. HTTP 200 with any other code shows the body's msg as a toast. Any other HTTP
 * status parses the error body as a BaseResponse and toasts the HTTP status message. Both failure
 * branches lower loading on ChangePhoneViewModel and pass the code, errCode and msg to
 * handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CaptchaInfo
import com.melroto.mro.data.TicketResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ToastUtils

internal class CheckTicketCoroutine(
    private val captchaInfo: CaptchaInfo,
    private val target: String?,
    private val viewModel: ChangePhoneViewModel,
    private val type: Int,
) {
    suspend operator fun invoke() {
        val params = HashMap<String, Any?>()
        params["appid"] = captchaInfo.appid
        params["captchaAppId"] = "YOUR_CAPTCHA_APP_ID"
        params["captchaType"] = 9
        params["clientType"] = 3
        params["randstr"] = captchaInfo.randstr
        params["ret"] = captchaInfo.ret
        params["ticket"] = captchaInfo.ticket
        // The phone number passed in by sendCaptcha, so the server checks the ticket against that
        // number.
        params["target"] = target
        val result = NetworkProvider.getToolApi().checkCaptchaTicket(params)
        if (result.code() == 200) {
            if (result.body() != null && result.body()?.code == 0) {
                val ticketResult =
                    result.body()?.data ?: TicketResult::class.java.newInstance()
                with(viewModel) {
                    // sendSms runs in its own viewModelScope coroutine, so invoke returns without
                    // waiting for the SMS request.
                    viewModelScope.launch {
                        sendSms(
                            this@with,
                            ticketResult.onceToken,
                            type
                        )
                    }
                }
            } else {
                ToastUtils.showToast(result.body()?.msg)
                result.body()?.code
                result.body()?.msg
                viewModel.run {
                    loading.value = false
                    handleHttpError(
                        result.body()?.code, result.body()?.errCode,
                        result.body()?.msg
                    )
                }
            }
        } else {
            // The non-200 body is read as JSON to recover the server's code, errCode and msg.
            val errorResult = Gson()
                .fromJson(
                    result.errorBody()?.string(),
                    BaseResponse::class.java
                )
            // A toast is shown only when the HTTP status message is non-empty.
            if (!TextUtils.isEmpty(result.message())) {
                ToastUtils.showToast(result.message())
            }
            errorResult.code
            errorResult.msg
            viewModel.run {
                loading.value = false
                handleHttpError(
                    errorResult.code, errorResult.errCode,
                    errorResult.msg
                )
            }
        }
    }
}
