/*
 * Requests the ad data for position code "1007" unless the value SpUtils holds under key 29 equals
 * the home page's getTodayString().
 */
package app.home.main

import app.ads.BannerAdUtil
import storage.SpUtils
import com.melroto.mro.app.home.main.HomePage

class PopupDialogCoroutine(private val fragment: HomePage) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form HomeUpdateObserver passes to launch; the continuation slot is unused.
    constructor(fragment: HomePage, completion: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /**
     * Launching this object runs invokeSuspend, and the scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val storeDate = SpUtils.readValue(29, "")
        if (!storeDate.equals(fragment.getTodayString())) {
            BannerAdUtil.getAdData(
                fragment.getActivity(), "1007"
            )
        }
    }
}
