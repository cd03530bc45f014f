/*
 * Every public method ends in send, which builds one JSON object, writes the keyword and page
 * title first, then runs the caller's fill block and passes the result to the Sensors SDK. The
 * alias methods only forward their arguments, so an alias and its target send the same event name
 * with the same properties. A null view model, or any null text field, becomes an empty string
 * rather than being left out.
 */
package app.tracker

import app.viewmodel.SearchViewModel
import com.melroto.mro.data.ProductData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/**
 * Sensors events of the search result lists: the result count, each product's exposure, a click on
 * a product and a quick add to cart. The keyword and page come from the search view model; a
 * default sort is reported as "默认排序".
 */
object TrackerUtil {

    @JvmStatic
    fun trackSearchResult(total: Int, searchType: String, viewModel: SearchViewModel?, sortLabel: String?, action: String) {
        // sort_type here is the caller's label as given, not the "默认排序"/"其他排序" pair that the other
        // events derive from a Boolean.
        send("SearchResult", viewModel) {
            put("result_number", total)
            put("search_type", searchType)
            put("sort_type", sortLabel ?: "")
            put("action_type", action)
        }
    }

    @JvmStatic
    fun track(total: Int, searchType: String, viewModel: SearchViewModel?, sortLabel: String?, action: String) =
        trackSearchResult(total, searchType, viewModel, sortLabel, action)

    @JvmStatic
    fun trackProductExposure(viewModel: SearchViewModel?, skuCode: String?, position: Int, defaultSort: Boolean) {
        send("SearchResultExposure", viewModel) {
            put("sku_code", skuCode ?: "")
            put("position_number", position)
            put("sort_type", if (defaultSort) "默认排序" else "其他排序")
        }
    }

    @JvmStatic
    fun trackSkuExposure(viewModel: SearchViewModel?, skuCode: String?, position: Int, defaultSort: Boolean) =
        trackProductExposure(viewModel, skuCode, position, defaultSort)

    @JvmStatic
    fun reportExposure(viewModel: SearchViewModel?, skuCode: String?, position: Int, defaultSort: Boolean) =
        trackProductExposure(viewModel, skuCode, position, defaultSort)

    /**
     * pageType tells the list the product was in; isRecommend is "YES" for a recommended product.
     */
    @JvmStatic
    fun trackProductClick(pageType: Int, viewModel: SearchViewModel?, product: ProductData?, isRecommend: String,
                          clickType: String, position: Int, defaultSort: Boolean) {
        send("SearchResultClick", viewModel) {
            put("page_type", pageType)
            put("sku_code", product?.skuCode ?: "")
            put("sku_name", product?.skuName ?: "")
            put("is_recommend", isRecommend)
            put("click_type", clickType)
            put("position_number", position)
            put("sort_type", if (defaultSort) "默认排序" else "其他排序")
        }
    }

    /**
     * This sends the SearchResultClick event, so an add to cart can be told apart from a product
     * click only by the clickType the caller passes.
     */
    @JvmStatic
    fun trackAddToCart(pageType: Int, viewModel: SearchViewModel?, product: ProductData?, isRecommend: String,
                       clickType: String, position: Int, defaultSort: Boolean) =
        trackProductClick(pageType, viewModel, product, isRecommend, clickType, position, defaultSort)

    /**
     * Inside fill, put is JSONObject.put. Because fill runs after the two common keys, a fill that
     * writes key_word or search_type_page overwrites them. A JSONException from filling or sending
     * is caught and printed, and the event is then dropped without the caller knowing.
     */
    private fun send(event: String, viewModel: SearchViewModel?, fill: JSONObject.() -> Unit) {
        try {
            val properties = JSONObject()
            properties.put("key_word", viewModel?.keyword ?: "")
            properties.put("search_type_page", viewModel?.pageTitle ?: "")
            properties.fill()
            SensorsDataAPI.sharedInstance().track(event, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
