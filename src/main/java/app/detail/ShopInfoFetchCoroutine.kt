/*
 * Loads shop info for pendingCode and publishes it to the view model's shopInfo. An HTTP 200 whose
 * body has code 0 posts the data, or a default-constructed ShopInfoData when data is null. Any
 * other body or HTTP status shows a toast, posts null and passes code, errCode and msg to
 * handleHttpError. A thrown error is logged under tag, and nothing is posted for it.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ShopInfoData
import com.google.gson.Gson
import app.log.AppLogger

suspend fun ShopViewModel.fetchShopInfoData() {
    try {
        val params = HashMap<String, Any>().also {
            it["shopCode"] = pendingCode
        }
        val response = NetworkProvider.toolApi.getShopInfo(params)

        // Two checks apply: the HTTP status first, then the body's own code. For example, HTTP 200
        // with body code 1 takes the inner else branch.
        if (response.raw().code == 200) {
            val responseBody = response.body()
            if (responseBody != null && responseBody.code == 0) {
                // newInstance needs a no-argument constructor on ShopInfoData.
                val data = responseBody.data ?: ShopInfoData::class.java.newInstance()
                shopInfo.postValue(data)
            } else {
                ToastUtils.show(responseBody?.msg)
                responseBody?.msg
                responseBody?.code
                shopInfo.postValue(null)
                handleHttpError(responseBody?.code, responseBody?.errCode, responseBody?.msg)
            }
        } else {
            val errorBody = response.errorBody()
            // On non-200 responses the error body is parsed as BaseResponse to recover code,
            // errCode and msg.
            val errorResponse = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)

            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            errorResponse.msg
            errorResponse.code
            shopInfo.postValue(null)
            handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
        }
    } catch (e: Throwable) {
        AppLogger.logger.b(
            tag,
            e
        )
    }
}
