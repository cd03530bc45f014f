/*
 * Reports view events for search result products that are on screen, optionally after a 300 ms
 * pause. Each product at or above the last visible position is reported once: its SKU goes into
 * the fragment's pendingSkus set, so later calls skip it. The class exposes the same call as a
 * suspend lambda over a CoroutineScope.
 */
package app.search.ui

import app.home.main.AnalyticsTracker
import com.melroto.mro.app.search.SearchActivity

suspend fun reportSearchResultViewEvent(
    delay: Boolean,
    fragment: SearchActivityResultFragment,
) {
    // Every exception is swallowed here, including the cancellation thrown out of the delay.
    try {
        if (delay) {
            // 延迟300ms
            kotlinx.coroutines.delay(300L)
        }
        // Null when the fragment has no layout manager, and then nothing is reported.
        val visible = fragment.layoutManager?.findLastVisibleItemPosition()
        fragment.productAdapter.products.forEachIndexed { position, item ->
            val locationId = position + 1
            // Items past the last visible position are skipped, and so are SKUs already reported.
            // A SKU that appears twice in the list is reported only once.
            if (visible != null && position <= visible
                && !fragment.pendingSkus.contains(item.skuCode)
            ) {
                // The SKU is recorded before tracking, so if the tracker throws, the SKU stays
                // marked and is not retried.
                fragment.pendingSkus.add(item.skuCode)
                val eventPage = SearchActivity.sourcePage
                // The module is the 1-based slot; for example, position 0 reports "1".
                val eventModule = locationId.toString()
                AnalyticsTracker.trackViewModule(
                    "商品搜索结果列表",
                    eventModule,
                    item.skuName,
                    eventPage,
                    item.skuCode,
                    searchKey = fragment.getKeyword(),
                    recommendProductType = item.recTagCode
                )
            }
        }
    } catch (e: Exception) {
        // view reporting failures are ignored
    }
}

/** The launch form ResultObserver builds for the search result list; the continuation slot is unused. */
class ReportSearchResultViewEventCoroutine(private val delay: Boolean, private val fragment: SearchActivityResultFragment) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(delay: Boolean, fragment: SearchActivityResultFragment, completion: kotlin.coroutines.Continuation<*>?) :
        this(delay, fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = reportSearchResultViewEvent(delay, fragment)
}
