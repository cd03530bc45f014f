/*
 * Sends the request that unbinds a sub-account and turns the outcome into view-model state. The
 * SMS code held in name and subAccountCode form the request map. An HTTP 200 whose envelope code
 * is 0 posts true to unbindResult and calls showSuccess, and any other answer is toasted and
 * passed to handleHttpError. UnbindCoroutine wraps the extension as a suspend function of a
 * CoroutineScope so it can be launched directly.
 */
package app.account

import android.text.TextUtils
import app.api.NetworkProvider
import com.google.gson.Gson
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun BindUnbindViewModel.unBind() {
    try {
        val params = HashMap<String, Any>().apply {
            // A null code is sent as an empty string rather than left out of the map.
            put("mobileSmsCode", name.get() ?: "")
            put("subUserCode", subAccountCode)
        }
        val response = NetworkProvider.getToolApi().unbindSubAccount(params)
        // Success needs two checks, HTTP status 200 and envelope code 0; a rejected request goes
        // through handleHttpError instead of throwing.
        if (response.raw().code == 200) {
            val baseResponse: BaseResponse<Any?>? = response.body()
            if (baseResponse?.code == 0) {
                baseResponse.data ?: Any::class.java.newInstance()
                unbindResult.postValue(true)
                showSuccess()
            } else {
                ToastUtils.show(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
        } else {
            // On a non-200 status the error body is parsed as the same envelope; a null body makes
            // Gson return null, and the safe calls below pass nulls on to handleHttpError.
            val response1 =
                Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java,
                )
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            response1?.msg
            response1?.code
            handleHttpError(response1?.code, response1?.errCode, response1?.msg)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // failures are reported to the user (server messages were already toasted) and posted
        // as an unsuccessful result
        ToastUtils.showRequestError(e)
        unbindResult.postValue(false)
    }
}

/** The launchable form of [unBind], as its callers start it. */
class UnbindCoroutine(
    private val viewModel: BindUnbindViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.unBind()
}
