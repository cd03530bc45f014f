/*
 * Requests the next page of coupon products when the list asks for more.
 */
package app.search.ui

import app.paging.OnLoadMoreListener
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.app.search.beans.SearchProductParamsBean

class CouponLoadMoreListener(private val activity: SearchCouponProductActivity) : OnLoadMoreListener {
    override fun onLoadMore() {
        // With no products loaded there is nothing to page after, so the call does nothing.
        val isEmpty = activity.filterState.products.isEmpty()
        if (!isEmpty) {
            val searchParams: SearchProductParamsBean = activity.searchParams

            val curIndex: Int = searchParams.pageIndex
            // The page number is advanced before loadProducts so that the request uses it; for
            // example, pageIndex 2 becomes 3.
            searchParams.pageIndex = curIndex + 1
            activity.loadProducts()
        }
    }
}
