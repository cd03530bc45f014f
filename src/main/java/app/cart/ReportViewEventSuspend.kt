/*
 * Reports exposure events for products in the cart's recommended list once their rows sit above
 * the bottom bar. reportViewEvent can first wait 300 ms, then finds the recommend row among the
 * outer list's children. It reads the bottom bar's window y into the fragment's shared location
 * array. Each skuCode not yet reported is logged through AnalyticsTracker and recorded in
 * pendingIds, so it is sent only once. ReportViewEventSuspend wraps the call as a suspend lambda
 * for launch.
 */
package app.cart

import androidx.recyclerview.widget.LinearLayoutManager
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import kotlinx.coroutines.delay

internal suspend fun CartFragment.reportViewEvent(delayed: Boolean) {
    try {
        if (delayed) {
            delay(300)
        }
    } catch (e: Exception) {
        // A cancelled delay throws, so a cancelled coroutine returns here without reporting
        // anything.
        return
    }
    try {
        // 推荐为你 模块 商品展示数据上报
        val lastVisibleItemPosition =
            (binding?.recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Nothing is reported while only outer position 0 is visible.
        if (lastVisibleItemPosition >= 1) {
            val childCount = binding?.recyclerView?.childCount ?: 0
            if (childCount == 0) return
            var holder: CartAdapter.RecommendViewHolder? = null
            // If several children are recommend rows, the last one found is the one used.
            for (position in 0 until childCount) {
                val view =
                    binding?.recyclerView?.let { rv -> rv.getChildAt(position)?.let { rv.getChildViewHolder(it) } }
                if (view is CartAdapter.RecommendViewHolder) {
                    holder = view
                }
            }
            val itemVisibleRect = IntArray(2)
            location.also {
                // The bottom bar's position is read only while the cached y is still 0, so later
                // calls reuse the stored value.
                if (it[1] == 0) {
                    binding?.bottomBar?.getLocationInWindow(it)
                }
            }
            // 遍历推荐列表的ViewHolder，上报位于底栏上方的商品
            val t = holder?.binding?.recyclerView?.childCount ?: 0
            // This is the cut-off line: the bottom bar's top y, or the screen height while y is 0.
            // With y 1800, rows whose top is above pixel 1800 count.
            val i = location.let { if (it[1] == 0) DensityUtil.screenHeight() else it[1] }
            for (position in 0 until t) {
                val view =
                    holder?.binding?.recyclerView?.findViewHolderForAdapterPosition(position) as? ProductCartAdapter.ProductViewHolder
                view?.binding?.root?.getLocationInWindow(itemVisibleRect)
                val recommendedProduct = view?.binding?.product

                if (itemVisibleRect[1] < i && !pendingIds.contains(
                        recommendedProduct?.skuCode ?: ""
                    )
                ) {
                    pendingIds.add(recommendedProduct?.skuCode ?: "")
                    // The reported position is the outer list's last visible index plus one, so it
                    // is the same for every product in one pass.
                    AnalyticsTracker.trackViewModule(
                        "购物车为你推荐",
                        (lastVisibleItemPosition + 1).toString(),
                        recommendedProduct?.skuName
                            ?: "",
                        CartFragment.TAG,
                        recommendedProduct?.skuCode
                            ?: "",
                        "商品",
                        recommend_product_type = recommendedProduct?.recTagCode
                    )
                }
            }
        }
    } catch (e: Exception) {
    }
}

/** The form CartListObserver passes to launch; the continuation slot is unused. */
internal class ReportViewEventSuspend(
    private val delayed: Boolean,
    private val fragment: CartFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Runs reportViewEvent on the stored fragment with the stored delayed flag; the scope argument
     * is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.reportViewEvent(delayed)
}
