/*
 * Fetches the collected-shop total and stores it in viewModel.pendingReceiveCount, using 0 when
 * the body's data is null. Failures show a toast, go to handleHttpError and are then caught and
 * printed, so the count keeps its earlier value.
 */
package app.viewmodel

import db.MineViewModel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

class MineShopTotalCoroutine(private val viewModel: MineViewModel) {
    suspend fun fetchCollectShopTotal() {
        try {
            val apiResponse = NetworkProvider.getToolApi().getCollectShopTotal()
            if (apiResponse.raw().code == 200) {
                val baseResponse = apiResponse.body() as BaseResponse<Int>?
                if (baseResponse != null && baseResponse.code == 0) {
                    viewModel.pendingReceiveCount.value = baseResponse.data ?: 0
                } else {
                    ToastUtils.show(baseResponse?.msg)
                    viewModel.handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                    // The throw only sends control to the catch, which prints the stack trace.
                    throw NullPointerException()
                }
            } else {
                val baseResponse = Gson().fromJson<BaseResponse<Any?>>(
                    apiResponse.errorBody()?.string(),
                    BaseResponse::class.java
                )
                // The toast uses the HTTP status message and is skipped when that message is
                // empty.
                if (!TextUtils.isEmpty(apiResponse.raw().message)) {
                    ToastUtils.show(apiResponse.raw().message)
                }
                viewModel.handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
