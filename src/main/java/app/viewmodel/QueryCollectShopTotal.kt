/*
 * Fetches how many shops the user has collected and stores the count as an Int in the view model's
 * attentionCount. Non-success responses show a toast and go to handleHttpError. Exceptions are
 * ignored.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

/**
 * 查询收藏店铺总数
 */
class QueryCollectShopTotal(private val viewModel: CollectAttentionViewModel) {
    suspend operator fun invoke() {
        try {
            val orderApi = NetworkProvider.getToolApi()
            val response = orderApi.getCollectShopTotal()
            if (response.raw().code == 200) {
                val body = response.body()
                if (body != null && body.code == 0) {
                    // Null data counts as 0.
                    val totalCount = body.data ?: 0
                    // Casting to Number accepts any numeric type. toInt truncates, so 3.0 becomes
                    // 3 and 3.7 becomes 3. Setting value directly requires the main thread.
                    viewModel.attentionCount.value = (totalCount as Number).toInt()
                } else {
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } else {
                val error = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                viewModel.handleHttpError(error.code, error.errCode, error.msg)
            }
        } catch (ex: Exception) {
            // 失败时忽略
        }
    }
}
