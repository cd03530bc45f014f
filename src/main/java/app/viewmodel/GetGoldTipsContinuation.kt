/*
 * Fetches the gold-usage instruction text from the tool API and puts it into the settlement view
 * model's alertText. run() checks the HTTP status first and then the body's business code. On
 * success it writes the content string. On any other outcome it shows a toast and passes code,
 * errCode and msg to handleHttpError. Any Exception, including one from parsing the error body, is
 * swallowed, so alertText keeps its previous value.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.GoldConfig
import com.google.gson.Gson
import app.ui.ToastUtils

/**
 * 获取含有金币框的提示消息
 */
internal class GetGoldTipsContinuation(
    private val viewModel: SettlementViewModel,
) {

    suspend fun run() {
        try {
            // 获取含有金币的该消息的提示消息
            var goldTipResult = NetworkProvider.getToolApi().getGoldUseInstructions()
            if (goldTipResult.raw().code == 200) {
                val goldTipResponse = goldTipResult.body() as BaseResponse<*>?
                if (goldTipResponse != null && goldTipResponse.code == 0) {
                    // A null data field falls back to a default GoldConfig, and a null content
                    // becomes an empty string, so alertText is never set to null here.
                    val info = goldTipResponse.data as GoldConfig? ?: GoldConfig()
                    viewModel.alertText.value = info.content ?: ""
                } else {
                    // 处理错误
                    ToastUtils.showToast(goldTipResponse?.msg)
                    goldTipResponse?.msg
                    goldTipResponse?.code
                    viewModel.handleHttpError(
                        goldTipResponse?.code,
                        goldTipResponse?.errCode,
                        goldTipResponse?.msg
                    )
                }
            } else {
                // On a non-200 status the error body is read as a BaseResponse only to pass its
                // fields to handleHttpError.
                val forceCallKotlinResponse = Gson()
                    .fromJson(goldTipResult.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(goldTipResult.raw().message)) {
                    ToastUtils.showToast(goldTipResult.raw().message)
                }
                forceCallKotlinResponse.msg
                forceCallKotlinResponse.code
                val errResp = forceCallKotlinResponse
                viewModel.handleHttpError(errResp.code, errResp.errCode, errResp.msg)
            }
        } catch (e: Exception) {
            // 请求失败时忽略
        }
    }

}
