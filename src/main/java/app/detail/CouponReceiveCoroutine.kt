/*
 * Claims a coupon by sending its template code and task code to the tool API. On an HTTP 200 whose
 * body code is 0, it asks the view model to reload the coupon list for productId. Other outcomes
 * show a toast and go to the view model's error handler, and any exception is caught and printed.
 */
package app.detail

import android.text.TextUtils
import com.google.gson.Gson
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse

class CouponReceiveCoroutine(
    val couponTemplateCode: String,
    val taskCode: String,
    val viewModel: DetailViewModel,
    val productId: String
) {

    suspend fun run() {
        try {
            val params = HashMap<String, Any>()
            params["couponTemplateCode"] = couponTemplateCode
            params["taskCode"] = taskCode
            NetworkProvider.getToolApi().receiveProductDetailCoupon(params).run {
                if (raw().code == 200) {
                    val body = body()
                    if (body?.code == 0) {
                        // 优惠券领取成功后，重新请求一遍优惠券列表
                        body?.data ?: Any::class.java.newInstance()
                        viewModel.fetchProductDetailCoupon(productId)
                        return@run
                    }
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
                // The error body is read with Gson as a BaseResponse to get the code, errCode and
                // msg for the error handler.
                val body = Gson().fromJson(errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(raw().message)) {
                    ToastUtils.show(raw().message)
                }
                viewModel.handleHttpError(body.code, body.errCode, body.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
