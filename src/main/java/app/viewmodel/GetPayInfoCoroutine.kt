/*
 * Fetches the payment details of one order and posts them to payInfoLiveData, with isClick set
 * from the page flag. Success needs both HTTP 200 and a body code of 0. Any other reply shows a
 * toast and passes code, errCode and msg to handleHttpError. Every exception, including parse
 * failures, is caught and only logged.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.PayInfoResultData
import app.log.AppLogger

suspend fun getPayInfo(self: PayOrderViewModel, orderId: String, page: Boolean) {
    try {
        val orderPayInfo =
            NetworkProvider.getToolApi().getOrderPayInfoDetail(orderId)
        if (orderPayInfo.raw().code == 200) {
            val resp = orderPayInfo.body()
            if (resp != null && resp.code == 0) {
                val data = orderPayInfo.body()?.data
                    ?: PayInfoResultData::class.java.newInstance()
                // The page flag rides along on the result for the observer to read.
                data.isClick = page
                self.payInfoLiveData.postValue(data)
            } else {
                ToastUtils.show(resp?.msg)

                self.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
            }
        } else {
            val gson = Gson()
            // On a non-200 reply the error body is read as the shared BaseResponse shape to get
            // the server's codes.
            val resp =
                gson.fromJson(orderPayInfo.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(orderPayInfo.raw().message)) {
                ToastUtils.show(orderPayInfo.raw().message)
            }

            self.handleHttpError(resp.code, resp.errCode, resp.msg)
        }
    } catch (e: Exception) {
        AppLogger.error("SettlementViewModel", e)
    }
}
