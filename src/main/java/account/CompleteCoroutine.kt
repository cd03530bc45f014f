/*
 * Finishes a password reset as a coroutine: it verifies the SMS code, trades the returned one-time
 * token for a new password, then calls passwordLogin on the view model. CompleteCoroutine is the
 * suspend-lambda form that callers launch, and it hands its view model and view straight to
 * completeCoroutine. Both requests read the view model's observable fields and report failures
 * through toasts and handleHttpError. Loading is posted true at the start, and the catch branches
 * post it false again.
 */
package account

import android.text.TextUtils
import android.view.View
import app.api.NetworkProvider
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.VerifyPhoneInfo
import app.ads.PriceFormatter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONException
import org.json.JSONObject
import app.ui.ToastUtils

/** The launchable form of [completeCoroutine], as its callers start it. */
class CompleteCoroutine(
    private val viewModel: ForgotPasswordViewModel,
    private val view: View,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Delegates to completeCoroutine without consulting the scope argument.
     */
    override suspend fun invoke(scope: CoroutineScope) = completeCoroutine(viewModel, view)
}

// Verifies the SMS code, resets the password with the returned token and logs in.
internal suspend fun completeCoroutine(
    viewModel: ForgotPasswordViewModel,
    view: View
) {
    try {
        // Posted rather than set, so this works off the main thread.
        viewModel.loading.postValue(true)

        // As the reset page binds them: verifyCode holds the phone, password the SMS code and
        // confirmPassword the new password.
        val verifyResponse = NetworkProvider.getToolApi().verifyLoginPhone(
            HashMap<String, Any>().apply {
                put("mobile", viewModel.verifyCode.get() ?: "")
                put("verifyCode", viewModel.password.get() ?: "")
                put("tenantId", 1)
            }
        )
        val verifyBody = verifyResponse.body()
        // A failure is any non-200 HTTP status, a missing body, or a body whose code is nonzero;
        // for example, HTTP 200 with code 1 takes the else branch below.
        if (verifyResponse.code() != 200 || verifyBody == null || verifyBody.code != 0) {
            if (verifyResponse.code() != 200) {
                // For HTTP errors the payload sits in the error body, so Gson parses it into
                // BaseResponse to read code, errCode and msg.
                val baseResponse = Gson().fromJson(
                    verifyResponse.errorBody()?.string(),
                    BaseResponse::class.java
                )
                // The HTTP status message is toasted only when it is non-empty.
                if (!TextUtils.isEmpty(verifyResponse.message())) {
                    ToastUtils.show(verifyResponse.message())
                }
                baseResponse.msg
                baseResponse.code
                viewModel.handleHttpError(
                    baseResponse.code,
                    baseResponse.errCode,
                    baseResponse.msg
                )
            } else {
                ToastUtils.show(verifyBody?.msg)
                verifyBody?.msg
                verifyBody?.code
                viewModel.handleHttpError(
                    verifyBody?.code,
                    verifyBody?.errCode,
                    verifyBody?.msg
                )
            }
        }
        // Without a body, onceToken is read from a freshly constructed VerifyPhoneInfo.
        val verifyInfo = verifyBody?.data ?: VerifyPhoneInfo::class.java.newInstance()

        val resetResponse = NetworkProvider.getToolApi().retrievePassword(
            HashMap<String, Any>().apply {
                // The one-time token returned by verification authorizes the reset.
                put("onceToken", verifyInfo.onceToken)
                // The new password is sent after passing through PriceFormatter.encrypt, not as
                // typed.
                put("password", PriceFormatter.encrypt(viewModel.confirmPassword.get() ?: ""))
                put("tenantId", 1)
            }
        )
        val resetBody = resetResponse.body()
        // This uses the same failure test and branch split as verification, applied to the reset
        // response.
        if (resetResponse.code() != 200 || resetBody == null || resetBody?.code != 0) {
            if (resetResponse.code() != 200) {
                val resetError = Gson().fromJson(
                    resetResponse.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(resetResponse.message())) {
                    ToastUtils.show(resetResponse.message())
                }
                resetError.msg
                resetError.code
                viewModel.handleHttpError(
                    resetError.code,
                    resetError.errCode,
                    resetError.msg
                )
            } else {
                ToastUtils.show(resetBody?.msg)
                resetBody?.msg
                resetBody?.code
                viewModel.handleHttpError(
                    resetBody?.code,
                    resetBody?.errCode,
                    resetBody?.msg
                )
            }
        }
        resetBody?.data ?: String::class.java.newInstance()
        // Logs in with the phone and the unencrypted confirmPassword value.
        viewModel.passwordLogin(
            viewModel.verifyCode.get() ?: "",
            viewModel.confirmPassword.get() ?: "",
            view
        )
    } catch (e: Exception) {
        // Cancellation clears loading and is rethrown, so the coroutine still ends as cancelled
        // instead of being reported as a request error.
        if (e is CancellationException) {
            viewModel.loading.postValue(false)
            throw e
        }
        // Any other exception is tracked as a ForgetPassword event with is_success false. The map
        // is copied into a JSONObject because track takes JSON, and a JSONException from that copy
        // is only printed.
        val properties = HashMap<String?, Any?>().apply {
            put("is_success", false)
        }
        try {
            val properties1 = JSONObject()
            for ((k, v) in properties.entries) {
                properties1.put(k, v)
            }
            SensorsDataAPI.sharedInstance().track("ForgetPassword", properties1)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The user sees a request-error toast, then loading is cleared.
        ToastUtils.showRequestError(e)
        viewModel.loading.postValue(false)
    }
}
