/*
 * Builds the body for a paged product search, sends it, and publishes the result to
 * searchProductData, with loading set around the call. The body combines the caller's filters,
 * view model state (comeInCategoryId, activityCode, useAllActivityCode) and
 * SearchActivity.selectedBrandCode. A successful first page also calls searchProducts with the
 * same effective keyword and brands. Server errors show a toast and go to handleHttpError, and
 * thrown exceptions go to onRequestError.
 */
package app.viewmodel

import app.api.NetworkProvider
import com.google.gson.Gson
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SearchProductData
import app.ui.ToastUtils

internal suspend fun SearchViewModel.loadSearchProductData(
    keyword: String,
    brandCodes: MutableList<String>?,
    page: Int,
    shopCode: String?,
    categoryIds: MutableList<String>?,
    attrs: List<String>?,
    activityTags: List<String>?,
    sort: String?,
    allProductsPriceBegin: String?,
    allProductsPriceEnd: String?,
    categoryId: String,
    isSearchAll: Boolean,
) {
    val body: MutableMap<String, Any?> = HashMap()
    val selectedBrand = SearchActivity.selectedBrandCode
    var realKeyword = keyword
    // Starts empty, so a null brandCodes still sends an empty list rather than null.
    var realBrandCodes: MutableList<String> = ArrayList()

    // A brand picked on the search screen replaces the typed keyword
    if (selectedBrand.isNullOrEmpty()) {
        if (brandCodes != null) {
            // The list is copied, so later changes to the caller's list do not reach the body.
            realBrandCodes = brandCodes.toMutableList()
        }
    } else {
        realBrandCodes.add(selectedBrand)
        realKeyword = ""
    }

    body["keyword"] = realKeyword
    body["brandCodes"] = realBrandCodes
    body["page"] = page
    body["limit"] = 15
    body["shopCode"] = shopCode

    if (categoryIds != null)
        body["categoryIds"] = categoryIds
    if (attrs != null)
        body["attrs"] = attrs
    if (activityTags != null)
        body["activityTags"] = activityTags
    if (sort.isNullOrEmpty().not())
        body["sort"] = sort
    // minPrice and maxPrice are sent only when non-empty, so a blank bound leaves its key out of
    // the body.
    if (allProductsPriceBegin.isNullOrEmpty())
        body.remove("minPrice")
    else
        body["minPrice"] = allProductsPriceBegin
    if (allProductsPriceEnd.isNullOrEmpty())
        body.remove("maxPrice")
    else
        body["maxPrice"] = allProductsPriceEnd

    body["channel"] = "app"

    body["shopCategoryCode"] = comeInCategoryId

    // With useAllActivityCode set, an empty activityCode is sent as "all". Otherwise activityCode
    // is sent as it is, even when empty.
    body["activityCode"] = if (useAllActivityCode) {
        activityCode.ifEmpty { "all" }
    } else {
        activityCode
    }

    try {
        // Every branch below, including the catch, sets loading back to false.
        loading.value = true
        val resp = NetworkProvider.getToolApi().searchDistributionProducts(body)
        if (resp.raw().code == 200) {
            val baseResp = resp.body()
            if (baseResp != null && baseResp.code == 0) {
                // A null data falls back to a new instance made by reflection, so observers still
                // receive an object.
                val data = resp.body()?.data
                    ?: SearchProductData::class.java.newInstance()
                // The result is tagged with the keyword as typed, not realKeyword, and with the
                // requested page.
                data.keyword = keyword
                data.pageNum = page
                isLoading = true
                searchProductData.value = data
                // Only page 1 triggers searchProducts. A lone categoryId is wrapped as a one-item
                // list when categoryIds is null or empty. For example, categoryId "12" with null
                // categoryIds sends ["12"].
                if (data.pageNum == 1) {
                    searchProducts(
                        realKeyword,
                        shopCode,
                        null,
                        if (categoryId.isNotEmpty() && categoryIds.isNullOrEmpty()) MutableList(1) { categoryId }
                        else categoryIds,
                        realBrandCodes,
                        attrs,
                        isSearchAll,
                        allProductsPriceBegin,
                        allProductsPriceEnd,
                        null,
                    )
                }
                loading.value = false
            } else {
                ToastUtils.show(baseResp?.msg)
                loading.value = false
                handleHttpError(baseResp?.code, baseResp?.errCode, baseResp?.msg)
            }
        } else {
            val baseResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
            if (!resp.raw().message.isNullOrEmpty())
                ToastUtils.show(resp.raw().message)
            loading.value = false
            handleHttpError(baseResp.code, baseResp.errCode, baseResp.msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        loading.value = false
        onRequestError()
    }

}
