package app.home.main

import app.threadcontext.AppConstants
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object AnalyticsTracker {
    @JvmField
    val instance: AnalyticsTracker = this

    fun trackClientModuleClick(
        modelType: String,
        moduleName: String? = "",
        pageName: String? = "",
        position: Int = -1,
        pageId: String? = "",
        skuCode: String? = "",
        contentType: String? = "",
        ext1: String? = "",
        ext3: String? = "",
        ext2: String? = "",
        recommendId: Int? = null
    ) {
        // Null or empty optional strings and a position of -1 are left out, so absent values are
        // not sent.
        val properties: MutableMap<String, Any> = HashMap()
        if (!pageId.isNullOrEmpty()) {
            properties["page_stamp"] = pageId
        }
        properties["model_type"] = modelType
        properties["platform_type"] = "Android"
        if (position > -1) {
            properties["module_position"] = position
        }
        if (!moduleName.isNullOrEmpty()) {
            properties["module_name"] = moduleName
        }
        if (!skuCode.isNullOrEmpty()) {
            properties["resource_id"] = skuCode
        }
        if (!contentType.isNullOrEmpty()) {
            properties["resource_type"] = contentType
        }
        if (!ext1.isNullOrEmpty()) {
            properties["extend1"] = ext1
        }
        if (!ext3.isNullOrEmpty()) {
            properties["extend3"] = ext3
        }
        // Only positive ids are sent; null and zero are dropped.
        if (recommendId != null && recommendId > 0) {
            properties["recommend_product_type"] = recommendId
        }
        // ext2 is sent as search_keyword, and ext3 as extend3.
        if (!ext2.isNullOrEmpty()) {
            properties["search_keyword"] = ext2
        }
        // addSource runs after all other properties are set and is always called, even with an
        // empty pageName.
        AppConstants.addSource(pageName, properties)

        AppConstants.track("ClientModuleClick", properties)
    }

    fun trackClientView(
        pageType: String?, pageName: String? = "", pageId: String,
        productId: String? = "", productType: String? = "", ext1: String? = ""
    ) {
        val properties: MutableMap<String, Any?> = HashMap()
        // Android's JSONObject.put drops a key whose value is null, so a null pageType is not
        // sent.
        properties["page_type"] = pageType
        if (!pageName.isNullOrEmpty()) {
            properties["page_name"] = pageName
        }
        properties["platform_type"] = "Android"

        properties["page_stamp"] = pageId
        if (!productId.isNullOrEmpty()) {
            properties["resource_id"] = productId
        }
        if (!productType.isNullOrEmpty()) {
            properties["resource_type"] = productType
        }
        if (!ext1.isNullOrEmpty()) {
            properties["extend1"] = ext1
        }
        // If put throws, the exception is only logged and the event is not sent.
        try {
            val json = JSONObject()
            for ((key, value) in properties) {
                json.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ClientView", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackViewModule(
        modelType: String,
        modulePosition: String = "",
        moduleName: String = "",
        pageId: String,
        resource_id: String? = "",
        resource_type: String? = "",
        extend1: String = "",
        search_keyword: String? = "",
        recommend_product_type: Int? = null,
        parent_category_name: String? = "",
        pageName: String? = "",
        category_name: String? = ""
    ) {
        val properties: MutableMap<String, Any> = HashMap()

        // module_position and module_name are always sent, even when empty.
        properties["page_stamp"] = pageId
        properties["model_type"] = modelType
        properties["module_position"] = modulePosition
        properties["module_name"] = moduleName
        if (resource_id != null && resource_id.isNotEmpty()) {
            properties["resource_id"] = resource_id
        }
        if (resource_type != null && resource_type.isNotEmpty()) {
            properties["resource_type"] = resource_type
        }
        if (extend1.isNotEmpty()) {
            properties["extend1"] = extend1
        }
        if (recommend_product_type != null && recommend_product_type > 0) {
            properties["recommend_product_type"] = recommend_product_type
        }
        if (search_keyword != null && search_keyword.isNotEmpty()) {
            properties["search_keyword"] = search_keyword
        }
        // parent_category_name is sent under extend3.
        if (parent_category_name != null && parent_category_name.isNotEmpty()) {
            properties["extend3"] = parent_category_name
        }
        if (category_name != null && category_name.isNotEmpty()) {
            properties["category_name"] = category_name
        }
        // Unlike trackClientModuleClick, addSource is skipped when pageName is null or empty.
        if (pageName != null && pageName.isNotEmpty()) {
            AppConstants.addSource(pageName, properties)
        }
        try {
            val json = JSONObject()
            for ((key, value) in properties) {
                json.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ViewModule", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackModuleClick(
        elementName: String? = "",
        elementId: String? = "",
        elementPosition: Int = -1,
        content: String? = ""
    ) {
        val properties: MutableMap<String, Any> = HashMap()
        if (!elementName.isNullOrEmpty()) {
            // elementName is sent as element_type, and content as element_content.
            properties["element_type"] = elementName
        }
        if (elementPosition > -1) {
            properties["element_position"] = elementPosition
        }
        if (!elementId.isNullOrEmpty()) {
            properties["element_id"] = elementId
        }
        if (!content.isNullOrEmpty()) {
            properties["element_content"] = content
        }
        try {
            val json = JSONObject()
            for ((key, value) in properties) {
                json.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("ModuleClick", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun trackModuleClickDefaults(sourceModule: String? = "", elementId: String? = "", position: Int = -1, contentType: String? = "") =
        trackModuleClick(sourceModule, elementId, position, contentType)

    fun trackTabClick(elementName: String?, content: String? = "") = trackModuleClick(elementName, content = content)

    fun clientPageView(pageType: String?, pageName: String? = "", pageId: String) = trackClientView(pageType, pageName, pageId)
}
