/*
 * Builds analytics events and sends them: ClientModuleClick goes through AppConstants.track, while
 * ClientView, ViewModule and ModuleClick are copied into a JSONObject and handed to
 * SensorsDataAPI. Each main method first resolves its alias parameters, where the first non-null
 * alias in the listed order wins and the named parameter is the fallback. It then fills a property
 * map and leaves out most keys whose values are empty or out of range. The short wrappers map
 * their own argument names onto those methods, and the JvmStatic mask functions let Java callers
 * ask for Kotlin defaults bit by bit.
 */
package app.home.main

import app.threadcontext.AppConstants
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object AnalyticsTracker {
    @JvmField
    val instance: AnalyticsTracker = this

    /**
     * model_type and platform_type are always sent; page_stamp, module_name, resource_id,
     * resource_type, extend1, extend3 and search_keyword only when non-empty; module_position when
     * 0 or more; recommend_product_type when above 0.
     */
    fun trackClientModuleClick(
        modelType: String = "",
        moduleName: String? = "",
        pageName: String? = "",
        position: Int = -1,
        pageId: String? = "",
        skuCode: String? = "",
        contentType: String? = "",
        ext1: String? = "",
        ext3: String? = "",
        ext2: String? = "",
        recommendId: Int? = null,
        // Other names callers give the same fields.
        sourcePage: String? = null, elementContent: String? = null, element_content: String? = null,
        sourceModule: String? = null, shopName: String? = null, componentName: String? = null,
        pageTitle: String? = null, shop_page_title: String? = null, shopLocationId: Int? = null,
        product_location_id: Int? = null, positionNo: Int? = null, iEventParam15: Int? = null,
        pageID: String? = null, bEventParam15: String? = null, productSkuName: String? = null,
        sku_code: String? = null, ctxID: String? = null, productAttrType: String? = null,
        event_type: String? = null, groundType: String? = null, tabTitle: String? = null,
        moduleCode: String? = null, sortType: String? = null, layerType: String? = null,
        modelPosition: String? = null, configCode: String? = null, title: String? = null,
        searchSource: String? = null, recTagCode: Int? = null, contentCode: String? = null,
        locationId: Int? = null, positionModule: Int? = null, shareSourceValue: String? = null,
        shareSourceCode: String? = null, itemID: String? = null, categoryName: String? = null,
        itemName: String? = null, searchKey: String? = null, recommendProductType: Int? = null, algoId: Int? = null
    ) {
        // When element_content is given and neither elementContent nor sourceModule is, the
        // moduleName argument becomes the model type and element_content the module name; e.g.
        // moduleName "Home" with element_content "Banner" sends model_type "Home" and module_name
        // "Banner". Without a moduleName the model type is empty.
        val modelType = elementContent ?: sourceModule ?: (if (element_content != null) moduleName ?: "" else modelType)
        val moduleName = element_content ?: shopName ?: componentName ?: moduleName
        val pageName = pageTitle ?: shop_page_title ?: pageName
        // -1 means unset: only positionNo = 2 gives module_position 2, while no alias and the
        // default keep -1 and the key is dropped below.
        val position = shopLocationId ?: product_location_id ?: positionNo ?: iEventParam15 ?: locationId ?: positionModule ?: position
        val pageId = sourcePage ?: pageID ?: bEventParam15 ?: shareSourceValue ?: pageId
        val skuCode = productSkuName ?: sku_code ?: ctxID ?: contentCode ?: shareSourceCode ?: itemID ?: skuCode
        val contentType = productAttrType ?: event_type ?: groundType ?: categoryName ?: itemName ?: contentType
        val ext1 = tabTitle ?: moduleCode ?: sortType ?: layerType ?: ext1
        val ext3 = modelPosition ?: configCode ?: ext3
        val ext2 = title ?: searchSource ?: searchKey ?: ext2
        val recommendId = recTagCode ?: recommendProductType ?: algoId ?: recommendId
        val properties: MutableMap<String, Any> = HashMap()
        if (!pageId.isNullOrEmpty()) {
            properties["page_stamp"] = pageId
        }
        // model_type is sent even as an empty string.
        properties["model_type"] = modelType
        properties["platform_type"] = "Android"
        // 0 is a valid position; only -1 and below are left out.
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
        // Zero and negative ids count as absent.
        if (recommendId != null && recommendId > 0) {
            properties["recommend_product_type"] = recommendId
        }
        if (!ext2.isNullOrEmpty()) {
            // ext2 and its aliases are sent under search_keyword.
            properties["search_keyword"] = ext2
        }
        // pageName is not put in the map here; it goes with the map to AppConstants.addSource,
        // which runs before track, so the event carries the map as addSource leaves it.
        AppConstants.addSource(pageName, properties)

        AppConstants.track("ClientModuleClick", properties)
    }

    /**
     * businessId, couponCode and cate1 stand in for productId in that order, businessType and
     * cate2 for productType, cate3 for ext1. platform_type and page_stamp are always set, and
     * page_stamp may be empty; page_name, resource_id, resource_type and extend1 appear only when
     * non-empty.
     */
    fun trackClientView(
        pageType: String? = null, pageName: String? = "", pageId: String = "",
        productId: String? = "", productType: String? = "", ext1: String? = "",
        businessId: String? = null, businessType: String? = null, couponCode: String? = null,
        cate1: String? = null, cate2: String? = null, cate3: String? = null
    ) {
        val productId = businessId ?: couponCode ?: cate1 ?: productId
        val productType = businessType ?: cate2 ?: productType
        val ext1 = cate3 ?: ext1
        val properties: MutableMap<String, Any?> = HashMap()
        // pageType may be null: Android's JSONObject.put with a null value removes the key, so a
        // null page_type is absent from the event.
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
        // A JSONException while copying the map is printed and the event is skipped, so it never
        // reaches the caller.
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

    /**
     * page_stamp, model_type, module_position and module_name are always sent, even when empty;
     * the other keys only when non-empty, and recommend_product_type only above 0.
     */
    fun trackViewModule(
        modelType: String = "",
        modulePosition: String = "",
        moduleName: String = "",
        pageId: String = "",
        resource_id: String? = "",
        resource_type: String? = "",
        extend1: String = "",
        search_keyword: String? = "",
        recommend_product_type: Int? = null,
        parent_category_name: String? = "",
        pageName: String? = "",
        category_name: String? = "",
        // Other names callers give the same fields.
        position: String? = null, moduleContent: String? = null, rankIndex: Int? = null,
        positionIndex: String? = null, sourcePage: String? = null, skuCode: String? = null,
        sourceModuleType: String? = null, adsPositionName: String? = null, pagePosition: String? = null,
        tabName: String? = null, sourceModuleTitle: String? = null, sortLabel: String? = null,
        searchKey: String? = null, recommendProductType: Int? = null, adsPositionCode: String? = null,
        pagePositionId: String? = null, activityCode: String? = null, adsJumpLink: String? = null,
        modulePath: String? = null, activityUrl: String? = null, recTagCode: Int? = null
    ) {
        // As in trackClientModuleClick, a moduleContent without position moves the moduleName
        // argument into model_type, and moduleContent becomes module_name.
        val modelType = position ?: (if (moduleContent != null) moduleName else modelType)
        val moduleName = moduleContent ?: moduleName
        // rankIndex is turned into text, e.g. 3 becomes "3", so module_position is always a
        // string.
        val modulePosition = rankIndex?.toString() ?: positionIndex ?: modulePosition
        val pageId = sourcePage ?: pageId
        val resource_id = skuCode ?: resource_id
        val resource_type = sourceModuleType ?: resource_type
        val extend1 = adsPositionName ?: pagePosition ?: tabName ?: sourceModuleTitle ?: sortLabel ?: extend1
        val search_keyword = searchKey ?: search_keyword
        // recommendProductType wins over recTagCode when both are set.
        val recommend_product_type = recommendProductType ?: recTagCode ?: recommend_product_type
        val parent_category_name = adsPositionCode ?: pagePositionId ?: activityCode ?: parent_category_name
        // These aliases feed pageName, which reaches the event only through addSource.
        val pageName = adsJumpLink ?: modulePath ?: activityUrl ?: pageName
        val properties: MutableMap<String, Any> = HashMap()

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
        // parent_category_name and its aliases are sent under extend3.
        if (parent_category_name != null && parent_category_name.isNotEmpty()) {
            properties["extend3"] = parent_category_name
        }
        if (category_name != null && category_name.isNotEmpty()) {
            properties["category_name"] = category_name
        }
        // Unlike trackClientModuleClick, addSource runs only for a non-empty pageName.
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

    /**
     * Every key is optional, and element_position is kept for 0 and up, so with all defaults the
     * event has no properties.
     */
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

    /**
     * sourceModule becomes element_type and contentType becomes element_content.
     */
    fun trackModuleClickDefaults(sourceModule: String? = "", elementId: String? = "", position: Int = -1, contentType: String? = "") =
        trackModuleClick(sourceModule, elementId, position, contentType)

    /**
     * elementId stays empty and position -1, so only element_type and element_content can be sent.
     */
    fun trackTabClick(elementName: String?, content: String? = "") = trackModuleClick(elementName, content = content)

    /**
     * An ad exposure is sent as ViewModule: positionName goes to extend1 (null becomes empty and
     * is dropped), positionCode to extend3, and redirectValue to pageName for addSource.
     */
    fun trackAdExposure(modelType: String, modulePosition: String, moduleName: String, pageId: String,
                        positionName: String? = "", positionCode: String? = "", redirectValue: String? = "") =
        trackViewModule(modelType, modulePosition, moduleName, pageId, extend1 = positionName ?: "",
            parent_category_name = positionCode, pageName = redirectValue)

    /**
     * No product fields are passed, so only page_type, page_name, page_stamp and platform_type can
     * be set.
     */
    fun clientPageView(pageType: String?, pageName: String? = "", pageId: String) = trackClientView(pageType, pageName, pageId)

    /**
     * The static form decompiled Java callers use (also as track/trackClick): bit i of mask set
     * means parameter i of trackClientModuleClick takes its default.
     */
    @JvmStatic
    fun `trackClientModuleClick$default`(t: AnalyticsTracker, modelType: String?, moduleName: String?, pageName: String?,
        position: Int, pageId: String?, skuCode: String?, contentType: String?, ext1: String?, ext3: String?,
        ext2: String?, recommendId: Int?, mask: Int) {
        // A set bit replaces the string with "", which matches every string default of the target;
        // e.g. mask 6 blanks moduleName and pageName.
        fun s(i: Int, v: String?) = if (mask and (1 shl i) != 0) "" else v
        // Bit 3 (8) puts position back to -1 and bit 10 (1024) recommendId back to null; a null
        // modelType from Java becomes "". The alias parameters cannot be passed from here and stay
        // null.
        t.trackClientModuleClick(s(0, modelType) ?: "", s(1, moduleName), s(2, pageName),
            if (mask and 8 != 0) -1 else position, s(4, pageId), s(5, skuCode), s(6, contentType), s(7, ext1),
            s(8, ext3), s(9, ext2), if (mask and 1024 != 0) null else recommendId)
    }

    /**
     * Every argument is passed on unchanged, so the mask layout is that of
     * trackClientModuleClick$default.
     */
    @JvmStatic
    fun `track$default`(t: AnalyticsTracker, modelType: String?, moduleName: String?, pageName: String?, position: Int,
        pageId: String?, skuCode: String?, contentType: String?, ext1: String?, ext3: String?, ext2: String?,
        recommendId: Int?, mask: Int) = `trackClientModuleClick$default`(t, modelType, moduleName, pageName, position,
        pageId, skuCode, contentType, ext1, ext3, ext2, recommendId, mask)

    @JvmStatic
    fun `trackClick$default`(t: AnalyticsTracker, modelType: String?, moduleName: String?, pageName: String?, position: Int,
        pageId: String?, skuCode: String?, contentType: String?, ext1: String?, ext3: String?, ext2: String?,
        recommendId: Int?, mask: Int) = `trackClientModuleClick$default`(t, modelType, moduleName, pageName, position,
        pageId, skuCode, contentType, ext1, ext3, ext2, recommendId, mask)

    /** [trackClientModuleClick$default] as the Java callers that name it trackClientModuleClick write it. */
    @JvmStatic
    fun trackClientModuleClick(t: AnalyticsTracker, modelType: String?, moduleName: String?, pageName: String?, position: Int,
        pageId: String?, skuCode: String?, contentType: String?, ext1: String?, ext3: String?, ext2: String?,
        recommendId: Int?, mask: Int) = `trackClientModuleClick$default`(t, modelType, moduleName, pageName, position,
        pageId, skuCode, contentType, ext1, ext3, ext2, recommendId, mask)

    /** [trackClientView] as the Java callers write it: bit i of mask set means parameter i takes its default. */
    @JvmStatic
    fun `trackClientView$default`(t: AnalyticsTracker, pageType: String?, pageName: String?, pageId: String?,
        productId: String?, productType: String?, ext1: String?, mask: Int) {
        fun s(i: Int, v: String?) = if (mask and (1 shl i) != 0) "" else v
        // Bit 0 (1) restores pageType's null default rather than "", so mask 1 sends no page_type;
        // a null pageId from Java becomes "".
        t.trackClientView(if (mask and 1 != 0) null else pageType, s(1, pageName), s(2, pageId) ?: "", s(3, productId),
            s(4, productType), s(5, ext1))
    }

    /** [trackViewModule] in the form the Java callers write it: bit i of mask set means parameter i takes its default. */
    @JvmStatic
    fun trackViewModule(t: AnalyticsTracker, modelType: String?, modulePosition: String?, moduleName: String?, pageId: String?,
        resource_id: String?, resource_type: String?, extend1: String?, search_keyword: String?, recommend_product_type: Int?,
        parent_category_name: String?, pageName: String?, category_name: String?, mask: Int) {
        fun s(i: Int, v: String?) = if (mask and (1 shl i) != 0) "" else v
        // Parameters the Kotlin method needs non-null get "" when Java passes null; bit 8 (256)
        // resets recommend_product_type to null, and e.g. mask 2048 blanks category_name so it is
        // dropped.
        t.trackViewModule(s(0, modelType) ?: "", s(1, modulePosition) ?: "", s(2, moduleName) ?: "", s(3, pageId) ?: "",
            s(4, resource_id), s(5, resource_type), s(6, extend1) ?: "", s(7, search_keyword),
            if (mask and 256 != 0) null else recommend_product_type, s(9, parent_category_name), s(10, pageName), s(11, category_name))
    }
}
