/*
 * Unfollows shops and reports the outcome through isAttentionLoading, using postValue so that it
 * works from any thread. A 200 response is judged by the body's code. Any other HTTP status is
 * parsed from the error body as a BaseResponse and passed to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Unfollows the shops in params (shopCodes, isAllSelect) for AttentionFragment's delete dialog.
 * isAttentionLoading gets true on success and false on an HTTP or server error.
 */
class SyncShopCodesAction(
    private val viewModel: CollectAttentionViewModel,
    private val params: HashMap<String, Any>,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = NetworkProvider.getToolApi().deleteCollectShop(params)
            // Only HTTP 200 counts here, not every 2xx status.
            val body = if (response.raw().code == 200) {
                response.body()
            } else {
                // Gson returns null for a null string, so a missing error body throws when
                // error.code is read. The catch below then posts false.
                val error = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.showToast(response.raw().message)
                }
                viewModel.isAttentionLoading.postValue(false)
                viewModel.handleHttpError(error.code, error.errCode, error.msg)
                return
            }
            // A null body or a nonzero code counts as a failure even on HTTP 200.
            if (body != null && body.code == 0) {
                viewModel.isAttentionLoading.postValue(true)
            } else {
                ToastUtils.showToast(body?.msg)
                viewModel.isAttentionLoading.postValue(false)
                viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } catch (e: Exception) {
            // Exceptions post false but show no toast and make no handleHttpError call.
            viewModel.isAttentionLoading.postValue(false)
        }
    }
}
