/*
 * Fetches shop info for one shopCode and publishes it to DetailViewModel; invoke is a suspend
 * function, so it must run inside a coroutine. On HTTP 200 with body code 0 it posts the data, or
 * a new ShopInfoData when the body has none, and refreshes the sale area for the selected address.
 * Any other body code, and any non-200 status, shows a toast and passes code, errCode and message
 * to handleHttpError. Every Throwable is caught and logged under the view model's TAG.
 */
package app.detail

import address.AddressManager
import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.ShopInfoData
import app.log.AppLogger
import app.ui.ToastUtils

class ShopInfoCoroutine(
    private val shopCode: String,
    private val viewModel: DetailViewModel
) {
    suspend operator fun invoke() {
        val TAG = viewModel.TAG
        try {
            val params = HashMap<String, Any>()
            params["shopCode"] = shopCode

            val response= NetworkProvider.getToolApi().getShopInfo(params)
            val httpResp = response.raw()

            if (httpResp.code == 200) {
                val apiResp = response.body()
                // 處理數據邏輯
                if (null != apiResp && apiResp.code == 0) {

                    var shopInfo = apiResp.data as ShopInfoData?

                    if (null == shopInfo) {
                        shopInfo = ShopInfoData::class.java.newInstance()
                    }
                    // postValue may be called from a background thread, so posting from this
                    // coroutine is allowed.
                    viewModel.shopInfo.postValue(shopInfo)

                    viewModel.updateSaleArea(
                        AddressManager.getInstance().selectedAddress,
                        shopCode,
                        shopInfo.shopBusinessType)
                } else {

                    ToastUtils.show(apiResp?.msg)
                    apiResp?.msg
                    apiResp?.code
                    val code = apiResp?.code
                    val errCode = apiResp?.errCode
                    // handleHttpError 不會返回，拋出的異常由下方 catch 記錄
                    viewModel.handleHttpError(code, errCode, apiResp?.msg)
                }
            } else {
                // 非 200：從 errorBody 解析錯誤信息
                val errBody = response.errorBody()
                // If the error body is null or empty, fromJson returns null, so the accesses below
                // throw and the catch block handles it.
                val apiResp = com.google.gson.Gson().fromJson(errBody?.string(), BaseResponse::class.java)

                val msg = httpResp.message
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(msg)
                }

                apiResp.msg
                apiResp.code
                val code = apiResp.code
                val errCode = apiResp.errCode
                viewModel.handleHttpError(code, errCode, apiResp.msg)
            }
        } catch (ex: Throwable) {
            AppLogger.logger.error(TAG, ex)
        }
    }
}
