/*
 * Checks whether a shop is collected, using the caller's params, and writes the Boolean answer
 * into processing, with null data read as false. Any failure, whether a non-zero code, a non-200
 * status or an exception, leaves processing false, so observers cannot tell a failed check from a
 * shop that is not collected.
 */
package app.viewmodel

import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

suspend fun AttentionViewModel.whetherCollectShopTask(params: HashMap<String, Any>){
    try {
        val response =  NetworkProvider.getToolApi().checkShopCollected(params)
        if (response.raw().code == 200) {
            @Suppress("UNCHECKED_CAST")
            val baseResponse = response.body() as BaseResponse<Boolean>?
            if (baseResponse != null && baseResponse.code == 0) {
                val isCollect = baseResponse.data ?: false
                processing.value = isCollect
            } else {
                val baseResponse = response.body() as BaseResponse<*>?
                ToastUtils.showToast(baseResponse?.msg)
                // Both error paths reset processing to false. An exception also resets
                // processing to false and is logged, and shown unless handleHttpError threw it.
                processing.value = false
                // The reset comes before handleHttpError, so observers see false even when that
                // call ends the try block.
                handleHttpError(baseResponse?.code,baseResponse?.errCode,baseResponse?.msg)
            }
        } else {
            val baseResponse =  Gson().fromJson<BaseResponse<*>>(response.errorBody()?.string(), BaseResponse::class.java)
            if (response.raw().message.isNotEmpty()) {
                ToastUtils.showToast(response.raw().message)
            }
            processing.value = false
            handleHttpError(baseResponse.code,baseResponse.errCode,baseResponse.msg)
        }
    }catch (e: Exception){
        // Rethrowing lets cancellation stop the coroutine, and processing is left unchanged in
        // that case.
        if (e is CancellationException) throw e
        e.printStackTrace()
        ToastUtils.showFailure(e)
        processing.value = false
    }
}
