/*
 * Loads the coupon center header from the tool API and posts it to headLiveData on success. An
 * HTTP or business failure toasts a message and passes code, errCode and msg to handleHttpError,
 * and any exception is logged rather than rethrown.
 */
package app.viewmodel

import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CouponCenterHeadResult
import com.google.gson.Gson

internal suspend fun CouponCenterViewModel.couponCenterMessageShowCoroutine() {
    var bizData: CouponCenterHeadResult? = null
    try {
        val retrofitResponse = NetworkProvider.toolApi.getCouponCenterHeader()
        val rawResponse = retrofitResponse.raw()
        val httpCode = rawResponse.code

        if (httpCode == 200) {
            val body = retrofitResponse.body()
            // An HTTP 200 can still carry a business error, so only code 0 counts as success.
            if (body != null && body.code == 0) {
                bizData = body.data
                // A success with no data still posts an empty CouponCenterHeadResult, so observers
                // get a value.
                if (bizData == null) bizData = CouponCenterHeadResult()
                headLiveData.postValue(bizData)
                return
            }

            ToastUtils.show(body?.msg)
            handleHttpError(body?.code, body?.errCode, body?.msg)
        } else {
            // Non-200 replies hold their error in errorBody, which is parsed as a plain
            // BaseResponse to read code, errCode and msg.
            val errData = Gson().fromJson(retrofitResponse.errorBody()?.string(), BaseResponse::class.java) as BaseResponse<*>
            if (!rawResponse.message.isNullOrEmpty()) {
                ToastUtils.show(rawResponse.message)
            }
            handleHttpError(errData.code, errData.errCode, errData.msg)
        }
    } catch (e: Exception) {
        AppLogger.error("CouponCenterViewModel", e)
    }
}
