/*
 * Handles a tap on a product in the shop search result list. For list type 3 it first sends a
 * module click. When the view model has a page title, it builds DetailStatParams from the
 * fragment's adapter and state and opens the detail page. In every case it then reports the
 * product click, passing isRecommend and whether firstLoadFlag is zero.
 */
package app.search.ui

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.search.SearchActivity
import app.tracker.TrackerUtil

class ShopSearchProductClickListener(private val fragment: ShopSearchResultFragment) : BaseListAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // Only list type 3 sends this extra module click. The module name depends on whether the
        // search bar is hidden.
        if (fragment.listType == 3) {
            AnalyticsTracker.trackClientModuleClick(
                moduleName = if (fragment.binding?.searchBar?.visibility == View.GONE) "活动商品" else "全部商品",
                element_content = fragment.productAdapter.products[position].skuName,
                product_location_id = position + 1,
                shop_page_title = ShopActivity.currentPageTitle,
                sku_code = fragment.productAdapter.products[position].skuCode,
                event_type = "商品",
            )
        }
        // position must be a valid index into productAdapter.products, which all three lookups in
        // this method rely on.
        val datum = fragment.productAdapter.products[position]
        val tempParams = fragment.productAdapter.statParams
        // Becomes "YES" only in the recommended branch and is later passed to trackProductClick.
        var isRecommend = "NO"
        // Opening the detail page and its stat params require a non-null view model and pageTitle.
        // The click tracking below runs either way.
        fragment.viewModel?.pageTitle?.let { pageTitle ->
            val params = DetailStatParams(
                search_keyword = fragment.getCurrentKeyword(),
                input_type = fragment.viewModel?.hintText ?: "",
            )
            // Shop search is checked first, so the list type and recommendation rules below apply
            // only outside it.
            when {
                // 在店铺中
                fragment.isShopSearch -> {
                    params.element_content = "店铺主页"
                    // 列表位置埋点
                    if (pageTitle.isNotEmpty()) {
                        // Positions are reported 1-based.
                        params.product_location_id = position + 1
                    }

                    params.shop_element_content = tempParams.shop_element_content

                    // In the fragment's onAttach, a ShopSearchActivity host sets both isShopSearch
                    // and listType 3, so a tap there sends two module clicks: the one above and
                    // this one under the shop list module.
                    AnalyticsTracker.trackClientModuleClick(
                        moduleName = "店铺商品列表",
                        element_content = datum.skuName,
                        product_location_id = position + 1,
                        shop_page_title = ShopSearchActivity.currentPageTitle,
                        sku_code = datum.skuCode,
                        event_type = "商品",
                    )
                }
                else -> {
                    if (fragment.listType == 1) {
                        params.input_type = fragment.viewModel?.hintText ?: ""
                    }
                    // A positive recTagCode marks a recommended item. Such items get no list
                    // position, only the recommend type.
                    if (datum.recTagCode > 0) {
                        isRecommend = "YES"
                        params.element_content = "搜索页为你推荐"
                        // 该商品是推荐商品，需要埋推荐类型的参数
                        params.recommend_product_type = datum.recTagCode
                    } else {
                        // 列表位置埋点
                        if (pageTitle.isNotEmpty()) {
                            params.product_location_id = position + 1
                        }
                        // Only non-recommended items on the category result page carry
                        // category_four. For example, index 0 there gets product_location_id 1
                        // plus the adapter's category_four.
                        if (pageTitle == "分类结果页") {
                            params.category_four = fragment.productAdapter.statParams.category_four
                        }
                        params.element_content = pageTitle
                    }

                    // Shop context is cleared outside shop search.
                    params.shop_element_content = ""
                }
            }
            // Both branches copy the shop location from the adapter's stat params.
            params.shop_location_id = tempParams.shop_location_id

            // The detail page is keyed by the tapped item's skuCode and receives params as its
            // stat context.
            DetailActivity.start(view.context, datum.skuCode, params)
        }
        // 列表项的点击埋点
        fragment.listType.also {
            // listType is passed as the page source, and firstLoadFlag == 0 is passed as the final
            // flag.
            fragment.viewModel.also { t ->
                ShopSearchResultFragment.firstLoadFlag.let { flag ->
                    SearchActivity.sourcePage.also { sourcePage ->
                        TrackerUtil.trackProductClick(it, t, datum, isRecommend, "点击商品", position + 1, flag == 0)
                    }
                }
            }
        }
    }
}
