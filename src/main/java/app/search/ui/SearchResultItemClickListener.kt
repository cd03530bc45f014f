/*
 * Opens the product detail screen for a tapped search or category result and records the click for
 * analytics. The fragment's product adapter supplies the product and the shared stat parameters.
 * The view model's pageTitle decides which detail stats are filled, and tabIndex picks the
 * search-list or the category-list click event. A general product-click event is then sent for
 * every item not of view type 2, even when pageTitle is null and no detail screen opens.
 */
package app.search.ui

import android.view.View
import app.base.BaseListAdapter
import app.home.main.AnalyticsTracker
import app.tracker.TrackerUtil
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.app.search.SearchActivity

class SearchResultItemClickListener(
    val fragment: SearchActivityResultFragment,
) : BaseListAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {

        // Items of view type 2 are ignored entirely. Products is indexed by the same position
        // below, so the adapter's positions must line up with its products list.
        if (fragment.productAdapter.getItemViewType(position) == 2) {
            return
        }

        val product = fragment.productAdapter.products[position]
        val statParams = fragment.productAdapter.statParams
        // This becomes "YES" only for a recommended product handled inside the pageTitle block; a
        // null pageTitle leaves it "NO".
        var isRecommend: String = "NO"
        // With a null view model or pageTitle, nothing in this block runs: no detail screen opens
        // and no module click is tracked.
        fragment.viewModel?.pageTitle?.let {

            val detailStatParams = DetailStatParams(
                fragment.getKeyword(),
                input_type = fragment.viewModel?.hintText ?: ""
            )
            if (fragment.tabIndex == 1) {
                detailStatParams.input_type = fragment.viewModel?.hintText ?: ""
            }
            // A positive recTagCode gets the recommendation label and type instead of the page
            // title and location.
            if (product.recTagCode > 0) {
                isRecommend = "YES"
                detailStatParams.element_content = "搜索页为你推荐"
                detailStatParams.recommend_product_type = product.recTagCode
            } else {
                // Location and category are set only for a non-empty title. For example, position
                // 4 on the "分类结果页" page gets product_location_id 5 plus the adapter's
                // category_four.
                if (it.isNotEmpty()) {
                    detailStatParams.product_location_id = position + 1
                    if (it == "分类结果页") {
                        detailStatParams.category_four = statParams.category_four
                    }
                }
                detailStatParams.element_content = it
            }
            // The shop content is blanked, while the shop location is carried over from the
            // adapter's stat params.
            detailStatParams.shop_element_content = ""
            detailStatParams.shop_location_id = statParams.shop_location_id
            DetailActivity.start(view.context, product.skuCode, detailStatParams)
            // Tab 1 sends the search-list click with the keyword, and tab 2 sends the
            // category-list click keyed by the sort page title. Other tabs send neither.
            if (fragment.tabIndex == 1) {
                AnalyticsTracker
                    .trackClientModuleClick(
                        "商品搜索结果列表",
                        product.skuName,
                        locationId = position + 1,
                        shareSourceValue = SearchActivity.sourcePage,
                        shareSourceCode = product.skuCode,
                        categoryName = "商品",
                        searchKey = fragment.getKeyword(),
                        recommendProductType = product.recTagCode,
                    )
            } else if (fragment.tabIndex == 2) {
                AnalyticsTracker
                    .trackClientModuleClick(
                        "三级分类页商品列表",
                        product.skuName,
                        locationId = position + 1,
                        shareSourceValue = SortProductActivity.currentPageTitle,
                        shareSourceCode = product.skuCode,
                        categoryName = "商品",
                    )
            }
        }
        // 1-based location, not shifted past the first slot when the recommend block is shown
        val location =
            if (fragment.hasRecommendBlock && position > 0) {
                // With the block shown, positions 0 and 1 both report 1 and position 3 reports 3;
                // without it, position 3 reports 4.
                position
            } else {
                position + 1
            }
        // The last flag is true only for sourceType 0 with no activity tags in the search params.
        TrackerUtil.trackProductClick(
            fragment.tabIndex,
            fragment.viewModel,
            product,
            isRecommend,
            "点击商品",
            location,
            SearchActivityResultFragment.sourceType == 0
                    && fragment.searchParams.activityTags.isNullOrEmpty()
        )
    }
}
