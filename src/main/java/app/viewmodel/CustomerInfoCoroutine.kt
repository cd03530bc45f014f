/*
 * Loads customer info and stores it in customerInfo on ToPubilcViewModel. A 200 response with body
 * code 0 stores the data. Any other body code or HTTP status shows a toast and goes to
 * handleHttpError, and exceptions are only logged.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CustomerInfo
import com.google.gson.Gson
import app.log.AppLogger

internal suspend fun ToPubilcViewModel.customerInfoCoroutine() {
    try {
        val raw = NetworkProvider.getToolApi().getCustomerInfo()
        if (raw.raw().code == 200) {
            val typed = raw.body() as BaseResponse<*>?
            if (typed != null && typed.code == 0) {
                // Null data is replaced by a reflectively created CustomerInfo, which needs a
                // no-argument constructor.
                val data = typed.data ?: CustomerInfo::class.java.newInstance()
                customerInfo.value = data as CustomerInfo
                return
            }
            ToastUtils.show(typed?.msg)
            typed?.msg
            typed?.code
            handleHttpError(typed?.code, typed?.errCode, typed?.msg)
            return
        }
        // The error body is parsed only for non-200 statuses, to give handleHttpError its codes.
        val errorBody = raw.errorBody()?.string()
        val errorResp = Gson().fromJson(errorBody, BaseResponse::class.java)
        if (!TextUtils.isEmpty(raw.raw().message)) {
            ToastUtils.show(raw.raw().message)
        }
        errorResp.msg
        errorResp.code
        handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
    } catch (e: Exception) {
        AppLogger.error("ToPubilcViewModel", e)
    }
}
