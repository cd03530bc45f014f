/*
 * Fetches a shop's info by shopCode and writes its customer service phone onto the object held in
 * the view model's customerPhone. It also marks the first lookup as done there. The object is
 * changed in place rather than a new value being set or posted, so observers of customerPhone get
 * no new emission from this call. Reply errors go to a toast and handleHttpError, while thrown
 * failures are only logged.
 */
package app.refund

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ShopInfoData
import com.google.gson.Gson

internal suspend fun getShopInfoCoroutine(
    shopCode: String,
    viewModel: RefundDetailViewModel
) {
    try {
        var params = HashMap<String, Any>()
        params["shopCode"] = shopCode
        val response = NetworkProvider.getToolApi().getShopInfo(params)
        val rawResponse = response.raw()
        if (rawResponse.code == 200) {
            val dataResponse = response.body()
            if (dataResponse != null && dataResponse.code == 0) {
                val dataClazz: Class<*> = ShopInfoData::class.java
                val data = if ((dataResponse.data != null)) dataResponse.data else dataClazz.newInstance()
                // Both writes are skipped when customerPhone holds null, and a missing
                // customerServicePhone is stored as an empty string.
                viewModel.customerPhone.value?.isFirstGetPhone = false
                viewModel.customerPhone.value?.customerServicePhone = (data as ShopInfoData).customerServicePhone ?: ""

            } else {
                ToastUtils.showToast(dataResponse?.msg)
                dataResponse?.msg
                dataResponse?.code
                viewModel.handleHttpError(
                    dataResponse?.code, dataResponse?.errCode, dataResponse?.msg
                )
            }
        } else {
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java
            )
            if (!TextUtils.isEmpty(rawResponse.message)) {
                ToastUtils.showToast(rawResponse.message)
            }
            result?.msg
            result?.code
            viewModel.handleHttpError(
                result?.code, result?.errCode, result?.msg
            )
        }
    } catch (e: Throwable) {
        // Every Throwable, cancellation included, is logged under the RefundDetailViewModel tag
        // and not rethrown.
        AppLogger.logger.error("RefundDetailViewModel", e)
    }
}
