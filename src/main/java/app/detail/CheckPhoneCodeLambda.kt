/*
 * Asks the server to check a phone captcha against the uuid of the image code held in phoneCode,
 * and posts the boolean result into phoneCodeValid. The suspend extension does the request, and
 * CheckPhoneCodeLambda wraps it as a suspend (CoroutineScope) -> Unit that can be handed to a
 * coroutine builder. If fetchPhoneCode has not yet posted a PhoneCodeBean, the uuid falls back to
 * an empty string.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private suspend fun CheckShopAptitudeViewModel.checkPhoneCodeLambda(phone: String) {
    try {
        val response = NetworkProvider.getToolApi().checkCaptcha(phone, phoneCode.value?.uuid ?: "")
        // HTTP 200 alone is not success: the body's own code must also be 0. A 200 with any other
        // code shows the body message and passes the body's codes to handleHttpError.
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.code == 0) {
                // A success body with no data counts as not valid.
                phoneCodeValid.postValue(response.body()?.data ?: false)
            } else {
                ToastUtils.show(response.body()?.msg)
                handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
            }
        } else {
            // For a non-200 status, the error body is parsed as a BaseResponse so its code,
            // errCode and msg reach handleHttpError, while the toast shows the HTTP status
            // message.
            val responseError = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message())
            }
            responseError.msg
            handleHttpError(responseError.code, responseError.errCode, responseError.msg)
        }
    } catch (e: Throwable) {
        // Anything thrown, including a parse failure, is only logged, and phoneCodeValid is not
        // posted.
        AppLogger.instance.error(tag, e)
    }
}

/** The coroutine the Java click handler starts: runs [checkPhoneCodeLambda] for phone on viewModel. */
class CheckPhoneCodeLambda(private val viewModel: CheckShopAptitudeViewModel, private val phone: String,
                           continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so the check runs in whatever context started this coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkPhoneCodeLambda(phone)
}
