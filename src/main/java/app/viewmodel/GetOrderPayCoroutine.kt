/*
 * Submits an order payment with the given params and, on HTTP 200 with business code 0, stores the
 * result in the view model's orderPayResult. Other outcomes toast a message and go through
 * handleHttpError, and exceptions are logged under the SettlementViewModel tag.
 */
package app.viewmodel

import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderPayResult
import com.google.gson.Gson

suspend fun ToPubilcViewModel.getOrderPayCoroutine(params: HashMap<String, Any?>) {
    var orderPayResult: OrderPayResult? = null

    try {
        val response = NetworkProvider.toolApi.payOrder(params)
        val retrofit22BaseResponse = response.raw()
        val httpStatus = retrofit22BaseResponse.code

        if (httpStatus == 200) {
            val businessBody = response.body()
            // Both a body and code 0 are needed, because a 200 reply can still report a business
            // failure.
            if (businessBody != null && businessBody.code == 0) {
                orderPayResult = businessBody.data
                // Missing data becomes an empty OrderPayResult so that a successful payment still
                // reaches observers.
                if (orderPayResult == null) orderPayResult = OrderPayResult()

                // The label reaches the view model's property, which the local variable of the
                // same name shadows here.
                this@getOrderPayCoroutine.orderPayResult.value = orderPayResult
                return
            }

            ToastUtils.show(businessBody?.msg)
            handleHttpError(businessBody?.code, businessBody?.errCode, businessBody?.msg)
        } else {
            val errBody = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java) as BaseResponse<*>
            if (!retrofit22BaseResponse.message.isNullOrEmpty()) {
                ToastUtils.show(retrofit22BaseResponse.message)
            }
            handleHttpError(errBody.code, errBody.errCode, errBody.msg)
        }
    } catch (e: Exception) {
        AppLogger.error("SettlementViewModel", e)
    }
}
