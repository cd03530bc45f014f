/*
 * Runs one phone-verification check through the tool API and routes the outcome. A body with code
 * 0 goes to the onResult callback. Any other body, or a non-200 HTTP status, produces a toast and
 * a call to the view model's handleHttpError. execute must run in a coroutine; it shows ordinary
 * exceptions but rethrows cancellation.
 */
package app.viewmodel

import android.text.TextUtils
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CheckPhoneInfo

class CheckPhoneJob(
    private val viewModel: ChangePhoneViewModel,
    private val phone: String,
    private val onResult: (CheckPhoneInfo) -> Unit
) {

    suspend fun execute() {
        try {
            val toolApi = app.api.NetworkProvider.getToolApi()
            val resp = toolApi.checkPhoneVerification(phone, 1, 2)

            // HTTP status alone picks the branch, so a 200 can still carry a failing business code
            // in the body.
            if (resp.raw().code == 200) {
                val base = resp.body() as? BaseResponse<CheckPhoneInfo>
                if (base != null && base.code == 0) {
                    // A null payload becomes a default CheckPhoneInfo, so onResult is never handed
                    // null.
                    val data = base.data ?: CheckPhoneInfo()
                    onResult(data)
                } else {
                    ToastUtils.show(base?.msg)
                    viewModel.handleHttpError(base?.code, base?.errCode, base?.msg)
                }
            } else {
                val jsonParser = Gson()
                val base = jsonParser.fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(resp.raw().message)) {
                    ToastUtils.show(resp.raw().message)
                }
                viewModel.handleHttpError(base.code, base.errCode, base.msg)
            }
        } catch (e: Exception) {
            // Network and parse failures are shown; handleHttpError's ApiException follows a toast
            // above; cancellation propagates.
            if (e is java.util.concurrent.CancellationException) throw e
            ToastUtils.showFailure(e)
        }
    }
}
