/*
 * Sends skuCode to saveBrowseRecord and discards the result, so nothing is posted or returned. The
 * request is made only when AccountUtil.requireLogin() returns true. Server failures take the same
 * path as the other requests here: a toast, then handleHttpError.
 */
package app.detail

import account2.AccountUtil
import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

internal suspend fun DetailViewModel.saveBrowserHistory(skuCode: String) {
    try {
        if (!AccountUtil.requireLogin()) return

        // The request body is a map with one key, skuCode.
        val map = hashMapOf<String, Any?>()
        map["skuCode"] = skuCode
        val response = NetworkProvider.getToolApi().saveBrowseRecord(map)
        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.code == 0) {
                response.body()?.data ?: Any::class.java.newInstance()
            } else {
                ToastUtils.show(response.body()?.msg)
                handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
            }
        } else {
            val responseError = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(response.message())) {
                ToastUtils.show(response.message())
            }
            responseError.msg
            handleHttpError(responseError.code, responseError.errCode, responseError.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
