/*
 * Fetches the distribution list for one top-level category code and posts it to the view model's
 * categories. An HTTP 200 reply with code 0 posts the data, or an empty list when data is null.
 * Other replies show a toast and go to handleHttpError, and thrown exceptions go to
 * onRequestError.
 */
package app.viewmodel

import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import app.ui.ToastUtils

internal suspend fun CategoryViewModel.loadCategoryDetail(categoryId: Int) {
    try {
        val body = HashMap<String, Any?>()
        body["categoryOneCode"] = categoryId
        body["channel"] = "app"
        val resp = NetworkProvider.getToolApi().searchDistributionByCategory(body)
        if (resp.raw().code == 200) {
            val baseResp = resp.body()
            if (baseResp != null && baseResp.code == 0) {
                val data = resp.body()?.data ?: ArrayList()
                categories.postValue(data)
            } else {
                ToastUtils.show(baseResp?.msg)
                handleHttpError(baseResp?.code, baseResp?.errCode, baseResp?.msg)
            }
        } else {
            // For non-200 replies the error body is parsed as a BaseResponse so its code, errCode
            // and msg can reach handleHttpError.
            val baseResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
            if (!resp.raw().message.isNullOrEmpty())
                ToastUtils.show(resp.raw().message)
            handleHttpError(baseResp.code, baseResp.errCode, baseResp.msg)
        }
    } catch (e: Exception) {
        onRequestError()
    }
}
