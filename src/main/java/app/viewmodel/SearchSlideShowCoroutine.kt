/*
 * Requests the search-list slide show with an empty parameter map and posts the result to
 * viewModel.slideShowResult. A non-zero body code or a non-200 status shows a toast, is passed to
 * handleHttpError and is then caught, leaving slideShowResult as it was.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SearchListSlideShowResult
import com.google.gson.Gson
import java.util.HashMap

class SearchSlideShowCoroutine(private val viewModel: SearchViewModel) {
    suspend fun fetchSlideShow() {
        try {
            val paramsMap: MutableMap<String, Any?> = HashMap()
            val apiResponse = NetworkProvider.getToolApi().getSearchListSlideShow(paramsMap)
            if (apiResponse.raw().code == 200) {
                val baseResponse = apiResponse.body() as BaseResponse<SearchListSlideShowResult>?
                if (baseResponse != null && baseResponse.code == 0) {
                    // Null data is replaced with a default-constructed result, so observers get a
                    // non-null value on success.
                    if (baseResponse.data == null) {
                        viewModel.slideShowResult.value = SearchListSlideShowResult()
                    } else {
                        viewModel.slideShowResult.value = baseResponse.data
                    }
                } else {
                    ToastUtils.show(baseResponse?.msg)
                    viewModel.handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
                    // The throw just exits to the catch, which prints the trace instead of
                    // updating slideShowResult.
                    throw NullPointerException()
                }
            } else {
                // For a non-200 reply, the error body is parsed as a generic BaseResponse to read
                // code, errCode and msg.
                val baseResponse = Gson().fromJson<BaseResponse<Any?>>(
                    apiResponse.errorBody()?.string(),
                    BaseResponse::class.java
                )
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
