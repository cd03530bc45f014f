/*
 * Runs one coupon or freight product-aggregation request as a suspend function. invokeSuspend
 * writes the filters into the view model's shared requestParams map and picks the endpoint by
 * useLocation. A successful body is posted to categoryPolymerizationLiveData; server rejections
 * are toasted and passed to onRequestError, while exceptions are only logged. The extra
 * constructor ignores its continuation, and invoke just delegates to invokeSuspend.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.location.AppLocationManager
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CategoryPolymerizationData
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class SearchCanUseGoodsFilterTask(
    private val brandCodes: List<String>?,
    private val categoryIds: List<String>?,
    private val viewModel: SearchCouponProductViewModel,
    private val keyword: String?,
    private val categoryId: String?,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val couponCode: String?,
) : suspend (CoroutineScope) -> Unit {
    // The form ResultObserver passes to launch; the continuation slot is unused.
    constructor(brandCodes: List<String>?, categoryIds: List<String>?, viewModel: SearchCouponProductViewModel,
        keyword: String?, categoryId: String?, minPrice: String?, maxPrice: String?, couponCode: String?,
        completion: Continuation<*>?) :
        this(brandCodes, categoryIds, viewModel, keyword, categoryId, minPrice, maxPrice, couponCode)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The map lives on the view model and outlives this call, so a null list leaves whatever
        // an earlier search stored; only a non-null list replaces it.
        if (brandCodes != null) {
            viewModel.requestParams["brandCodes"] = brandCodes
        }
        if (categoryIds != null) {
            viewModel.requestParams["categoryIds"] = categoryIds
        }
        // searchType is filled from pageIndex; keyword and categoryId are written even when null,
        // overwriting earlier values rather than keeping them.
        viewModel.requestParams["searchType"] = viewModel.pageIndex
        viewModel.requestParams["keyword"] = keyword
        viewModel.requestParams["categoryId"] = categoryId
        viewModel.requestParams["channel"] = "app"
        // Null and empty prices remove the key: minPrice "" drops it, while "10" sends it.
        if (minPrice.isNullOrEmpty()) {
            viewModel.requestParams.remove("minPrice")
        } else {
            viewModel.requestParams["minPrice"] = minPrice
        }
        if (maxPrice.isNullOrEmpty()) {
            viewModel.requestParams.remove("maxPrice")
        } else {
            viewModel.requestParams["maxPrice"] = maxPrice
        }
        try {
            val response: retrofit2.Response<BaseResponse<CategoryPolymerizationData>>
            // With useLocation the freight endpoint gets region codes and the default location's
            // coordinates; otherwise the coupon endpoint gets couponCode. Keys set by the other
            // branch stay in the shared map.
            if (viewModel.useLocation) {
                viewModel.requestParams["templateCode"] = viewModel.freightTemplateCode
                viewModel.requestParams["provinceCode"] = viewModel.provinceCode
                viewModel.requestParams["cityCode"] = viewModel.cityCode
                viewModel.requestParams["districtCode"] = viewModel.districtCode
                viewModel.requestParams["lat"] = AppLocationManager.getDefaultLocation().latitude
                viewModel.requestParams["lon"] = AppLocationManager.getDefaultLocation().longitude
                response = NetworkProvider
                    .toolApi
                    .getFreightAggregation(viewModel.requestParams)
            } else {
                viewModel.requestParams["couponCode"] = couponCode
                response = NetworkProvider
                    .toolApi
                    .getCouponAggregation(viewModel.requestParams)
            }
            if (200 == response.raw().code) {
                val chResList = response.body()
                if (chResList != null && chResList.code == 0) {
                    // A null data field is replaced by a new instance created through reflection,
                    // so observers receive an object instead of null.
                    val result = (chResList.data ?: CategoryPolymerizationData::class.java.newInstance()) as CategoryPolymerizationData
                    // Categories are flagged true and brands false, so every entry in the posted
                    // result carries its origin in isCategory.
                    for (item in result.categories) {
                        item.isCategory = true
                    }
                    for (item in result.brands) {
                        item.isCategory = false
                    }
                    viewModel.categoryPolymerizationLiveData.postValue(result)
                    return
                }
                ToastUtils.show(chResList?.msg)
                viewModel.onRequestError(chResList?.code, chResList?.errCode, chResList?.msg)
            }
            // Reached when the status isn't 200 or the body's code is non-zero; the error body is
            // parsed for code, errCode and msg.
            val errorResult = com.google.gson.Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java,
            ) as BaseResponse<*>
            if (!TextUtils.isEmpty(response.raw().message)) {
                ToastUtils.show(response.raw().message)
            }
            viewModel.onRequestError(errorResult.code, errorResult.errCode, errorResult.msg)
        } catch (throwable: Exception) {
            // Exceptions are only logged: no toast is shown and no error callback runs.
            AppLogger.error("SearchViewModel", throwable)
        }
    }
}
