/*
 * Deletes collected goods through the tool API using the caller's params, and reports the outcome
 * on the view model's isCollectLoading. It posts true when the body's code is 0 and false
 * otherwise. A failed request returns without posting anything, and any exception while the reply
 * is read is swallowed.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class DeleteCollectGoodsCoroutine(
    private val viewModel: CollectAttentionViewModel,
    private val params: HashMap<String, Any>,
    completion: Continuation<*>? = null
    ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // A thrown request, such as a lost connection, ends the coroutine before any LiveData or
        // toast is touched.
        val response = try {
            NetworkProvider.getToolApi().deleteCollectGoods(params)

        } catch (e: Exception) {
            return
        }

        return try {
            // Only HTTP 200 yields a body. Other statuses parse the error body as BaseResponse so
            // its codes can be handed to handleHttpError.
            val response = if (response.raw().code == 200) {
                response.body()
            } else {
                val netBean = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.showToast(response.raw().message)
                }
                viewModel.isCollectLoading.postValue(false)
                viewModel.handleHttpError(netBean.code, netBean.errCode, netBean.msg)
                null
            }

            // Success needs a body whose code is 0. A null body also falls through to the else
            // branch.
            if (null != response && response.code == 0) {

                // Falls back to a fresh instance when the body carries no data
                response.data ?: Any::class.java.newInstance()

                viewModel.isCollectLoading.postValue(true)



            } else {
                ToastUtils.showToast(response?.msg)
                viewModel.isCollectLoading.postValue(false)
                viewModel.handleHttpError(response?.code, response?.errCode, response?.msg)
            }

        } catch (e: Exception) {
        }

    }
}
