/*
 * When a spec is confirmed for a product from SearchProductAdapter, reports the add-to-cart with
 * the adapter's trackPageId as search keyword and trackPageName as input type. It then records a
 * one-entry deal list holding the product's minimum order quantity and skuCode, using the
 * adapter's statParams.
 */
package app.brand

import app.ads.ShopCarUtils
import app.checkout.dialog.PitLocationManager
import app.specification.SpecificationSelectDialog
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.SkuSpecData

internal class SearchQuickAddListener(private val adapter: SearchProductAdapter, private val productRef: ProductData) : SpecificationSelectDialog.SpecChangeListener {
    override fun onSpecChanged(skuSpecData: SkuSpecData) {
        // 报加购埋点
        ShopCarUtils.reportAddShopCar(
            adapter.statParams,
            productRef,
            search_keyword = adapter.trackPageId,
            input_type = adapter.trackPageName
        )

        val dealData: MutableList<MutableMap<String, Any?>> = ArrayList()
        val mapData = java.util.HashMap<String, Any?>(2)
        mapData["num"] = productRef.salesMinOrderQty
        mapData["skuCode"] = productRef.skuCode
        dealData.add(mapData)
        PitLocationManager.addDealData(dealData, adapter.statParams)
    }

}
