package app.search.ui

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.search.SearchBarView
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns search-bar tab clicks into sort or popup actions on resultFragment. sourceType is on
 * SearchActivityResultFragment itself, so its value is shared by every instance.
 */
class SearchSortListener(@JvmField val resultFragment: SearchActivityResultFragment) : SearchBarView.TabSelectorListener {
    override fun onBrandTabClicked() {
        resultFragment.searchViewModel?.pageTitle = ""
        resultFragment.showSortPopup()
        SearchActivityResultFragment.sourceType = 3
        trackClickEvent("搜索筛选条", "品牌")
    }

    override fun onPriceTabClicked() {
        // The bar turns its price order on each tap: 0 sorts by price ascending (2), 1 descending.
        if (resultFragment.binding?.searchBar?.curPriceType != 0) return onShopTabClicked()
        resultFragment.searchViewModel?.pageTitle = ""
        resultFragment.searchParams.sortParam = "2"
        // A new sort order restarts paging, so results reload from the first page rather than
        // appending to the old order.
        resultFragment.searchParams.pageIndex = 1
        resultFragment.requestSearch(false)
        SearchActivityResultFragment.sourceType = 2
        trackClickEvent("搜索筛选条", "价格")
    }

    override fun onSaleCountTabClicked() {
        // Once sourceType is 1, later clicks on this tab return early and send no request. Another
        // tab, or switching search type, must change sourceType before this tab can re-sort.
        if (SearchActivityResultFragment.sourceType == 1) return
        resultFragment.searchViewModel?.pageTitle = ""
        resultFragment.searchParams.sortParam = "1"
        resultFragment.searchParams.pageIndex = 1
        resultFragment.requestSearch(false)
        SearchActivityResultFragment.sourceType = 1
        trackClickEvent("搜索筛选条", "销量")

    }

    // Price descending: the price tab's second tap.
    override fun onShopTabClicked() {
        resultFragment.searchViewModel?.pageTitle = ""
        resultFragment.searchViewModel?.pageTitle = ""
        resultFragment.searchParams.sortParam = "3"
        resultFragment.searchParams.pageIndex = 1
        resultFragment.requestSearch(false)
        SearchActivityResultFragment.sourceType = 2
        trackClickEvent("搜索筛选条", "价格")
    }

    override fun onScreenTabClicked() {
        Log.d("SearchResultFragmentOnlySearch", "onscreenChoose")
        // Capacity 1, since only the logMessage entry is stored.
        val logMap = HashMap<String, Any>(1)
        logMap["logMessage"] = "SearchResultFragmentOnlySearch" + " : " + "onscreenChoose"
        trackEvent("androidDev_log_Debug", logMap)
        resultFragment.showFilterPopup()
        resultFragment.searchViewModel?.pageTitle = ""
        trackClickEvent("搜索筛选条", "筛选")
    }
}

// Sends a "ModuleClick" event for the given element type and content.
private fun trackClickEvent(elementType: String, elementContent: String) {
    val map = HashMap<String, Any>()
    map["element_type"] = elementType
    map["element_content"] = elementContent
    trackEvent("ModuleClick", map)
}

// Converts the map into a JSON object and reports it to Sensors Analytics.
private fun trackEvent(eventName: String, map: Map<String, Any>) {
    // If a property cannot be put into the JSON object, the stack trace is printed and the event
    // is not sent.
    try {
        val properties = JSONObject()
        for ((key, value) in map) {
            properties.put(key, value)
        }
        SensorsDataAPI.sharedInstance().track(eventName, properties)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}
