/*
 * Fetches the hot and silence search words for one subject type and feeds both into
 * SearchViewModel. Each list is converted by a SearchViewModel mapping function, stored in a cache
 * keyed by searchSubjectType, then posted to its LiveData. A failing body code or a non-200 status
 * shows a toast and goes to handleHttpError. Exceptions are only printed.
 */
package app.viewmodel

import android.text.TextUtils
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SilenceHotSearchUserShowBean

class SearchWordNewJob(
    private val searchSubjectType: String,
    private val viewModel: SearchViewModel
) {

    suspend fun execute() {
        try {
            val map = hashMapOf<String, Any>()
            map["searchSubjectType"] = "" + searchSubjectType

            val toolApi = app.api.NetworkProvider.getToolApi()
            val resp = toolApi.showSilenceHotSearchUser(map)

            if (resp.raw().code == 200) {
                val base = resp.body() as? BaseResponse<SilenceHotSearchUserShowBean>
                if (base != null && base.code == 0) {

                    val data = base.data ?: SilenceHotSearchUserShowBean()
                    // filterNotNull drops null entries, and a null response list reaches the
                    // mapper as null.
                    val hotwords = SearchViewModel.mapHotSearchWords(viewModel, data.hotSearchResponseList?.filterNotNull())
                    // The cache is written before postValue, so an observer that reads the cache
                    // on delivery finds the new list.
                    viewModel.searchWordCache[searchSubjectType] = hotwords
                    viewModel.searchWordList.postValue(hotwords)

                    val blackWords = SearchViewModel.mapSilenceSearchWords(viewModel, data.silenceSearchResponseList?.filterNotNull())
                    viewModel.searchWordsCache[searchSubjectType] = blackWords
                    viewModel.searchWordsLiveData.postValue(blackWords)
                } else {
                    ToastUtils.show(base?.msg)
                    viewModel.handleHttpError(base?.code, base?.errCode, base?.msg)
                }
            } else {
                val jsonParser = Gson()
                // runCatching turns an unparseable error body into null, so handleHttpError still
                // runs, with null fields.
                val base = runCatching { jsonParser.fromJson(resp.errorBody()?.string(), BaseResponse::class.java) }.getOrNull()
                if (!TextUtils.isEmpty(resp.raw().message)) {
                    ToastUtils.show(resp.raw().message)
                }
                viewModel.handleHttpError(base?.code, base?.errCode, base?.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
