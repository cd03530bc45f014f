/*
 * Suspending extension on ScanViewModel that sends a scanned scene to decodeQrcode and reports the
 * result through the view model's qrCode and errorMessage. On a code-0 response, flag 0 parses
 * businessParams into a QRCodeInfo, stamps the scene on it and posts it, and flag 1 posts the
 * appUrl instead. Business errors and non-200 statuses show a toast, post null and pass the codes
 * to handleHttpError. A thrown error is logged and also posts null, so observers of qrCode treat
 * null as failure.
 */
package app.qrcode.scan

import android.text.TextUtils
import android.util.Log
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.QRCodeInfo
import com.melroto.mro.data.QRScanDadaInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * 二维码扫码，获取二维码参数
 */
suspend fun ScanViewModel.getParamByScene(scene: String) {

    try {
        val response = NetworkProvider.getToolApi().decodeQrcode(scene)
        // Only status 200 counts as success, and every other status, including other 2xx codes,
        // takes the error branch.
        if (response.raw().code == 200) {
            val base = response.body()
            if (base != null && base.code == 0) {
                // Null data falls back to an instance made by reflection, so the flag check below
                // then runs on that class's default values.
                val dataBean = base.data ?: QRScanDadaInfo::class.java.newInstance()
                Log.d(tag, dataBean.toString())
                val map = HashMap<String, Any>(1)
                map["logMessage"] = "$tag : ${dataBean.toString()}"
                try {
                    val jsonObject = JSONObject()
                    for ((key, value) in map) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // A flag other than 0 or 1 posts nothing, so neither qrCode nor errorMessage
                // changes.
                when (dataBean.flag) {
                    0 -> {
                        //业务二维码
                        //解析二维码类型
                        val businessParams = dataBean.businessParams
                        val qrCodeInfo: QRCodeInfo?
                        var info: QRCodeInfo? = null
                        try {
                            // A parse failure or empty businessParams leaves info null, which is
                            // posted below just like a failed request.
                            info = Gson().fromJson<QRCodeInfo>(businessParams, QRCodeInfo::class.java)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        qrCodeInfo = info
                        qrCodeInfo?.inviteScene = scene
                        qrCode.postValue(qrCodeInfo)
                    }
                    1 -> {
                        //非业务二维码
                        errorMessage.postValue(dataBean.appUrl)// 跳转链接
                    }
                }

            } else {
                // When the body is missing, base is null and the toast and handleHttpError receive
                // nulls.
                ToastUtils.show(base?.msg)
                qrCode.postValue(null)
                handleHttpError(base?.code, base?.errCode, base?.msg)
            }
        } else {
            //响应码不是200

            val json = response.errorBody()?.string()
            // If the error body is absent or not this JSON shape, this call or the property reads
            // below throw, and the outer catch posts null.
            val jsonResponse = Gson().fromJson<BaseResponse<*>>(json, BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message))
                ToastUtils.show(response.raw().message)
            qrCode.postValue(null)
            handleHttpError(jsonResponse.code, jsonResponse.errCode, jsonResponse.msg)
        }
    } catch (tr: Throwable) {
        AppLogger.logger.error(tag, tr)
        qrCode.postValue(null)
    }

}
