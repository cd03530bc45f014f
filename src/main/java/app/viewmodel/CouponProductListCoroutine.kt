/*
 * Runs one paged product search and publishes the result to the view model's LiveData. run builds
 * a request map from the constructor's filters. It then calls the freight endpoint, adding region
 * codes and coordinates, when viewModel.useLocation is set, and the coupon endpoint with the
 * coupon code otherwise. A non-200 status or a body code other than 0 goes to
 * viewModel.handleHttpError and is then thrown into the catch block, which only logs it, so
 * searchCouponProductLiveData keeps its old value on failure.
 */
package app.viewmodel

import android.text.TextUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SearchCouponProductResult
import app.api.NetworkProvider
import app.location.AppLocationManager
import app.log.AppLogger
import app.ui.ToastUtils
import java.util.HashMap

/**
 * Requests page pageNum (15 items each) of search results and publishes them to
 * viewModel.searchCouponProductLiveData.
 */
class CouponProductListCoroutine(
    private val pageNum: Int,
    private val keyword: String?,
    private val shopCode: String?,
    private val brandCodes: List<String>?,
    private val categoryIds: List<String>?,
    private val attrs: List<String>?,
    private val minPrice: String?,
    private val maxPrice: String?,
    private val sort: String?,
    private val viewModel: SearchCouponProductViewModel,
    private val couponCode: String?
) {

    suspend fun run() {
        try {
            val map = HashMap<String, Any?>()
            // pageNum is sent as given, and the same value is stamped on the result below so
            // observers can tell which page arrived.
            map["page"] = pageNum
            map["limit"] = 15
            map["keyword"] = keyword
            map["shopCode"] = shopCode
            map["searchType"] = 0
            // List and price filters are added whenever they are non-null, even if empty, so an
            // empty brandCodes list or a minPrice of "" still becomes a key.
            brandCodes?.let {
                map["brandCodes"] = brandCodes
            }
            categoryIds?.let {
                map["categoryIds"] = categoryIds
            }
            attrs?.let {
                map["attrs"] = attrs
            }
            minPrice?.let {
                map["minPrice"] = minPrice
            }
            maxPrice?.let {
                map["maxPrice"] = maxPrice
            }
            // sort is handled differently: both null and "" leave the key out.
            if (null != sort && sort.isNotEmpty()) {
                map["sort"] = sort
            }
            map["channel"] = "app"
            val response1 = if (viewModel.useLocation) {
                map["templateCode"] = viewModel.freightTemplateCode
                map["provinceCode"] = viewModel.provinceCode
                map["districtCode"] = viewModel.districtCode
                map["cityCode"] = viewModel.cityCode
                map["lat"] = AppLocationManager.getDefaultLocation().latitude
                map["lon"] = AppLocationManager.getDefaultLocation().longitude
                NetworkProvider.getToolApi().searchFreightDistributionProducts(map)
            } else {
                // The string template turns a null couponCode into the text "null" instead of
                // leaving the key out.
                map["couponCode"] = "$couponCode"
                NetworkProvider.getToolApi().searchCouponDistributionProducts(map)
            }
            // Only exactly 200 passes; any other status, 201 included, takes this branch.
            if (response1.code() != 200) {
                val response2 = Gson().fromJson(response1.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response1.message())) {
                    ToastUtils.show(response1.message())
                }
                // Fails here when the error body could not be parsed
                response2.msg
                response2.code
                viewModel.handleHttpError(response2.code, response2.errCode, response2.msg)
                throw NullPointerException()
            }
            // A missing body makes body()?.code null, and null != 0, so that case is treated as an
            // error too.
            if (response1.body()?.code != 0) {
                ToastUtils.show(response1.body()?.msg)
                response1.body()?.msg
                response1.body()?.code
                viewModel.handleHttpError(response1.body()?.code, response1.body()?.errCode, response1.body()?.msg)
                throw NullPointerException()
            }
            // Null data is replaced by a result built through reflection, which needs a
            // no-argument constructor.
            val result1 = response1.body()?.data ?: SearchCouponProductResult::class.java.newInstance()
            result1.keyword = keyword ?: ""
            viewModel.pageIndex = result1.searchType
            viewModel.isLoading = true
            result1.pageNum = pageNum
            // Setting value rather than posting it requires run to be resumed on the main thread.
            viewModel.searchCouponProductLiveData.value = result1
        } catch (e: Exception) {
            AppLogger.instance.error("CouponListViewModel", e)
        }
    }
}
