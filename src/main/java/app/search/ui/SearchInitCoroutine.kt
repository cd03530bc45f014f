/*
 * Stores a true value under preference key 15, then hides the activity's title text from a
 * main-thread coroutine.
 */
package app.search.ui

import storage.SpUtils
import com.melroto.mro.app.search.SearchActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend fun searchInitCoroutine(activity: SearchActivity) {
    SpUtils.saveValue(15, true)
    // A new MainScope is used, so the hide runs on the main thread, is not tied to the caller's
    // scope and is not awaited.
    MainScope().launch {
        hideLoadingCoroutine(activity)
    }
}

/** [searchInitCoroutine] in the form ClickDispatcher launches it; the continuation slot is unused. */
class SearchInitCoroutine(private val activity: SearchActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(activity: SearchActivity, completion: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = searchInitCoroutine(activity)
}
