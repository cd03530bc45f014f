/*
 * Requests 15 recommended SPUs for a product, scoped to the current delivery address, and posts
 * the result to recommendedSpus. RecommendSpuCoroutine packages that call as a suspend function of
 * CoroutineScope, so it can be passed to a launcher directly.
 */
package app.detail

import address.AddressManager
import android.text.TextUtils
import app.api.NetworkProvider
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.RecommendedSpusAggData
import com.google.gson.Gson
import app.ui.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 获取推荐商品
 */
suspend fun DetailViewModel.getRecommendSPuList(
    shopCode: String,
    skuCode: String,
    spuCodeList: String
) {

    // The whole request sits in a try/catch on Exception, so any failure, cancellation included,
    // is only printed and nothing is posted.
    try {
        val params = hashMapOf<String, Any>()
        params["shopCode"] = shopCode
        params["skuCode"] = skuCode
        params["recommendAmount"] = 15
        params["channel"] = "app"
        // The single spuCode string is sent wrapped in a one-element list.
        params["spuCodeList"] = listOf(spuCodeList)

        // Region names come from the address AddressManager holds when this runs.
        val address = AddressManager.instance.address
        val provinceName = address.receiverState
        val cityName = address.receiverCity
        val districtName = address.receiverDistrict

        params["provinceName"] = provinceName
        params["cityName"] = cityName
        params["districtName"] =districtName//区域名

        val response = NetworkProvider.toolApi.getRecommendedSpuAgg(params)

        when (response.raw().code) {
            200 -> {
                val respData = response.body()
                when (respData?.code) {
                    0 -> {
                        var status = respData.data
                        // Null data becomes an empty RecommendedSpusAggData, so a successful reply
                        // always posts a value.
                        status = status ?: RecommendedSpusAggData()
                        recommendedSpus.postValue(status)
                    }
                    else -> {
                        ToastUtils.show(respData?.msg)
                        handleHttpError(respData?.code, respData?.errCode, respData?.msg)
                    }
                }
            }
            else -> {
                // Non-200 replies toast the HTTP reason phrase when it is non-empty and hand the
                // parsed error body's fields to handleHttpError.
                val errRespData =
                    Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                handleHttpError(errRespData.code, errRespData.errCode, errRespData.msg)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * [getRecommendSPuList] in the form DetailActivity's goods-detail observer passes to launch; the
 * continuation slot is unused.
 */
class RecommendSpuCoroutine(
    private val shopCode: String?, private val skuCode: String?, private val spuCode: String?,
    private val viewModel: DetailViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(shopCode: String?, skuCode: String?, spuCode: String?, viewModel: DetailViewModel, completion: Continuation<*>?) :
        this(shopCode, skuCode, spuCode, viewModel)

    /**
     * Null codes become empty strings before the request; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getRecommendSPuList(shopCode ?: "", skuCode ?: "", spuCode ?: "")
}
