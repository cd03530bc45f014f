/*
 * Hides an order from the server-side list through hideOrderFromList, and clears the view model's
 * loading flag on every path. onComplete runs only when the call returns HTTP 200 with code 0.
 * Other codes and HTTP errors show a toast and pass code, errCode and msg to handleHttpError.
 * ConfirmCoroutine wraps deleteOrder as a suspend lambda that takes a CoroutineScope.
 */
package app.listener

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 订单隐藏
 */
suspend fun deleteOrder(
    viewModel: OrderCommonViewModel,
    orderNo: String, onComplete: () -> Unit
) {
    try {
        viewModel.loading.value = true
        val response = NetworkProvider.getToolApi().hideOrderFromList(orderNo)
        // Any status other than 200 skips the body and reads the JSON error body through Gson.
        if (response.raw().code == 200) {
            val baseResponse = response.body() as BaseResponse<Any?>?
            if (baseResponse?.code == 0) {
                baseResponse?.data ?: Any::class.java.newInstance()
                viewModel.loading.value = false
                onComplete()
            } else {
                ToastUtils.showToast(baseResponse?.msg)
                viewModel.loading.value = false
                viewModel.handleHttpError(
                    baseResponse?.code,
                    baseResponse?.errCode,
                    baseResponse?.msg
                )
            }
        } else {
            val errorResponse = Gson()
                .fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.showToast(response.raw().message)
            }
            viewModel.loading.value = false
            viewModel.handleHttpError(
                errorResponse.code,
                errorResponse.errCode,
                errorResponse.msg
            )
        }
    } catch (e: Exception) {
        // An exception only clears the loading flag, and onComplete is not called, so the caller's
        // follow-up does not run.
        viewModel.loading.value = false
    }
}

/** The job ConfirmDialogListener launches when the user confirms: [deleteOrder] for the order. */
class ConfirmCoroutine(private val viewModel: OrderCommonViewModel, private val orderNo: String, private val onComplete: () -> Unit) :
    suspend (CoroutineScope) -> Unit {
    // The form ConfirmDialogListener builds to pass to launch; the continuation slot is unused.
    constructor(viewModel: OrderCommonViewModel, orderNo: String, onComplete: () -> Unit, completion: Continuation<*>?) : this(viewModel, orderNo, onComplete)

    /**
     * The scope argument is ignored; deleteOrder runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = deleteOrder(viewModel, orderNo, onComplete)
}
