/*
 * Fetches coupon details for the code held in ScanActivity.scanResult and posts them to the view
 * model's couponInfo. An HTTP 200 reply with body code 0 posts the data, other body codes go to a
 * toast and handleHttpError, and non-200 replies parse the error body.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.StoreCouponInfo
import com.google.gson.Gson
import app.log.AppLogger
import app.ui.ToastUtils
import kotlin.coroutines.cancellation.CancellationException

suspend fun ShopViewModel.loadCouponInfo() {
    try {
        val response =
            NetworkProvider.toolApi.getStoreCouponInfo(ScanActivity.scanResult)
        if (response.raw().code == 200) {
            val body = response.body()
            if (body != null && body.code == 0) {
                // A missing payload becomes a default-constructed StoreCouponInfo, so observers
                // get an object rather than null.
                val data = body.data ?: StoreCouponInfo::class.java.newInstance()
                couponInfo.postValue(
                    data)
            } else {
                val msg = body?.msg
                ToastUtils.show(msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
            return
        }
        val errorBody = Gson().fromJson(
            response.errorBody()?.string(),
            BaseResponse::class.java
        )
        val error = response.raw().message
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.show(error)
        }
        handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        AppLogger.instance.error(tag, e)
    }
}
