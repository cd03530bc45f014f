/*
 * Loads the search list page for a query and stores it in ProductRankingListViewModel's
 * _slideShowResult. HTTP 200 with body code 0 counts as success. Any other body, or a non-200
 * error body that Gson parses, is toasted and sent to handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SearchListSlideShowResult

class PageListCoroutine(
    private val viewModel: ProductRankingListViewModel,
    private val query: String,
) {

    suspend operator fun invoke() {
        try {
            val value = NetworkProvider.getToolApi().getSearchListPage(query)

            if (value.raw().code == 200) {
                val bean = value.body()

                if (bean != null && bean.code == 0) {
                    // A null data field becomes a reflectively created empty
                    // SearchListSlideShowResult, so the stored value is non-null on success.
                    val data = bean.data ?: SearchListSlideShowResult::class.java.newInstance()
                    viewModel._slideShowResult.value = data
                } else {
                    ToastUtils.show(bean?.msg)
                    bean?.msg
                    bean?.code
                    viewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
                }
            } else {
                val parseJson = Gson().fromJson(value.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(value.raw().message)) {
                    ToastUtils.show(value.raw().message)
                }
                parseJson.msg
                parseJson.code
                viewModel.handleHttpError(parseJson.code, parseJson.errCode, parseJson.msg)
            }
        } catch (e: Exception) {
            AppLogger.e("ProductRankingListViewModel", e)
        }
    }
}
