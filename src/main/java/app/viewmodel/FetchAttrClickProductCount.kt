/*
 * Asks the server how many products match a filter set and publishes the result to the coupon
 * product search view model. The filters are keyword, shop, categories, brands, price bounds and
 * attributes. They are written into the view model's shared extraParams map, and that map is the
 * request body. Entries stay in the map after the call unless a later call removes or overwrites
 * them. With useLocation set, the freight endpoint is called with region codes and coordinates.
 * Otherwise the coupon endpoint is called with a coupon code.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.location.AppLocationManager
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CategoryAttrClickProductCountResult

/**
 * 商品属性
 */
class FetchAttrClickProductCount(
    private val viewModel: SearchCouponProductViewModel,
    private val keyword: String,
    private val shopCode: String,
    private val categoryId: String,
    private val categoryIds: List<String>,
    private val brandCodes: List<String>,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val attrs: List<String>,
    private val couponCode: String?
) {
    suspend operator fun invoke() {
        viewModel.extraParams["keyword"] = keyword
        viewModel.extraParams["shopCode"] = shopCode
        viewModel.extraParams["categoryId"] = categoryId
        viewModel.extraParams["channel"] = "app"
        viewModel.extraParams["categoryIds"] = categoryIds
        viewModel.extraParams["brandCodes"] = brandCodes

        // A null or empty bound removes its key, so a bound from an earlier call is not resent.
        // For example, minPrice "10" followed by minPrice "" leaves no minPrice in the map.
        if (minPrice.isNullOrEmpty()) {
            viewModel.extraParams.remove("minPrice")
        } else {
            viewModel.extraParams["minPrice"] = minPrice
        }
        if (maxPrice.isNullOrEmpty()) {
            viewModel.extraParams.remove("maxPrice")
        } else {
            viewModel.extraParams["maxPrice"] = maxPrice
        }
        viewModel.extraParams["attrs"] = attrs
        // Page 1 with limit 1 is written on every call, replacing any paging values already in the
        // map.
        viewModel.extraParams["page"] = 1
        viewModel.extraParams["limit"] = 1
        try {
            // Each branch adds only its own keys. Coupon keys stay in the map from earlier calls
            // in location mode, and location keys stay in coupon mode.
            val api = if (viewModel.useLocation) {
                // 运费模板编码
                viewModel.extraParams["templateCode"] = viewModel.freightTemplateCode
                // 省code
                viewModel.extraParams["provinceCode"] = viewModel.provinceCode
                // 市code
                viewModel.extraParams["cityCode"] = viewModel.cityCode
                // 区code
                viewModel.extraParams["districtCode"] = viewModel.districtCode
                // 纬度
                viewModel.extraParams["lat"] = AppLocationManager.getDefaultLocation().latitude
                // 经度
                viewModel.extraParams["lon"] = AppLocationManager.getDefaultLocation().longitude
                NetworkProvider.getToolApi()
                    .searchFreightDistributionAttrCount(viewModel.extraParams)
            } else {
                // 优惠券编码
                viewModel.extraParams["couponCode"] = couponCode ?: ""
                // A null couponCode is sent as an empty string, so the key is always present in
                // coupon mode.
                NetworkProvider.getToolApi().searchCouponDistributionAttrCount(viewModel.extraParams)
            }
            if (api.raw().code == 200) {
                val body = api.body()
                if (body != null && body.code == 0) {
                    // Null data falls back to an instance created by reflection, so observers
                    // receive an object rather than null.
                    val attrClickCount = body.data
                        ?: CategoryAttrClickProductCountResult::class.java.newInstance()
                    // This uses setValue rather than postValue, which LiveData only allows on the
                    // main thread.
                    viewModel.categoryAttrClickCountLiveData.value =
                        (attrClickCount as CategoryAttrClickProductCountResult)
                } else {
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } else {
                val error = Gson().fromJson(
                    api.errorBody()?.string(),
                    BaseResponse::class.java
                )
                if (!TextUtils.isEmpty(api.raw().message)) {
                    ToastUtils.show(api.raw().message)
                }
                viewModel.handleHttpError(error.code, error.errCode, error.msg)
            }
        } catch (ex: Exception) {
            // Exceptions are logged under the "SearchViewModel" tag and no result is published.
            AppLogger.error("SearchViewModel", ex)
        }
    }
}
