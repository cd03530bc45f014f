/*
 * Submits payment for an order with the fixed pay manner zfb_code and publishes the returned
 * OrderPayResult to the pay-order view model. run() checks the HTTP status and then the body's
 * business code. Success sets orderPayResultLiveData and returns. A business error shows a toast
 * and calls handleHttpError. A non-200 status parses the error body, toasts the HTTP reason phrase
 * and calls handleHttpError. Any Exception, including cancellation and any thrown by
 * handleHttpError, is caught and logged under the tag SettlementViewModel.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderPayResult
import com.google.gson.Gson
import app.ui.ToastUtils
import app.log.AppLogger

/**
 * 请求订单支付
 */
internal class OrderPayContinuation(
    private val orderNo: String,
    private val viewModel: PayOrderViewModel,
) {

    suspend fun run() {
        try {
            val paramsMap = HashMap<String, Any>()
            paramsMap["orderNo"] = orderNo
            paramsMap["payManner"] = "zfb_code"
            val payResult = NetworkProvider.getToolApi().payOrder(paramsMap)

            if (payResult.raw().code == 200) {
                val payResponse = payResult.body() as BaseResponse<OrderPayResult>?
                if (payResponse != null && payResponse.code == 0) {
                    // A null data field falls back to a default OrderPayResult, so observers
                    // always get a non-null value on success.
                    val payResult = payResponse.data ?: OrderPayResult()
                    viewModel.orderPayResultLiveData.value = payResult
                    return
                } else {
                    // 处理错误
                    ToastUtils.showToast(payResponse?.msg)
                    payResponse?.msg
                    payResponse?.code
                    viewModel.handleHttpError(
                        payResponse?.code,
                        payResponse?.errCode,
                        payResponse?.msg
                    )
                }
            } else {
                val forceCallKotlinResponse = Gson().fromJson(
                    payResult.errorBody()?.string(), BaseResponse::class.java
                )

                // The HTTP reason phrase is shown only when it is non-empty; the parsed body's msg
                // is not toasted on this path.
                if (!TextUtils.isEmpty(payResult.raw().message))
                    ToastUtils.showToast(payResult.raw().message)
                forceCallKotlinResponse.msg
                forceCallKotlinResponse.code
                viewModel.handleHttpError(
                    forceCallKotlinResponse.code,
                    forceCallKotlinResponse.errCode,
                    forceCallKotlinResponse.msg
                )
            }
        } catch (e: Exception) {
            AppLogger.logError("SettlementViewModel", e)
        }
    }

}
