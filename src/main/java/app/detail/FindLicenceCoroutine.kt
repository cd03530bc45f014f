/*
 * Fetches a shop's licence through the tool API and posts it to the view model's licence LiveData.
 * A business error in a 200 reply and any non-200 reply are both shown as a toast and passed to
 * handleHttpError. A thrown error is only logged.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson as JsonConverter
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LicenceBean

suspend fun ShopCredentialViewModel.findLicence(shopId: String) {
    try {
        // 直接 await 使用后端返回的 Response 对象
        val response = NetworkProvider.getToolApi().getShopLicence(shopId)

        if (response.raw().code == 200) {
            // 成功（200）
            val baseResponse = response.body()
            // Success needs both a non-null body and code 0. A null data field falls back to an
            // empty LicenceBean, so observers still get a value.
            if (baseResponse != null && baseResponse.code == 0) {
                val licenceBean = baseResponse.data ?: LicenceBean()
                licenceLiveData.postValue(licenceBean)
            } else {
                // 业务错误处理
                val msg = baseResponse?.msg
                val code = baseResponse?.code
                val errCode = baseResponse?.errCode
                ToastUtils.showToast(msg)
                handleHttpError(code, errCode, msg)
            }
        } else {
            // 非200错误（如401、404、500）
            val errorJson = response.errorBody()?.string()
            val errorResponse = JsonConverter().fromJson(errorJson, BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.showToast(response.raw().message)
            }

            // A code parsed from the error body is preferred; when the body yields nothing, the
            // HTTP status, such as 404, is passed instead.
            handleHttpError(errorResponse?.code ?: response.raw().code, errorResponse?.errCode, errorResponse?.msg)
        }

    } catch (e: Throwable) {
        AppLogger.log(tag, e)
    }
}
