/*
 * Loads the shop's layout configuration for the detail screen and posts it to layoutConfig.
 * Success needs HTTP 200 and body code 0. Other body codes toast the message and go to
 * handleHttpError, and non-200 replies parse the error body as BaseResponse and do the same.
 * Anything thrown inside runCatching is only logged under TAG, with no toast.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.DetailConfigLayoutData
import com.google.gson.Gson
import app.log.AppLogger
import app.ui.ToastUtils

suspend fun DetailViewModel.getDetailConfigData(shopCode: String) {
    val params = hashMapOf<String, Any>()
    params["shopCode"] = shopCode

    runCatching {
        val response = NetworkProvider.toolApi.getLayoutConfigByShop(params)

        when (response.raw().code) {
            200 -> {
                val respData = response.body()
                when (respData?.code) {
                    0 -> {
                        // Null data posts an empty DetailConfigLayoutData, so observers still get
                        // a value.
                        val status = respData.data ?: DetailConfigLayoutData()
                        layoutConfig.postValue(status)
                    }
                    else -> {
                        ToastUtils.show(respData?.msg)
                        handleHttpError(respData?.code, respData?.errCode, respData?.msg)
                    }
                }
            }
            else -> {
                val errRespData =
                    Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                handleHttpError(errRespData.code, errRespData.errCode, errRespData.msg)
            }
        }
    }.onFailure {
        AppLogger.instance.error(TAG, it)
    }
}
