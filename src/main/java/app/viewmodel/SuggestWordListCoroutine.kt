/*
 * Loads suggested words for a keyword into hintWordsLiveData on SearchCouponProductViewModel. It
 * follows the same path as the other calls: body code 0 stores the data, while other codes or
 * statuses show a toast and go to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

internal suspend fun SearchCouponProductViewModel.suggestWordListCoroutine(keyword: String) {
    try {
        // The keyword is sent with the fixed arguments "2" and "app".
        val raw = NetworkProvider.getToolApi().getSuggestWords(keyword, "2", "app")
        if (raw.raw().code == 200) {
            val typed = raw.body() as BaseResponse<*>?
            if (typed != null && typed.code == 0) {
                // Null data becomes an empty list, which clears the earlier hints.
                val data = typed.data ?: emptyList<String>()
                hintWordsLiveData.value = data as List<String>
                return
            }
            ToastUtils.show(typed?.msg)
            typed?.msg
            typed?.code
            handleHttpError(typed?.code, typed?.errCode, typed?.msg)
            return
        }
        val errorBody = raw.errorBody()?.string()
        val errorResp = Gson().fromJson(errorBody, BaseResponse::class.java)
        if (!TextUtils.isEmpty(raw.raw().message)) {
            ToastUtils.show(raw.raw().message)
        }
        errorResp.msg
        errorResp.code
        handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
    } catch (e: Exception) {
        // Exceptions are only printed, so hintWordsLiveData keeps its earlier value.
        e.printStackTrace()
    }
}
