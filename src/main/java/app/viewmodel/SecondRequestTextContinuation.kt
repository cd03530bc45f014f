/*
 * Sends a POST to a path taken from a BottomAdCopyWritingInfo, using its params string parsed as a
 * JSON map, and puts the returned string into title. The path is joined to ApiHosts.apiBaseUrl.
 * Server errors show a toast and go to handleHttpError.
 */
package app.viewmodel

import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BottomAdCopyWritingInfo
import app.debug.ApiHosts
import app.ui.ToastUtils

internal suspend fun HomeViewModel.loadSecondRequestText(bottomAdCopyWritingInfo: BottomAdCopyWritingInfo) {
    try {
        // 获取报文并不返回异常时候转成json obj
        val map = HashMap<String, Any>()
        // map only supplies the HashMap class, so params is parsed into a HashMap of its JSON
        // fields.
        val jsonObject = Gson().fromJson("${bottomAdCopyWritingInfo.params}", map.javaClass)
        var path = bottomAdCopyWritingInfo.apiName
        // One leading slash is removed before the path is appended to the base URL; for example,
        // "/a/b" becomes "a/b".
        if (path.startsWith("/")) {
            val index = path.indexOf("/")
            if (index >= 0) {
                path = path.replaceRange(index, index + 1, "").toString()
            }
        }
        val baseUrl = ApiHosts.apiBaseUrl
        // take(baseUrl.length) keeps the whole base URL, so the target is the base URL followed by
        // the trimmed path.
        val resp = NetworkProvider.getToolApi().postToDynamicUrl(baseUrl.take(baseUrl.length) + path, jsonObject)
        if (resp.raw().code == 200) {
            val baseResp = resp.body()
            if (baseResp != null && baseResp.code == 0) {
                // A null data becomes an empty string, made through reflection, before it is set
                // as the title.
                val data = resp.body()?.data ?: String::class.java.newInstance()
                this.title.value = data as String?
            } else {
                ToastUtils.show(baseResp?.msg)
                handleHttpError(baseResp?.code, baseResp?.errCode, baseResp?.msg)
            }
        } else {
            val baseResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
            if (!resp.raw().message.isNullOrEmpty())
                ToastUtils.show(resp.raw().message)
            handleHttpError(baseResp.code, baseResp.errCode, baseResp.msg)
        }

    } catch (e: Exception) {
        // Failures are ignored silently here
    }
}
