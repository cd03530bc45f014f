package app.home.main

import com.melroto.mro.app.home.main.HomePage

import storage.SpUtils

suspend fun HomePage.recordSuspendBanner() {
    suspendBannerDates.add(getTodayString())
    // Saves the list's toString() form under key 30, replacing the earlier value.
    SpUtils.saveValue(30, suspendBannerDates.toString())
}

/** [recordSuspendBanner] in the form LocationPermissionClickListener launches it. */
class SuspendBannerCoroutine(private val page: HomePage) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The continuation slot of the Java call is unused.
    constructor(page: HomePage, completion: kotlin.coroutines.Continuation<*>?) : this(page)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = page.recordSuspendBanner()
}
