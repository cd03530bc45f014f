/*
 * Requests an SMS code for the view model's mobile number, sending the captcha token with fixed
 * purpose and tenant values. On success it either restarts the 60-second countdown or opens the
 * password page. A non-zero body code or a non-OK HTTP status is shown as a toast and passed to
 * handleHttpError; loading is turned off in each of these outcomes.
 */
package account

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.api.NetworkProvider
import app.log.i
import app.ui.ToastUtils
import com.melroto.mro.app.home.mine.account.RegisteredPasswordActivity
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import java.net.HttpURLConnection

suspend fun sendSmsCoroutine(
    viewModel: RegisteredViewModel,
    captchaOnceToken: String,
    context: Context?
) {
    val mobile = viewModel.mobile.get()
    val hashMap = HashMap<String, Any>()
    // A null mobile is sent as an empty string.
    hashMap["phone"] = mobile ?: ""
    hashMap["captchaOnceToken"] = captchaOnceToken
    hashMap["purpose"] = 2
    hashMap["tenantId"] = 1
    val response = NetworkProvider.getToolApi().sendSmsCaptcha(hashMap)
    if (response.code() == HttpURLConnection.HTTP_OK) {
        val body = response.body()
        if (body?.code == 0) {
            val tCustomResponse: Any = body?.data ?: Any::class.java.newInstance()
            viewModel.loading.value = false
            // Without a context the countdown restarts on the current page; with one, the password
            // page opens carrying the phone.
            if (context == null) {
                viewModel.startCountdown(60)
            } else {
                mobile.i()
                context.startActivity(Intent(context, RegisteredPasswordActivity::class.java)
                    .putExtra("phone", mobile))
            }
        } else {
            ToastUtils.show(body?.msg)
            viewModel.loading.value = false
            viewModel.handleHttpError(
                body?.code,
                body?.errCode,
                body?.msg
            )
        }
    } else {
        val errorBody = response.errorBody()
        // Gson returns null for a null body string, which the safe calls below handle.
        val result = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)
        // This toast uses the HTTP status message, not the message from the parsed body.
        val errorMsg = response.raw().message
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg)
        }
        viewModel.loading.value = false
        viewModel.handleHttpError(
            result?.code,
            result?.errCode,
            result?.msg
        )
    }
}
