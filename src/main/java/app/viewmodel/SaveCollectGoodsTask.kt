package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse

internal class SaveCollectGoodsTask(
    private val viewModel: LoadingStateViewModel,
    private val params: HashMap<String, Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form MultiActionClickListener passes to launch; the continuation slot is unused.
    constructor(viewModel: LoadingStateViewModel, params: HashMap<String, Any?>,
        completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    /**
     * loadingFlag gets true on success and false on every handled failure.
     */
    suspend fun invokeSuspend() {
        // An exception sets loadingFlag to false and shows its message, unless handleHttpError
        // threw it after the server's message was shown.
        try {
            val response = NetworkProvider.toolApi.saveCollectGoods(params)
            if (200 == response.raw().code) {
                val chResList = response.body()
                if (chResList != null && chResList.code == 0) {
                    // Fallback instance when the response carries no data; the result is unused
                    if (chResList.data == null) {
                        Any::class.java.newInstance()
                    }
                    viewModel.loadingFlag.postValue(true)
                    return
                }
                ToastUtils.show(chResList?.msg)
                viewModel.loadingFlag.postValue(false)
                viewModel.handleHttpError(chResList?.code, chResList?.errCode, chResList?.msg)
            }
            // The result is cast to BaseResponse<*>; a mismatch throws into the catch below.
            val errorResult = com.google.gson.Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java,
            ) as BaseResponse<*>
            // The status text is toasted only when non-empty.
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            viewModel.loadingFlag.postValue(false)
            viewModel.handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
        } catch (throwable: Exception) {
            // Failures are reported and clear the loading state
            ToastUtils.showFailure(throwable)
            viewModel.loadingFlag.postValue(false)
        }
    }
}
