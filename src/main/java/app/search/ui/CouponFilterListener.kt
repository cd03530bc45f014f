/*
 * Handles taps on the coupon product list's filter bar. Some tabs change the sort code in
 * activity.searchParams and reload from page 1; the others open the filter or sort popup. Each
 * handler then sends a "ModuleClick" event to Sensors Analytics, unless
 * viewModel.isSuppressTracking is set. The event has element_type "优惠券商品列表筛选条" and an
 * element_content chosen by the tab. The handlers read and write state held on the activity
 * (searchParams, forceReload, sortType), and they write sortType only after loadProducts has run.
 */
package app.search.ui

import android.widget.PopupWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.search.SearchBarView
import com.melroto.mro.app.search.SearchCouponProductActivity
import org.json.JSONException
import org.json.JSONObject

class CouponFilterListener(private val activity: SearchCouponProductActivity) :
    SearchBarView.TabSelectorListener {
    /**
     * Sends sort code "2" and records sortType 2. It has no early return, so each repeat tap
     * reloads and tracks again.
     */
    override fun onBrandTabClicked() {
        activity.searchParams.sortParam = "2"
        // Resetting pageIndex to 1 makes the new sort start from the first page, not from the page
        // reached by load-more.
        activity.searchParams.pageIndex = 1
        activity.forceReload = false
        activity.loadProducts()
        // sortType is written after loadProducts, so during that call it still holds the previous
        // tab's value.
        activity.sortType = 2
        if (!activity.viewModel.isSuppressTracking) {
            val map = HashMap<String, Any>()
            map["element_type"] = "优惠券商品列表筛选条"
            map["element_content"] = "价格"

            // The map is copied into a JSONObject for the SDK. A JSONException is printed and
            // swallowed, so a tracking failure never interrupts the tap.
            try {
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ModuleClick", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onPriceTabClicked() {
        // The popup is shown only when it is not already visible, at the filterAnchor view with
        // gravity 0 and zero offsets. This tab neither reloads nor changes sortType.
        if (!activity.filterPopup.isShowing) {
            activity.filterPopup.showAtLocation(activity.binding.filterAnchor, 0, 0, 0)
        }

        if (!activity.viewModel.isSuppressTracking) {
            val map = HashMap<String, Any>()
            map["element_type"] = "优惠券商品列表筛选条"
            map["element_content"] = "筛选"

            try {
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ModuleClick", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onSaleCountTabClicked() {
        // Unlike the other sort tabs, a tap while sortType is already 1 returns at once and skips
        // both the reload and the tracking event.
        if (activity.sortType == 1) {
            return
        }

        activity.searchParams.sortParam = "1"
        activity.searchParams.pageIndex = 1
        activity.forceReload = false
        activity.loadProducts()
        activity.sortType = 1
        if (!activity.viewModel.isSuppressTracking) {
            val map = HashMap<String, Any>()
            map["element_type"] = "优惠券商品列表筛选条"
            map["element_content"] = "销量"

            try {
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ModuleClick", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onShopTabClicked() {
        // Sort code "3" is paired with sortType 2 and element_content "价格", the same values
        // onBrandTabClicked records.
        activity.searchParams.sortParam = "3"
        activity.searchParams.pageIndex = 1
        activity.forceReload = false
        activity.loadProducts()
        activity.sortType = 2
        if (!activity.viewModel.isSuppressTracking) {
            val map = HashMap<String, Any>()
            map["element_type"] = "优惠券商品列表筛选条"
            map["element_content"] = "价格"

            try {
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ModuleClick", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onScreenTabClicked() {
        // sortPopup may be null, and then nothing is shown. Even so, sortType still becomes 3 and
        // the event is still tracked. No products are reloaded here.
        val window: PopupWindow? = activity.sortPopup
        if (window != null && !window.isShowing) {
            window.showAsDropDown(activity.binding.sortAnchor)
        }

        activity.sortType = 3
        if (!activity.viewModel.isSuppressTracking) {
            val map = HashMap<String, Any>()
            map["element_type"] = "优惠券商品列表筛选条"
            map["element_content"] = "品牌"

            try {
                val jsonObject = JSONObject()
                for ((key, value) in map) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ModuleClick", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
