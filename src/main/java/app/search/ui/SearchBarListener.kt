/*
 * Maps each search-bar tab to an action on the result fragment. Three tabs set a sort code, reset
 * paging to page one and run a search. The other two open a popup. Four of the five tabs also
 * write the shared sortMode, which later exposure reports read. Each tab that acts records a
 * ModuleClick analytics event built from a small key/value map.
 */
package app.search.ui

import android.util.Log
import app.callbacks.LogMessageUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.search.SearchBarView
import org.json.JSONException
import org.json.JSONObject

class SearchBarListener(private val mFragment: SearchResultFragment) :

    SearchBarView.TabSelectorListener {
    override fun onBrandTabClicked() {

        mFragment.viewModel?.pageTitle = ""

        // Sort code "2" goes to the query. Page 1 makes requestSearch report the old list's
        // visible items and clear the exposed set first.
        mFragment.searchParams.sortParam = "2"
        mFragment.searchParams.pageIndex = 1
        mFragment.requestSearch(false)
        // This is the companion's 价格 value, so exposures reported after this pass false as their
        // last flag.
        SearchResultFragment.sortMode = 2
        val map = HashMap<String, String?>()
        map.put("element_type", "分类筛选条")
        map.put("element_content", "价格")
        try {
            val props = JSONObject()
            // Each map entry becomes a JSON property. A JSONException skips the track call and is
            // only printed.
            for (str2 in map.entries) {
                props.put(str2.key, str2.value)
            }
            SensorsDataAPI.sharedInstance().track("ModuleClick", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onPriceTabClicked() {


        Log.d("SearchResultFragment", "onscreenChoose")
        // The map is handed to LogMessageUtil.putMessage, and whatever entries it then holds are
        // sent as the debug event.
        val map = HashMap<String, Any>(1)
        LogMessageUtil.putMessage("SearchResultFragment", " : ", "onscreenChoose", map, "logMessage")
        try {
            val props = JSONObject()
            for (str2 in map.entries) {
                props.put(str2.key, str2.value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 处理点击事件
        if ((mFragment.sortPopup != null) && !mFragment.sortPopup!!.isShowing() ) {
            mFragment.sortPopup!!.showAsDropDown(mFragment.mBinding!!.maskView)
        }
        mFragment.viewModel?.pageTitle = ""

        val map2= HashMap<String, String?>()
        map2.put("element_type", "搜索筛选条")
        map2.put("element_content", "筛选")
        try {
            val props = JSONObject()
            for (str2 in map2.entries) {
                props.put(str2.key, str2.value)
            }
            SensorsDataAPI.sharedInstance().track("ModuleClick", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onSaleCountTabClicked() {

        // A tap while already sorted by sales count returns before searching or tracking, so
        // repeated taps send no duplicate request.
        if (SearchResultFragment.sortMode == 1 ){
            return
        }

        mFragment.viewModel?.pageTitle = ""
        mFragment.searchParams.sortParam = "1"
        mFragment.searchParams.pageIndex = 1
        mFragment.requestSearch(false)
        SearchResultFragment.sortMode = 1

        val map=HashMap<String, String?>()
        map.put("element_type", "分类筛选条")
        map.put("element_content", "销量")
        try {
            val props = JSONObject()
            for (str2 in map.entries) {
                props.put(str2.key, str2.value)
            }
            SensorsDataAPI.sharedInstance().track("ModuleClick", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override fun onShopTabClicked() {

        mFragment.viewModel?.pageTitle = ""
        mFragment.viewModel?.pageTitle = ""

        // Sends sort code "3" while setting sortMode to 2, the same value the brand tab writes.
        mFragment.searchParams.sortParam = "3"
        mFragment.searchParams.pageIndex = 1
        mFragment.requestSearch(false)
        SearchResultFragment.sortMode = 2
        val map=HashMap<String, String?>()
        map.put("element_type", "分类筛选条")
        map.put("element_content", "价格")
        try {
            val props = JSONObject()
            for (str2 in map.entries) {
                props.put(str2.key, str2.value)
            }
            SensorsDataAPI.sharedInstance().track("ModuleClick", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onScreenTabClicked() {

        mFragment.viewModel?.pageTitle = ""
        // Opens the brand filter popup under the search bar only if it exists and is not showing.
        // No search is started here.
        if ((mFragment.filterPopup != null) && !mFragment.filterPopup!!.isShowing()) {
            mFragment.filterPopup!!.showAsDropDown(mFragment.mBinding?.searchBar)
        }
        // 3 is the companion's brand-filter value.
        SearchResultFragment.sortMode = 3
        val map=HashMap<String, String?>()
        map.put("element_type", "分类筛选条")
        map.put("element_content", "品牌")

        try {
            val props = JSONObject()
            for (str2 in map.entries) {
                props.put(str2.key, str2.value)
            }
            SensorsDataAPI.sharedInstance().track("ModuleClick", props)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
