/*
 * Runs one getCollectGoodsTotal request for MineViewModel and converts the result into an Int
 * count. A 200 status with a missing body or a nonzero server code toasts the message and forwards
 * the codes to handleHttpError before the count is read. Non-200 statuses parse the error body
 * with Gson, toast the HTTP reason phrase and forward the parsed codes. Exceptions are printed,
 * not rethrown.
 */
package app.viewmodel

import db.MineViewModel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

/**
 * Fetches the collected-goods total and publishes it to viewModel.pendingPaymentCount.
 */
class CollectGoodsTotalCoroutine(private val viewModel: MineViewModel) {
    suspend fun run() {
        try {
            // Call on the main thread, since pendingPaymentCount.value and toasts are set directly.
            val responseResult = NetworkProvider.getToolApi().getCollectGoodsTotal()
            if (responseResult.raw().code == 200) {
                val serverResp = responseResult.body()
                if (serverResp == null || serverResp.code != 0) {
                    ToastUtils.show(responseResult.body()?.msg)
                    val message = responseResult.body()?.msg
                    val code = responseResult.body()?.code
                    viewModel.handleHttpError(responseResult.body()?.code,responseResult.body()?.errCode,responseResult.body()?.msg)
                }
                // The data arrives untyped, so it is read as a Number: 5.0 becomes 5, and a null
                // body or null data publishes 0. A non-numeric value throws ClassCastException,
                // which the catch below prints.
                val k = ((responseResult.body()?.data ?: 0) as Number).toInt()
                viewModel.pendingPaymentCount.value =k

            } else {
                val errorResponse = Gson().fromJson(responseResult.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(responseResult.raw().message)) {
                    ToastUtils.show(responseResult.raw().message)
                }
                val message = errorResponse.msg
                val code = errorResponse.code

                viewModel.handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
