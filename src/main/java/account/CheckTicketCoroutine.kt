/*
 * Sends the captcha result and login target to the ticket-check endpoint and, when it passes, has
 * the LoginViewModel send the SMS code with the returned once token. It checks two levels: the
 * HTTP status must be 200, then the body code must be 0. Any other outcome shows a toast, clears
 * the view model's loading flag and passes code, errCode and msg to handleHttpError.
 */
package account

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CaptchaInfo
import com.melroto.mro.data.TicketResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 校验ticket
 */
suspend fun checkTicket(it: CaptchaInfo, target: String, loginViewModel: LoginViewModel) {

    val param = HashMap<String, Any?>()
    param["appid"] = it.appid
    param["captchaAppId"] = "YOUR_CAPTCHA_APP_ID"
    param["captchaType"] = 9
    param["clientType"] = 3
    param["randstr"] = it.randstr
    param["ret"] = it.ret
    param["ticket"] = it.ticket
    param["target"] = target

    // No try/catch here, so a network or conversion exception from this suspend call reaches the
    // caller of checkTicket.
    val response = NetworkProvider.getToolApi().checkCaptchaTicket(param)

    val code = response.raw().code

    if (code == 200) {

        val responseState = response.body()

        if (responseState?.code == 0) {
            // A null data object falls back to a default TicketResult, so the token sent is
            // whatever that default holds.
            val onceToken = (responseState.data ?: TicketResult()).onceToken

            // The SMS send runs in the view model's scope, so it is cancelled with the view model,
            // and checkTicket returns without waiting for it.
            loginViewModel.viewModelScope.launch(Dispatchers.Main) {
                loginViewModel.sendSmsSuspend(onceToken)
            }
            return
        } else {
            ToastUtils.show(responseState?.msg)
            loginViewModel.loading.setValue(false)
            // 错误处理有点啰嗦
            loginViewModel.handleHttpError(responseState?.code, responseState?.errCode, responseState?.msg)
        }

    } else {
        // runCatching makes a missing or malformed error body give null, and handleHttpError then
        // receives null code, errCode and msg.
        val state = runCatching { Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java) }.getOrNull()
        if (!TextUtils.isEmpty(response.raw().message)) {
            ToastUtils.show(response.raw().message)
        }
        loginViewModel.loading.setValue(false)
        loginViewModel.handleHttpError(state?.code, state?.errCode, state?.msg)
    }
}
