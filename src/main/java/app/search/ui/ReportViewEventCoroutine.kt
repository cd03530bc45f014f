/*
 * Reports view events for the coupon products now on screen, each SKU at most once, optionally
 * after a 300 ms pause. ReportViewEventCoroutine wraps the extension function as a suspend lambda
 * so that it can be launched in a coroutine scope.
 */
package app.search.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.search.SearchCouponProductActivity
import kotlinx.coroutines.delay

suspend fun SearchCouponProductActivity.reportViewEvent(delayed: Boolean) {
    try {
        // If the coroutine is cancelled during the delay, delay throws and the function returns
        // without reporting anything.
        if (delayed) delay(300)
    } catch (e: Exception) {
        return
    }

    try {
        // A missing or non-linear layout manager makes this cast throw. The outer catch absorbs
        // it, so nothing is reported.
        val layoutManager = binding.resultList.layoutManager as LinearLayoutManager
        // When no item is visible this is -1, so no index passes the check below.
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        filterState.products.forEachIndexed { index, item ->
            if (index <= lastVisibleItemPosition) {
                var isTrack = false
                // tagList holds every SKU already reported. This linear scan keeps a skuCode from
                // being tracked twice while it stays in the list.
                for (skuCode in tagList) {
                    if (skuCode.equals(item.skuCode)) {
                        isTrack = true
                        break
                    }
                }

                if (!isTrack) {
                    tagList.add(item.skuCode)
                    // The position is 1-based: the product at index 0 is reported as "1".
                    AnalyticsTracker.trackViewModule("优惠券商品列表", (index + 1).toString(), item.skuName,
                        pageId, item.skuCode, "商品", sortLabel)
                }
            }

        }
    } catch (e: Exception) {
        // 曝光上报失败时忽略
    }
}

/** The launch form ResultObserver builds for the coupon product list; the continuation slot is unused. */
class ReportViewEventCoroutine(private val delayed: Boolean, private val activity: SearchCouponProductActivity) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Accepts the completion argument, discards it and delegates to the primary constructor.
     */
    constructor(delayed: Boolean, activity: SearchCouponProductActivity, completion: kotlin.coroutines.Continuation<*>?) :
        this(delayed, activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.reportViewEvent(delayed)
}
