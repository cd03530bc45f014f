/*
 * Reports a quick add-to-cart when the specification dialog signals a spec change for one product
 * row. It first sends a module-click event whose form depends on `adapter.sortType`. It then
 * reports the add-to-cart with the adapter's stat fields, and finally records deal data holding
 * the product's minimum order quantity and SKU code. Rows are reported 1-based, so position 2 is
 * sent as 3.
 */
package app.brand

import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.app.search.SearchActivity
import app.search.ui.SearchResultFragment
import app.specification.SpecificationSelectDialog
import app.ads.ShopCarUtils
import app.checkout.dialog.PitLocationManager
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.SkuSpecData
import app.tracker.TrackerUtil

class SkuSpecCallback(val adapter: ProductRecommendAdapter, val position: Int, val product: ProductData) : SpecificationSelectDialog.SpecChangeListener{

    override fun onSpecChanged(data: SkuSpecData) {
        // Any `sortType` other than 1, 2 or 4 skips the module event, but the add-to-cart and deal
        // reports below still run.
        when(adapter.sortType){
            // 搜索页
            1->{
                val page = SearchActivity.sourcePage
                AnalyticsTracker.trackClientModuleClick("快捷加购", bEventParam15 = page, iEventParam15 = position+1)
                //统计
                TrackerUtil.trackProductClick(adapter.sortType,
                    adapter.statTracker,
                    product,
                    if(product.recTagCode > 0) "YES" else "NO",
                    "快捷加购",
                    position + 1,
                    SearchResultFragment.sortMode == 0)
            }
            // 分类商品页
            2->{
                val page = SortProductActivity.currentPageTitle
                AnalyticsTracker.trackClientModuleClick("快捷加购",product.skuName,null,position + 1,page,product.skuCode,"商品",
                    adapter.sortLabel)
            }
            4->{
                AnalyticsTracker.trackClientModuleClick("快捷加购", bEventParam15 = adapter.sortValue, iEventParam15 = position+1)
            }
        }

        // `statPageName` is sent as `search_keyword` and `statPageId` as `input_type`.
        ShopCarUtils.reportAddShopCar(adapter.statParams, product, search_keyword = adapter.statPageName, input_type = adapter.statPageId)

        // A one-entry list holding only this product, with `salesMinOrderQty` as its quantity.
        val dealArrayList: ArrayList<HashMap<String, Any?>> = ArrayList()
        val dealHashMap: HashMap<String, Any?> = HashMap(2)
        dealHashMap["num"] = product.salesMinOrderQty
        dealHashMap["skuCode"] = product.skuCode
        dealArrayList.add(dealHashMap)
        PitLocationManager.addDealData(dealArrayList, adapter.statParams)
    }
}
