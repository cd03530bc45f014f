package app.account

import android.text.TextUtils
import app.api.NetworkProvider
import app.json.JsonParser
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse

/**
 * Unbinds a sub-account with the SMS code and subUserCode. unbindResult becomes true only when the
 * HTTP status is 200 and the body code is 0.
 */
suspend fun BindUnbindViewModel.unBind() {
    try {
        val params: Map<String, Any?> = HashMap<String, Any?>().apply {
            put("mobileSmsCode", smsCodeInput.value)
            put("subUserCode", subUserCode)
        }
        val response = NetworkProvider.getToolApi().unbindSubAccount(params)
        if (response.rawResponse.code == 200) {
            val baseResponse: BaseResponse<Any?>? = response.body
            if (baseResponse?.code == 0) {
                baseResponse.data ?: Any::class.java.newInstance()
                unbindResult.value = true
            } else {
                ToastUtils.show(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
        } else {
            // On a non-200 status the error body is parsed as BaseResponse, so its code, errCode
            // and msg still reach handleHttpError.
            val response1 =
                JsonParser().fromJson(
                    response.errorBody?.string(),
                    BaseResponse::class.java,
                )
            if (!TextUtils.isEmpty(response.rawResponse.message)) {
                ToastUtils.show(response.rawResponse.message)
            }
            response1.msg
            response1.code
            handleHttpError(response1.code, response1.errCode, response1.msg)
        }
    } catch (e: Exception) {
        // failures are silently ignored
    }
}
