/*
 * Fetches a shop's info and copies its customer service phone into the CustomerPhoneInfo held by
 * customerPhone. It uses the same status and body-code checks as the privacy-number call and logs
 * anything thrown.
 */
package app.listener

import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ShopInfoData

internal suspend fun OrderDetailViewModel.getShopInfoData(shopCode: String) {
    try {
        val postData = HashMap<String, Any>()
        postData["shopCode"] = shopCode
        val result = NetworkProvider.getToolApi().getShopInfo(postData)
        if (200 != result.raw().code) {
            val errorBody = Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
            if (result.raw().message.isNotEmpty()) {
                ToastUtils.show(result.raw().message)
            }
            handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
        }
        val body = result.body()
        if (body == null || body.code != 0) {
            ToastUtils.show(body?.msg)
            handleHttpError(body?.code, body?.errCode, body?.msg)
        }
        val shopInfo = body?.data ?: ShopInfoData::class.java.newInstance()
        // The existing object is changed in place rather than posted, so customerPhone observers
        // are not notified. Clearing isFirstGetPhone stops loadOrderDetail from requesting shop
        // info again, and a null phone is stored as "".
        customerPhone.value?.let {
            it.isFirstGetPhone = false
            it.customerServicePhone = shopInfo.customerServicePhone ?: ""
        }
    } catch (e: Throwable) {
        AppLogger.logger.error("OrderDetailViewModel", e)
    }
}
