/*
 * Fetches payment info for one order number and channel and stores it in the settlement view
 * model's orderPayResult. Success needs an HTTP 200 and a body code equal to
 * PayOrderViewModel.ZERO_CODE. Any other response shows a toast and goes to the view model's
 * handleHttpError, and exceptions are only logged.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderPayResult

internal class OrderPayInfoLoader(
    private val settlementViewModel: ToPubilcViewModel,
    private val orderNo: String,
    private val channel: String) {

    suspend fun run() {
        try {
            val res = NetworkProvider.getToolApi().getOrderPaymentInfo(orderNo, channel)
            if (res.raw().code == 200) {
                if (res.body() != null && res.body()!!.code == PayOrderViewModel.ZERO_CODE) {
                    // 请求成功
                    val orderPayResult: OrderPayResult = res.body()!!.data ?: OrderPayResult()
                    settlementViewModel.orderPayResult.value = orderPayResult
                } else {
                    ToastUtils.showToast(res.body()?.msg)
                    settlementViewModel.handleHttpError(res.body()?.code, res.body()?.errCode, res.body()?.msg)
                }
            }else {
                val errorResponse = Gson().fromJson(res.errorBody()?.string(), BaseResponse::class.java)
                if(!TextUtils.isEmpty(res.raw().message)) {
                    ToastUtils.showToast(res.raw().message)
                }
                settlementViewModel.handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
            }
        } catch (e: Exception) {
            // The log tag names the settlement view model that owns the result.
            AppLogger.logError("SettlementViewModel", e)
        }
    }
}
