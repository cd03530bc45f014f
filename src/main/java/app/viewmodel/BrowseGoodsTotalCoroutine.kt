/*
 * Asks the tool API for a count and posts it to pendingReviewCount, or 0 when the body or its data
 * is null. A non-200 reply or a nonzero body code is shown as a toast and passed to
 * handleHttpError, and any exception is only printed.
 */
package app.viewmodel

import db.MineViewModel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

suspend fun MineViewModel.queryBrowseGoodsTotal() {
    try {
        val resp = NetworkProvider.getToolApi().getBrowseGoodsTotal()
        if (resp.raw().code != 200) {
            val errorResp = Gson().fromJson(
                resp.errorBody()?.string(), BaseResponse::class.java
            )
            if (!TextUtils.isEmpty(resp.raw().message)) ToastUtils.show(resp.raw().message)
            handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
        }
        // A non-200 reply has no body in Retrofit, so null != 0 makes this branch run as well
        // unless handleHttpError has already ended the call.
        if (resp.body()?.code != 0) {
            ToastUtils.show(resp.body()?.msg)
            handleHttpError(resp.body()?.code, resp.body()?.errCode, resp.body()?.msg)
        }
        pendingReviewCount.postValue(resp.body()?.data ?: 0)

    } catch (e: Exception) {
        e.printStackTrace()

    }
}
