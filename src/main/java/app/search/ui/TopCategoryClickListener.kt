/*
 * Handles index selection from the mixed product adapter's top row. Index 1 opens the sort popup
 * and index 2 opens the filter popup. Each clears the view model's page title and sends a
 * "ModuleClick" Sensors Analytics event with content "查看更多".
 */
package app.search.ui

import app.brand.MixedProductAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

class TopCategoryClickListener(private val owner: SearchActivityResultFragment) : MixedProductAdapter.OnIndexSelectedListener {

    override fun onSelect(index: Int) {
        // Indexes other than 1 and 2 are ignored, and no event is tracked for them.
        when (index) {
            1 -> {
                owner.viewModel?.pageTitle = ""
                owner.showSortPopup()
                // sourceType is set through the class rather than the instance, so the value is
                // shared across fragments. Only index 1 sets it.
                SearchActivityResultFragment.sourceType = 3
                trackModuleClick("精选品牌", 0, "查看更多")
            }
            2 -> {
                owner.showFilterPopup()
                owner.viewModel?.pageTitle = ""
                trackModuleClick("精选类目", 0, "查看更多")
            }
        }
    }

    /**
     * Both callers here pass position 0. A JSONException is printed and not rethrown.
     */
    private fun trackModuleClick(typeName: String, position: Int, content: String) {
        val map = hashMapOf<String, Any>(
            "element_type" to typeName,
            "elementPosition" to position,
            "element_content" to content
        )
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
