/*
 * Fetches one customer address by id inside the caller's coroutine and passes it to
 * setAddressDetail, posting true to loading first and false on the way out. Success needs an HTTP
 * 200 and a body code of 0; a null data field is replaced with an empty AddressDetailInfo. Any
 * other reply shows a toast and is passed to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.ApiException
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import com.google.gson.Gson
import app.ui.ToastUtils
import kotlinx.coroutines.CancellationException

suspend fun AddressModifyViewModel.getAddressDetail(addressId: String) {
    try {
        loading.postValue(true)
        // 发起网络请求
        val response = NetworkProvider.getToolApi().getCustomerAddress(addressId)

        // Both layers must succeed: the transport status is checked first, then the body's own
        // code.
        if (response.raw().code == 200) {
            val body = response.body()
            if (body != null && body.code == 0) {
                var datas = body.data ?: AddressDetailInfo()
                loading.postValue(false)
                setAddressDetail(datas)
                return
            } else {
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            // A non-200 reply carries its code, errCode and msg in the error body, so Gson parses
            // it as a BaseResponse.
            val httpResponse = Gson()
                .fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.raw().message))
                ToastUtils.show(response.raw().message)
            handleHttpError(httpResponse.code, httpResponse.errCode, httpResponse.msg)
        }
    } catch (e: Exception) {
        // 异常时记录并提示错误（handleHttpError 的 ApiException 已提示过），然后重置加载状态
        e.printStackTrace()
        if (e !is CancellationException) ToastUtils.showFailure(e)
    }
    loading.postValue(false)
}
