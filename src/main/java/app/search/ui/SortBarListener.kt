/*
 * Handles taps on the shop search tab bar. Sort tabs reset paging, set sortParam and reload, the
 * two filter tabs open popups, and every tap sends a ModuleClick analytics event. firstLoadFlag
 * lives in the companion, so all fragments share it; it records the kind of tab last used and lets
 * the sales tab ignore repeat taps.
 */
package app.search.ui

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.search.SearchBarView
import org.json.JSONException
import org.json.JSONObject

class SortBarListener(private val fragment: ShopSearchResultFragment) : SearchBarView.TabSelectorListener {

    override fun onSaleCountTabClicked() {
        // Flag 1 means this tab was the last one applied, so a repeat tap neither reloads nor
        // tracks anything; any tab that sets the flag to 2 or 3 makes this tab respond again.
        if (ShopSearchResultFragment.firstLoadFlag == 1){
            return
        }
        fragment.viewModel?.pageTitle = ""
        fragment.searchParams.sortParam = "1"
        fragment.searchParams.pageIndex = 1
        // The page index goes back to 1 before the reload so that results start from the first
        // page under the new order.
        fragment.loadProducts(false)
        ShopSearchResultFragment.firstLoadFlag = 1
        sensorsEvent("ModuleClick",
            hashMapOf("element_type" to "\u5e97\u5185\u641c\u7d22\u7b5b\u9009\u6761",
                "element_content" to "\u9500\u91cf"
            )
        )

    }

    override fun onPriceTabClicked() {
        // Logged both to logcat and as an analytics event.
        Log.d("SearchResultFragment", "onscreenChoose")
        sensorsEvent("androidDev_log_Debug",
            hashMapOf("logMessage" to "SearchResultFragment" + " : " + "onscreenChoose")
        )
        // Opens only when binding and divider exist and the popup is not already showing; no
        // reload happens.
        fragment.binding?.divider?.let { a -> fragment.filterPopup?.takeIf { !it.isShowing }?.showAsDropDown(a) }
        fragment.viewModel?.pageTitle = ""
        sensorsEvent("ModuleClick",
            hashMapOf("element_type" to "\u5e97\u5185\u641c\u7d22\u7b5b\u9009\u6761",
                "element_content" to "\u7b5b\u9009"
            )
        )
    }

    override fun onShopTabClicked() {
        fragment.viewModel?.pageTitle = ""
        fragment.viewModel?.pageTitle = ""
        fragment.searchParams.sortParam = "3"
        fragment.searchParams.pageIndex = 1
        fragment.loadProducts(false)
        ShopSearchResultFragment.firstLoadFlag = 2
        sensorsEvent("ModuleClick",
            hashMapOf("element_type" to "\u5e97\u5185\u641c\u7d22\u7b5b\u9009\u6761",
                "element_content" to "\u4ef7\u683c"
            )
        )
    }

    override fun onBrandTabClicked() {
        fragment.viewModel?.pageTitle = ""
        fragment.searchParams.sortParam = "2"
        fragment.searchParams.pageIndex = 1
        fragment.loadProducts(false)
        ShopSearchResultFragment.firstLoadFlag = 2
        sensorsEvent("ModuleClick",
            hashMapOf("element_type" to "\u5e97\u5185\u641c\u7d22\u7b5b\u9009\u6761",
                "element_content" to "\u4ef7\u683c"
            )
        )
    }

    override fun onScreenTabClicked() {
        fragment.viewModel?.pageTitle = ""
        // Anchored under the search bar; no reload happens, and the flag becomes 3.
        fragment.sortPopup?.takeIf { !it.isShowing }?.showAsDropDown(fragment.binding?.searchBar)
        ShopSearchResultFragment.firstLoadFlag = 3
        sensorsEvent("ModuleClick",
            hashMapOf("element_type" to "\u5e97\u5185\u641c\u7d22\u7b5b\u9009\u6761",
                "element_content" to "\u54c1\u724c"
            )
        )
    }

    // 将属性转换为 JSON 并上报神策事件
    private fun sensorsEvent(eventName: String, properties: Map<String, Any>) {
        // If put throws a JSONException, the trace is printed and only this event is dropped; the
        // tap itself is unaffected.
        try {
            val json = JSONObject()
            for ((key, value) in properties) {
                json.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track(eventName, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
