/*
 * Binds a privacy phone number for a shop and posts the number string to the view model's message
 * LiveData. Success needs HTTP 200 and body code 0. Any other outcome toasts a message and reports
 * code, errCode and msg to handleHttpError.
 */
package app.detail

import android.text.TextUtils
import app.api.ApiException
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import app.ui.ToastUtils
import kotlin.coroutines.cancellation.CancellationException

/**
 * An exception caught by runCatching is shown to the user in a toast, unless the call was cancelled
 * or it is the ApiException of handleHttpError, which follows the error's own toast.
 */
suspend fun DetailViewModel.getPrivacyPhoneNo(shopCode: String) {
    val params = hashMapOf<String, Any>()
    params["shopCode"] = shopCode

    runCatching {
        val response = NetworkProvider.toolApi.bindPrivacyNumber(params)

        when (response.raw().code) {
            200 -> {
                val respData = response.body()
                when (respData?.code) {
                    0 -> {
                        // Null data posts an empty string rather than skipping the update.
                        val status = respData.data ?: ""
                        message.postValue(status)
                    }
                    else -> {
                        ToastUtils.show(respData?.msg)
                        handleHttpError(respData?.code, respData?.errCode, respData?.msg)
                    }
                }
            }
            else -> {
                val errRespData =
                    Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                // The HTTP reason phrase is toasted only when non-empty. The parsed body's fields
                // are then passed on through safe calls, so a null parse result gives null
                // arguments.
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                handleHttpError(errRespData?.code, errRespData?.errCode, errRespData?.msg)
            }
        }
    }.onFailure {
        if (it !is CancellationException) ToastUtils.showFailure(it)
    }
}
