/*
 * Asks the tool API for recommended search words, given a discarded word and a source word, and
 * posts the returned list to SearchViewModel's historyLiveData. The class is a suspend function of
 * CoroutineScope whose invoke runs execute, so it can be passed to a coroutine launch directly. A
 * failing body code or a non-200 status shows a toast and goes to handleHttpError. Exceptions are
 * only printed.
 */
package app.viewmodel

import android.text.TextUtils
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SearchRecommendWordJob(
    private val discardWord: String,
    private val sourceWord: String,
    private val viewModel: SearchViewModel
) : suspend (CoroutineScope) -> Unit {
    // The form ResultObserver passes to launch; the continuation slot is unused.
    constructor(discardWord: String, sourceWord: String, viewModel: SearchViewModel, completion: Continuation<*>?) :
        this(discardWord, sourceWord, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()


    suspend fun execute() {
        try {
            val map = hashMapOf<String, Any>()
            // The empty-string prefix makes each map value a String in the request.
            map["discardWord"] = "" + discardWord
            map["sourceWord"] = "" + sourceWord


            val toolApi = app.api.NetworkProvider.getToolApi()
            val resp = toolApi.getTrySearchWords(map)

            if (resp.raw().code == 200) {
                val base = resp.body() as? BaseResponse<ArrayList<String>>
                if (base != null && base.code == 0) {
                    // A missing payload becomes an empty list, so observers always receive a
                    // non-null list on success.
                    val data = base.data as? ArrayList<String> ?: arrayListOf()
                    viewModel.historyLiveData.postValue(data)
                } else {
                    ToastUtils.show(base?.msg)
                    viewModel.handleHttpError(base?.code, base?.errCode, base?.msg)
                }
            } else {
                val jsonParser = Gson()
                val base = jsonParser.fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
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
