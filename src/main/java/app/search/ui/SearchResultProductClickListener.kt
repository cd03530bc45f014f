/*
 * Handles a tap on a product in the search results. It reads the tapped SKU and the stat params
 * from the fragment's adapter, then fills a DetailStatParams whose fields depend on three things:
 * whether the fragment is a shop search, the page source, and whether the SKU carries a
 * recommendation tag. It then opens DetailActivity and sends analytics. The detail page and the
 * module click event only happen when the view model has a page title, but the product click event
 * is sent on every tap.
 */
package app.search.ui

import android.view.View
import app.base.BaseListAdapter
import app.home.main.AnalyticsTracker
import app.tracker.TrackerUtil
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.app.search.SearchActivity

class SearchResultProductClickListener(private val fragment: SearchResultFragment) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val skuInfo = fragment.adapter.products[position]
        val statParams = fragment.adapter.statParams

        // Stays "NO" unless the recommended-SKU branch below sets "YES"; the value is passed to
        // trackProductClick.
        var from = "NO"
        val pageTitle = fragment.viewModel?.pageTitle
        if (pageTitle != null) {
            val target = DetailStatParams(
                fragment.currentKeyword,
                input_type = fragment.viewModel?.hintText ?: ""
            )
            if (fragment.isFromShopSearch) {
                target.element_content = "店铺主页"
                // Location is one-based, so the item at position 0 reports 1. It is only set when
                // the page title is non-empty.
                if (pageTitle.isNotEmpty()) target.product_location_id = position + 1
                target.shop_element_content = statParams.shop_element_content
                AnalyticsTracker.trackClientModuleClick(
                    "店铺商品列表",
                    skuInfo.skuName, position = position + 1,
                    pageName = ShopSearchActivity.currentPageTitle, skuCode = skuInfo.skuCode, contentType = "商品"
                )
            } else {
                if (fragment.pageSource == 1) target.input_type =
                    fragment.viewModel?.hintText ?: ""
                // A positive recTagCode marks the SKU as recommended: the tag code goes into the
                // stat params, and the page title is not used as element content.
                if (skuInfo.recTagCode > 0) {
                    target.element_content = "搜索页为你推荐"
                    target.recommend_product_type = skuInfo.recTagCode
                    from = "YES"
                } else {
                    if (pageTitle.isNotEmpty()) {
                        target.product_location_id = position + 1
                        // The fourth-level category is copied only when the title equals this
                        // fixed literal.
                        if (pageTitle == "分类结果页") {
                            target.category_four = fragment.adapter.statParams.category_four
                        }
                    }
                    target.element_content = pageTitle
                }
                target.shop_element_content = ""
            }
            // This line runs after both branches, so shop location always comes from the adapter's
            // stat params.
            target.shop_location_id = statParams.shop_location_id

            DetailActivity.start(view.context, skuInfo.skuCode, target)

            // Page sources 1 and 2 send different module and page names; any other value sends no
            // module click.
            val pageSource = fragment.pageSource
            if (pageSource == 1) {
                AnalyticsTracker.trackClientModuleClick(
                    "商品搜索结果列表",
                    skuInfo.skuName, position = position + 1,
                    pageName = SearchActivity.sourcePage, skuCode = skuInfo.skuCode, contentType = "商品"
                )
            } else if (pageSource == 2) {
                AnalyticsTracker.trackClientModuleClick(
                    "三级分类页商品列表",
                    skuInfo.skuName, position = position + 1,
                    pageName = SortProductActivity.currentPageTitle, skuCode = skuInfo.skuCode, contentType = "商品",
                    sortType = fragment.sortLabel
                )
            }
        }

        // Runs whether or not a page title exists. The last argument is true only when the sort
        // label equals the literal shown.
        TrackerUtil.trackProductClick(
            fragment.pageSource, fragment.viewModel, skuInfo, from, "点击商品", position + 1,
            fragment.sortLabel == "默认排序"
        )
    }
}
