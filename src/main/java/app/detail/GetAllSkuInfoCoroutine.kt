/*
 * Fetches the spec information for a goods detail's spuCode and posts it to DetailViewModel's
 * specification LiveData. It follows the same response handling as the other request helpers. HTTP
 * 200 with body code 0 posts the data, or a reflectively built empty GoodsSpecification when data
 * is null. Any other body code shows the message and calls handleHttpError. Exceptions are logged
 * under TAG.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.GoodsSpecification
import com.google.gson.Gson

suspend fun DetailViewModel.getAllSkuInfo(goodsDetail: GoodsDetail) {
    try {
        val response = NetworkProvider.getToolApi().getSpuSpecInfo(goodsDetail.spuCode)
        if (response.raw().code == 200) {
            val baseResponse = response.body()
            if (baseResponse != null && baseResponse.code == 0) {
                // The fallback needs GoodsSpecification to have a no-argument constructor.
                val value = (baseResponse.data ?: GoodsSpecification::class.java.newInstance()) as GoodsSpecification
                specification.postValue(value)
            } else {
                ToastUtils.showToast(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
        } else {
            val errorBody = response.errorBody()
            // For a non-200 reply, the error body is parsed as a BaseResponse to pass its code,
            // errCode and message to handleHttpError.
            val errorBodyResponse = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.showToast(response.raw().message)
            }
            errorBodyResponse.msg
            errorBodyResponse.code
            handleHttpError(
                errorBodyResponse.code,
                errorBodyResponse.errCode,
                errorBodyResponse.msg
            )
        }
    } catch (e: Exception) {
        AppLogger.instance.error(TAG, e)
    }
}
