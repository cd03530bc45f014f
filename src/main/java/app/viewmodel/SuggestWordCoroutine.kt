/*
 * Fetches suggestion words for a search keyword and posts them to SearchViewModel.historyWords.
 * The response is split like the other requests. HTTP 200 with body code 0 posts the list. Any
 * other body code, or any other HTTP status, goes to a toast and handleHttpError on the view
 * model. Exceptions are printed and otherwise dropped.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import app.ui.ToastUtils

internal class SuggestWordCoroutine(
        private val viewModel: SearchViewModel,
        private val keyword: String) {
    suspend operator fun invoke() {
        try {
            // The second and third arguments are fixed strings sent with every keyword.
            val result = NetworkProvider.getToolApi().getSuggestWords(keyword, "2",
                    "app")
            // The with block makes historyWords and handleHttpError resolve on the search view
            // model.
            with(viewModel) {
                if (result.code() == 200) {
                    if (result.body() != null && result.body()?.code == 0) {
                        // A null data field becomes an empty list, so a keyword with no
                        // suggestions replaces the previous words with an empty list.
                        val data = (result.body()?.data
                                ?: mutableListOf())
                        historyWords.postValue(data)
                    } else {
                        ToastUtils.showToast(result.body()?.msg)
                        result.body()?.code
                        result.body()?.msg
                        handleHttpError(
                                result.body()?.code, result.body()?.errCode,
                                result.body()?.msg
                        )
                    }
                } else {
                    // On a non-200 status, the server's code, errCode and msg come from the parsed
                    // error body.
                    val errorResult = Gson().fromJson(
                            result.errorBody()?.string(),
                            BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(result.message())) {
                        ToastUtils.showToast(result.message())
                    }
                    errorResult.code
                    errorResult.msg
                    handleHttpError(
                            errorResult.code,
                            errorResult.errCode,
                            errorResult.msg
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
