/*
 * Closes a refund request on the server, raising the view model's loading flag for the call. When
 * the server accepts it, commitSuccess is set to true. RevokeRequestCoroutine wraps the same call
 * as a suspend function that takes a CoroutineScope.
 */
package app.refund

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

internal suspend fun revokeRequestCoroutine(viewModel: RefundDetailViewModel, refundId: String) {
    try {
        viewModel.loading.value = true
        val response = NetworkProvider.getToolApi().closeRefund(refundId)
        val rawResponse = response.raw()
        if (rawResponse.code == 200) {
            val dataResponse = response.body()
            if (dataResponse != null && dataResponse.code == 0) {
                val dataClazz: Class<*> = Any::class.java
                val data = if ((dataResponse.data != null)) dataResponse.data else dataClazz.newInstance()
                viewModel.loading.value = false
                // Loading is cleared before commitSuccess is signalled, so an observer reacting to
                // success already sees loading as false.
                viewModel.commitSuccess.setValue(true)
            } else {
                ToastUtils.showToast(dataResponse?.msg)
                dataResponse?.msg
                dataResponse?.code
                viewModel.handleHttpError(
                    dataResponse?.code, dataResponse?.errCode, dataResponse?.msg
                )
            }
        } else {
            // The non-200 error body is parsed into BaseResponse to get the code, errCode and msg
            // passed to handleHttpError.
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java
            )
            if (!TextUtils.isEmpty(rawResponse.message)) {
                ToastUtils.showToast(rawResponse.message)
            }
            result.msg
            result.code
            viewModel.handleHttpError(
                result.code, result.errCode, result.msg
            )
        }
    } catch (e: java.lang.Exception) {
        // A thrown exception prints its trace and clears loading, and commitSuccess is left
        // untouched.
        e.printStackTrace()
        viewModel.loading.value = false
    }
}

/** The form ActivityRefundDetailBindingImpl passes to launch; the continuation slot is unused. */
internal class RevokeRequestCoroutine(
    private val viewModel: RefundDetailViewModel,
    private val refundId: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; invoke just runs revokeRequestCoroutine with the stored view
     * model and refund id.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = revokeRequestCoroutine(viewModel, refundId)
}
