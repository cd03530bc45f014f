package app.detail

import com.google.gson.Gson
import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse

suspend fun privacyPhoneNoCoroutine(shopCode: String, viewModel: ShopViewModel) {
    // Any exception thrown in here, from the request or from parsing the error body, is shown in a
    // toast; the ApiException that handleHttpError throws follows the error's own toast.
    kotlin.runCatching {
        val paramMap = hashMapOf<String, Any>(
                "shopCode" to shopCode,
        )

        val response = NetworkProvider.getToolApi().bindPrivacyNumber(paramMap)

        when {
            // For a non-200 HTTP status, the error body is parsed into BaseResponse, and the
            // status message is toasted only when it is non-empty.
            response.raw().code != 200 -> {
                val errBody = response.errorBody()

                val resp = com.google.gson.Gson().fromJson(errBody?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.showToast(response.raw().message)
                }

                resp?.msg ?: ""
                resp?.code ?: -1
                viewModel.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
            }

            // A missing body also lands here, since null != 0.
            response.body()?.code != 0 -> {
                ToastUtils.showToast(response.body()?.msg)

                response.body()?.msg ?: ""
                response.body()?.code ?: -1
                viewModel.handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
            }

            else -> {
                // On success the returned data is shown through privacyPhoneNo, with null becoming
                // an empty string.
                response.body()?.data.let { data ->
                    viewModel.privacyPhoneNo.postValue(data ?: "")
                }
            }
        }
    }.onFailure {
        if (it is kotlinx.coroutines.CancellationException) throw it
        ToastUtils.showFailure(it)
    }
}

/** The launch form of [privacyPhoneNoCoroutine] the Java click listeners build; the continuation slot is unused. */
class PrivacyPhoneNoCoroutine(private val shopCode: String, private val viewModel: ShopViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(shopCode: String, viewModel: ShopViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(shopCode, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        privacyPhoneNoCoroutine(shopCode, viewModel)
    }
}
