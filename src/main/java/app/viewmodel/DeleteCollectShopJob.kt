/*
 * Sends a delete request for collected shops and reports the outcome through the view model's
 * loading2 value: true only for an HTTP 200 reply whose body code is 0, and false on every other
 * path that does not end in an ApiException. The class is itself a suspending function of a
 * coroutine scope, so it can be handed straight to launch. Invoking it ignores the scope and runs
 * run(). Failure details go to handleHttpError after a toast.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.ApiException
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import retrofit2.Response

class DeleteCollectShopJob(
    private val collectParams:HashMap<String, Any?>,
    private val viewModel:AttentionViewModel
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(collectParams: HashMap<String, Any?>, viewModel: AttentionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(collectParams, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {

            // This writes into the caller's own map, so the map still holds isAllSelect = 0 after
            // the request.
            collectParams.put("isAllSelect",0)
            var response:Response<BaseResponse<Any>>? = null

            response = NetworkProvider.getToolApi().deleteCollectShop(collectParams)
            val raw = response.raw()
            if (raw.code != 200) {
                val errorResult = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                ) as BaseResponse<Any>
                if (!TextUtils.isEmpty(raw.message)) ToastUtils.show(raw.message)
                viewModel.loading2.value = false
                viewModel.handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
                return
            }
            val result =
                response.body()
            // A 200 reply can still fail. A null body or any code other than 0, say 1, shows the
            // server message and passes the possibly null fields to handleHttpError.
            if (!((result != null) && (0 == result.code))) {
                ToastUtils.show(result?.msg)
                result?.msg
                result?.code
                viewModel.loading2.value = false
                viewModel.handleHttpError(result?.code, result?.errCode, result?.msg)
                return
            }
            val data = result?.data ?: Any::class.java.newInstance()
            viewModel.loading2.value = true
        } catch (e: java.lang.Exception) {
            // An exception reports false through getLoading2(), so observers still get a result
            // in that case; handleHttpError's ApiException comes after false was reported.
            if (e !is ApiException) viewModel.loading2.value = false
            return
        }
    }
}
