/*
 * Binds a privacy number for a shop through the tool API and posts it to privacyPhoneNo. A non-200
 * status or a body code other than 0 shows a toast and goes to handleHttpError. Anything thrown
 * stops the call without posting.
 */
package app.listener

import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

suspend fun OrderDetailViewModel.getPrivacyPhoneNo(shopCode: String) {
    try {
        val postData = HashMap<String, Any>()
        postData["shopCode"] = shopCode
        val result = NetworkProvider.getToolApi().bindPrivacyNumber(postData)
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
        // Missing data falls back to a new String instance, so a value is still posted.
        val phoneNo = body?.data ?: String::class.java.newInstance()
        privacyPhoneNo.postValue(phoneNo)
    } catch (e: Throwable) {
        // failures are silently ignored
    }
}
