/*
 * Fetches the coupon picture for the last scanned code and reports through the given
 * ShopViewModel: a successful response posts the URL to its couponPicUrl, any other outcome toasts
 * and calls its handleHttpError, and exceptions are logged under its tag.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.base.resp.BaseResponse

/**
 * 查询优惠券图片
 */
internal class QueryCouponPicCoroutine(val shopViewModel: ShopViewModel) {

    suspend fun invoke() {
        // A failure of the call itself is logged and ends the method before any response handling,
        // so no LiveData changes.
        val info = try {
            NetworkProvider.getToolApi().getCouponPicture(ScanActivity.scanResult)
        } catch (e: Throwable) {
            AppLogger.logger.error(shopViewModel.tag, e)
            return
        }
        try {
            if (info.raw().code == 200) {
                val resp = info.body() as BaseResponse<*>?
                if (null != resp && resp.code == 0) {
                    shopViewModel.couponPicUrl.postValue(
                        (resp.data ?: String::class.java.newInstance()) as String
                    )
                } else {
                    ToastUtils.show(resp?.msg)
                    shopViewModel.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
                }
            } else {
                val resp = Gson().fromJson(
                    info.errorBody()?.string(), BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(info.raw().message)) {
                    ToastUtils.show(info.raw().message)
                }
                shopViewModel.handleHttpError(resp.code, resp.errCode, resp.msg)
            }
        } catch (e: Throwable) {
            AppLogger.logger.error(shopViewModel.tag, e)
        }
    }

}
