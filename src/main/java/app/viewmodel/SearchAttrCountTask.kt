/*
 * Fills the view model's shared searchParams map from the current filters and asks the tool API
 * how many products match, storing the answer in categoryAttrClickProductCount. The map is changed
 * in place, so every value set here stays in it for later requests that reuse it. Error responses
 * are toasted and passed to handleHttpError, and exceptions are only logged.
 */
package app.viewmodel

import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CategoryAttrClickProductCountResult
import com.google.gson.Gson

suspend fun SearchViewModel.searchAttrCountTask(keyword: String?, brandCodes: MutableList<String>?, shopCode: String?, categoryId: String?, categoryIds: MutableList<String>?, minPrice: String?, maxPrice:String?, activityTags: MutableList<String>?, attrs: MutableList<String>?){
    // A non-empty global search keyword overrides the caller's keyword and brand codes: keyword
    // "abc" there gives keyword "" and brandCodes ["abc"].
    if (SearchActivity.Companion.searchKeyword.isNullOrEmpty()){
        searchParams["keyword"] = keyword
        searchParams["brandCodes"] = brandCodes
    }else{
        searchParams["keyword"] = ""
        searchParams["brandCodes"] = mutableListOf(SearchActivity.Companion.searchKeyword)
    }
    searchParams["shopCode"] = shopCode
    searchParams["categoryId"] = categoryId
    searchParams["channel"] = "app"
    searchParams["shopCategoryCode"] = comeInCategoryId
    searchParams["categoryIds"] = categoryIds
    // Page 1 with limit 1 means only the match count is wanted, not the product rows.
    searchParams["page"] = 1
    searchParams["limit"] = 1
    // Null or empty price bounds are removed instead of stored, so a bound from an earlier call
    // does not stay in the shared map; the other keys are overwritten, even with null.
    if (minPrice.isNullOrEmpty()){
        searchParams.remove("minPrice")
    }else {
        searchParams["minPrice"] = minPrice
    }
    if (maxPrice.isNullOrEmpty()) searchParams.remove("maxPrice") else searchParams["maxPrice"] = maxPrice
    searchParams["activityTags"] = activityTags
    searchParams["attrs"] = attrs

    try {
        val response =  NetworkProvider.getToolApi().searchDistributionAttrProducts(searchParams)
        if (response.raw().code == 200) {
            @Suppress("UNCHECKED_CAST")
            val baseResponse = response.body() as BaseResponse<CategoryAttrClickProductCountResult>?
            if (baseResponse != null && baseResponse.code == 0) {
                val result = baseResponse.data ?: CategoryAttrClickProductCountResult()
                // Null data becomes a default result, so the count is still updated.
                categoryAttrClickProductCount.value = result
            } else {
                val baseResponse = response.body() as BaseResponse<*>?
                ToastUtils.showToast(baseResponse?.msg)
                handleHttpError(baseResponse?.code,baseResponse?.errCode,baseResponse?.msg)
            }
        } else {

            val baseResponse =  Gson().fromJson<BaseResponse<*>>(response.errorBody()?.string(), BaseResponse::class.java)
            if (response.raw().message.isNotEmpty()) {
                ToastUtils.showToast(response.raw().message)
            }
            handleHttpError(baseResponse.code,baseResponse.errCode,baseResponse.msg)
        }
    }catch (e: Exception){
        AppLogger.error("SearchViewModel", e)
    }
}
