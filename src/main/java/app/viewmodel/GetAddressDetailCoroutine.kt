package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import n3.i_2
import app.ui.ToastUtils

/**
 * Loading is set on entry and reset to false on exit, whether the request succeeds, fails or
 * throws.
 */
suspend fun AddressModifyViewModel.getAddressDetail(addressId: String) {
    try {
        loading.l(true)
        // 发起网络请求
        val response = NetworkProvider.getToolApi().getCustomerAddress(addressId)

        if (response.a.d == 200) {
            val body = response.b
            if (body != null && body.code == 0) {
                var datas = body.data ?: AddressDetailInfo()
                // Cleared here because the return below skips the reset at the end.
                loading.l(false)
                setAddressDetail(datas)
                return
            } else {
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            val httpResponse = i_2()
                .b(response.c?.c(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.a.c))
                ToastUtils.show(response.a.c)
            handleHttpError(httpResponse.code, httpResponse.errCode, httpResponse.msg)
        }
    } catch (e: Exception) {
        // 异常时只重置加载状态
    }
    loading.l(false)
}
