/*
 * Loads one settlement record through the tool API and posts the result into the view model's
 * detail LiveData. Failures are sent to handleHttpError with whatever code, errCode and msg are
 * available. An exception thrown by the request ends the load silently, and any exception raised
 * while handling the response is also swallowed.
 */
package app.wallet

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.WalletSettlementItemInfo
import com.google.gson.Gson

class SettlementDetailCoroutine(
    private val viewModel: SettlementDetailViewModel,
    private val settlementId: String
) {
    suspend fun loadDetail() {
        // If the call itself throws, the method returns and nothing is posted.
        val response = try {
            NetworkProvider.getToolApi().getSettlementRecordDetail(settlementId)
        } catch (e: Exception) {
            return
        }
        try {
            // Success needs both HTTP 200 and a body code of 0.
            if (response.raw().code == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    // Null data is replaced by a blank instance built through its no-argument
                    // constructor, so observers always receive a non-null value.
                    viewModel.detail.postValue(
                        response.body()?.data
                            ?: WalletSettlementItemInfo::class.java.newInstance()
                    )
                } else {
                    ToastUtils.show(response.body()?.msg)
                    viewModel.handleHttpError(
                        response.body()?.code,
                        response.body()?.errCode,
                        response.body()?.msg
                    )
                }
            } else {
                // For a non-200 response, the error body is parsed as a BaseResponse; a failed
                // parse gives null, so handleHttpError then receives three nulls.
                val resp = try {
                    Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                } catch (_: Exception) {
                    null
                }
                // The HTTP status message is toasted only when it is non-empty.
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                viewModel.handleHttpError(resp?.code, resp?.errCode, resp?.msg)
            }
        } catch (_: Exception) {
        }
    }
}
