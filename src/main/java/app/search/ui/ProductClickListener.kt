/*
 * Opens the detail page for the tapped product, first writing the current search word and the
 * 1-based position into the shared stat params. When useLocation is false it also sends a
 * view-module analytics event.
 */
package app.search.ui

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.search.SearchCouponProductActivity
import app.home.main.AnalyticsTracker

class ProductClickListener(val activity: SearchCouponProductActivity) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // position indexes filterState.products directly, so the list must hold the same items, in
        // the same order, as the adapter.
        val sku = activity.filterState.products[position]
        activity.statParams.search_keyword = activity.binding.searchEdit.curSearchWordInfo.word
        activity.statParams.product_location_id = position + 1
        DetailActivity.start(view.context, sku.skuCode, activity.statParams)
        if (!activity.viewModel.useLocation) {
            val page = "优惠券商品列表"
            AnalyticsTracker.trackViewModule(
                page,
                sku.skuName,
                rankIndex = position + 1,
                pageId = activity.pageId,
                skuCode = sku.skuCode,
                sourceModuleType = "商品",
                sourceModuleTitle = activity.sortLabel,
            )
        }
    }
}
