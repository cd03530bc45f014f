package app.search.ui

import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.sort.SortProductActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * tagList holds sku codes already reported, so repeated calls report each item only once.
 */
// The name the scroll listener uses.
suspend fun SearchResultFragment.uploadExposure(delay: Boolean) = reportExposureCoroutine(delay)

suspend fun SearchResultFragment.reportExposureCoroutine(delay: Boolean) {
    // 首次进入时延迟 300ms 再进行上报
    try {
        if (delay) {
            delay(300)
        }
    } catch (e: Exception) {
        return
    }
    // 页面曝光事件上报
    try {
        // Without a layout manager nothing is reported.
        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition() ?: return
        adapter.products!!.forEachIndexed { index, data ->
            if (index <= lastVisibleItemPosition && !tagList.contains(data.skuCode)) {
                tagList.add(data.skuCode)
                // Positions are reported 1-based.
                AnalyticsTracker.trackViewModule(
                    "三级分类页商品列表",
                    (index + 1).toString(),
                    data.skuName,
                    SortProductActivity.currentPageTitle,
                    data.skuCode,
                    sortLabel = sortLabel
                )
            }
        }
    } catch (e: Exception) {
        return
    }
}

/**
 * [reportExposureCoroutine] in the form CaseObserver passes to launch; the continuation slot is
 * unused.
 */
class ReportExposureCoroutine(private val delay: Boolean, private val fragment: SearchResultFragment) :
    suspend (CoroutineScope) -> Unit {
    constructor(delay: Boolean, fragment: SearchResultFragment, completion: Continuation<*>?) : this(delay, fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.reportExposureCoroutine(delay)
}
