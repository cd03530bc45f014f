/*
 * Loads machine categories from the tool API and posts them to categories when the response has
 * HTTP status 200 and body code 0. Any other body code or HTTP status toasts a message and goes to
 * handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import android.util.Log
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.MachineCategory

internal suspend fun MachineCategoryViewModel.fetchCategoryData() {
    var r: BaseResponse<List<MachineCategory>>
    try {
        val tool = NetworkProvider.getToolApi().getMachineCategories()
        val httpResult = tool.raw()
        if (httpResult.code == 200) {
            val body = tool.body()
            if (body?.code == 0) {
                // A null data field becomes an empty list, so on a successful empty response
                // observers receive an empty list rather than nothing.
                val data = body?.data ?: emptyList()
                categories.postValue(data as List<MachineCategory>)
            } else {
                ToastUtils.show(body?.msg)
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            r = Gson().fromJson<BaseResponse<List<MachineCategory>>>(tool.errorBody()?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(httpResult.message)) ToastUtils.show(httpResult.message)
            handleHttpError(r.code, r.errCode, r.msg)
        }
    } catch (e: java.lang.Exception) {
        // failures are logged
        Log.e("MachineCategory", "fetchCategoryData failed", e)
    }
}
