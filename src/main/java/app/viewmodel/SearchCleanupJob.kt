/*
 * Clears one stored search value and empties the hot search word list, as a coroutine body that
 * launch can take directly.
 */
package app.viewmodel

import com.melroto.mro.data.SearchWordInfo
import storage.SpUtils

internal class SearchCleanupJob(private val searchViewModel: SearchViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(searchViewModel: SearchViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(searchViewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The key cleared depends on searchType: 5 when it equals the literal shown, otherwise 6.
        if (searchViewModel.searchType != "商品") {
            SpUtils.saveValue(6, "")
        } else {
            SpUtils.saveValue(5, "")
        }
        var list: ArrayList<SearchWordInfo> = arrayListOf()
        // postValue allows this to run off the main thread, and observers receive a new empty
        // list.
        searchViewModel.hotSearchWords.postValue(list)
    }
}
