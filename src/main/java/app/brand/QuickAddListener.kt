/*
 * Runs when a spec is confirmed in the specification dialog for a product from
 * MixedProductAdapter, and turns that choice into tracking calls. It first records a module click
 * whose details depend on the adapter's pageType. It then reports the add-to-cart and records deal
 * data, both with the adapter's shared statParams. Every position sent is 1-based, so the first
 * row is reported as 1.
 */
package app.brand

import app.ads.ShopCarUtils
import app.checkout.dialog.PitLocationManager
import app.home.main.AnalyticsTracker
import app.search.ui.SearchActivityResultFragment
import app.specification.SpecificationSelectDialog
import app.tracker.TrackerUtil
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.SkuSpecData

/**
 * 快捷加购点击事件
 */
internal class QuickAddListener(
    private val adapter: MixedProductAdapter,
    private val position: Int,
    private val product: ProductData
) : SpecificationSelectDialog.SpecChangeListener {
    /**
     * All reported data comes from the product, position and adapter given to the constructor.
     */
    override fun onSpecChanged(skuSpecData: SkuSpecData) {
        when (adapter.pageType) {
            // Search page: logs the click with sku details and search source, then an add-to-cart
            // event flagged "YES" when recTagCode is positive. The last argument is true only when
            // the search result fragment's sourceType is 0.
            MixedProductAdapter.PAGE_TYPE_1 ->{
                // 加购埋点（搜索页）
                val skuName = product.skuName
                val skuCode = product.skuCode
                val tagCode = product.recTagCode
                AnalyticsTracker.trackClientModuleClick("快捷加购", skuName,
                    position = position + 1,
                    sourcePage = SearchActivity.sourcePage,
                    skuCode = skuCode,
                    contentType = "商品",
                    searchSource = adapter.searchSource,
                    recTagCode = tagCode)
                // 加购埋点（搜索页）
                TrackerUtil.trackAddToCart(adapter.pageType, adapter.viewModel, product,
                    if (product.recTagCode > 0) "YES" else "NO", "快捷加购",
                    position + 1, SearchActivityResultFragment.sourceType == 0)
            }
            // Sort page: only the position and the current page title are logged.
            MixedProductAdapter.PAGE_TYPE_2 ->{
                // 加购埋点
                val pageName = SortProductActivity.currentPageTitle
                AnalyticsTracker.trackClientModuleClick("快捷加购",
                    position = position + 1,
                    sourcePage = pageName)
            }
            // Uses the adapter's sourceCode as the source page.
            MixedProductAdapter.PAGE_TYPE_4 ->{
                // 加购埋点
                AnalyticsTracker.trackClientModuleClick("快捷加购",
                    position = position + 1,
                    sourcePage = adapter.sourceCode)
            }
        }

        // 报加购埋点
        ShopCarUtils.reportAddShopCar(
            adapter.statParams,
            product,
            input_type = adapter.searchSource,
            search_keyword = adapter.searchKeyword
        )

        // One-entry deal list holding the product's minimum order quantity as num, plus its
        // skuCode.
        val dealData: MutableList<MutableMap<String, Any?>> = ArrayList()
        val mapData = java.util.HashMap<String, Any?>(2)
        mapData["num"] = product.salesMinOrderQty
        mapData["skuCode"] = product.skuCode
        dealData.add(mapData)
        PitLocationManager.addDealData(dealData, adapter.statParams)
    }

}
