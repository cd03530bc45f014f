package app.refund

import android.text.TextUtils
import app.api.ApiException
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun getPrivacyPhoneNoCoroutine(
    shopCode: String,
    viewModel: RefundDetailViewModel
) {
    try {
        var params = HashMap<String, Any>()
        // shopCode is the only request parameter.
        params["shopCode"] = shopCode
        val response = NetworkProvider.getToolApi().bindPrivacyNumber(params)
        val rawResponse = response.raw()
        if (rawResponse.code == 200) {
            val dataResponse = response.body()
            if (dataResponse != null && dataResponse.code == 0) {
                val dataClazz: Class<*> = String::class.java
                // A null data becomes an empty String through newInstance, so privacyPhoneNo gets
                // "" rather than null. Posted, as this runs on the IO dispatcher.
                val data = if ((dataResponse.data != null)) dataResponse.data else dataClazz.newInstance()
                viewModel.privacyPhoneNo.postValue(data as String)
            } else {
                ToastUtils.showToast(dataResponse?.msg)
                dataResponse?.msg
                dataResponse?.code
                // The toast and handleHttpError both receive the same msg.
                viewModel.handleHttpError(
                    dataResponse?.code, dataResponse?.errCode, dataResponse?.msg
                )
            }
        } else {
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java
            )
            // The toast shows only when rawResponse.message has text; handleHttpError runs either way.
            if (!TextUtils.isEmpty(rawResponse.message)) {
                ToastUtils.showToast(rawResponse.message)
            }
            result?.msg
            result?.code
            viewModel.handleHttpError(
                result?.code, result?.errCode, result?.msg
            )
        }
    } catch (e: Throwable) {
        // cancellation is passed on; other errors are shown to the user (ApiException failures
        // were already toasted with the server message)
        if (e is CancellationException) throw e
        ToastUtils.showRequestError(e)
    }
}
