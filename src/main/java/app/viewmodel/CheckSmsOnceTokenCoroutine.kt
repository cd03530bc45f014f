/*
 * Verifies an SMS code for a phone number and turns the result into the view model's
 * phoneRegistered flag. checkSmsCodeToOnceToken launches in viewModelScope and posts mobile,
 * verifyCode and fixed tenantId and purpose values. On a business success it sets phoneRegistered
 * from whether a onceToken came back and stores that token in lastPhone.
 * CheckSmsOnceTokenCoroutine wraps the same call as a suspend function type.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OnceTokenBean
import app.ui.ToastUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun ChangePhoneViewModel.checkSmsCodeToOnceToken(mobile: String, verifyCode: String) {
    viewModelScope.launch {
        try {
            val bodyMap = HashMap<String, Any>()
            bodyMap["mobile"] = mobile
            bodyMap["verifyCode"] = verifyCode
            bodyMap["tenantId"] = 1
            bodyMap["purpose"] = 4
            val response = NetworkProvider.getToolApi().checkSmsCodeOnceToken(bodyMap)
            if (response.code() == 200) {
                if (response.body()?.code == 0) {
                    val bean = response.body()?.data ?: OnceTokenBean::class.java.newInstance()
                    // A null or empty onceToken counts as not registered; for example "" sets
                    // false and leaves lastPhone unchanged.
                    if (bean.onceToken.isNullOrEmpty()) {
                        phoneRegistered.value = false
                    } else {
                        phoneRegistered.value = true
                        this@checkSmsCodeToOnceToken.lastPhone = bean.onceToken ?: ""
                    }
                } else {
                    ToastUtils.showToast(response.body()?.msg)
                    handleHttpError(response.body()?.code,response.body()?.errCode,response.body()?.msg)
                }
            } else {
                val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtils.showToast(response.message())
                }
                handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
            }
        } catch (e: Exception) {
            // Any exception ends with phoneRegistered set to false, including cancellation,
            // because it is an Exception, and including a throw from handleHttpError if it throws.
            phoneRegistered.value = false
        }
    }
}

/** The launchable form of [checkSmsCodeToOnceToken], as its callers start it. */
class CheckSmsOnceTokenCoroutine(
    private val mobile: String,
    private val verifyCode: String,
    private val viewModel: ChangePhoneViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The call launches into viewModelScope and returns at once, so invoke finishes before the
     * response arrives, and cancelling the given scope does not stop the request.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkSmsCodeToOnceToken(mobile, verifyCode)
}
