/*
 * Runs a filtered search aggregation and publishes the category and brand facets to the view
 * model. Each filter is written into the map returned by getQueryParams, and that map is then
 * passed as the request's parameters. On a 200 reply with code 0, the returned data is tagged and
 * posted. Other replies are toasted and passed to handleHttpError, and exceptions are logged under
 * the tag SearchViewModel.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CategoryPolymerizationData
import com.google.gson.Gson
import app.log.AppLogger
import retrofit2.Response

class SearchCategoryBrandJob(private val viewModel:SearchViewModel,
                             private val keyword:String,
                             private val shopCode:String,
                             private val categoryId:String,
                             private val categoryIds:List<String>,
                             private val brandCodes:List<String>,
                             private val minPrice:String?,
                             private val maxPrice:String?,
                             private val activityCode:String,
                             private val refreshBrand:Boolean) {

    suspend fun run() {
        try {
            viewModel.getQueryParams().put("keyword", keyword)
            viewModel.getQueryParams().put("shopCode", shopCode)
            viewModel.getQueryParams().put("categoryId", categoryId)
            // The channel is fixed to app, and shopCategoryCode comes from the view model's
            // comeInCategoryId rather than from a constructor argument.
            viewModel.getQueryParams().put("channel", "app")
            viewModel.getQueryParams().put("shopCategoryCode",viewModel.comeInCategoryId)
            viewModel.getQueryParams().put("categoryIds",categoryIds)
            viewModel.getQueryParams().put("brandCodes",brandCodes)

            // A null or empty minPrice removes the key rather than skipping it, so a price already
            // in the map is not sent. The same rule holds for maxPrice below.
            if(minPrice.isNullOrEmpty()){
                viewModel.getQueryParams().remove("minPrice")
            }else {
                viewModel.getQueryParams().put("minPrice",minPrice)
            }

            if(maxPrice.isNullOrEmpty()){
                viewModel.getQueryParams().remove("maxPrice")
            }else {
                viewModel.getQueryParams().put("maxPrice",maxPrice)
            }

            // Unlike the prices, an empty activityCode leaves any activityCode already in the map
            // in place.
            if(activityCode.isNotEmpty()){
                viewModel.getQueryParams().put("activityCode",activityCode)
            }

            var response:Response<BaseResponse<CategoryPolymerizationData>>? = null
            response =
                NetworkProvider.getToolApi()
                    .getDistributionAggregation(viewModel.getQueryParams())
            val raw = response.raw()
            var result =
                response.body()
            if (raw.code == 200) {
                if ((result != null) && (0 == result!!.code)) {
                    val resultData =
                        result.data ?: CategoryPolymerizationData::class.java.newInstance()
                    // Categories are flagged true and brands false, so each entry carries which
                    // list it came from. refreshBrand is copied from the constructor onto the
                    // data.
                    resultData.categories.forEach { it.isCategory = true }
                    resultData.categories
                    resultData.brands.forEach { it.isCategory = false }
                    resultData.refreshBrand = refreshBrand

                    // postValue hands the data to LiveData for delivery on the main thread, so
                    // this call works from a background coroutine.
                    viewModel.categoryPolymerizationData.postValue(resultData)
                } else {
                    ToastUtils.show(result?.msg)
                    viewModel.handleHttpError(result?.code, result?.errCode, result?.msg)
                }
            } else {
                val errorResult =
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    ) as BaseResponse<Any>
                if (!TextUtils.isEmpty(raw.message)) ToastUtils.show(raw.message)
                viewModel.handleHttpError(
                    errorResult.code,
                    errorResult.errCode,
                    errorResult.msg
                )


            }
        } catch (e: java.lang.Exception) {
            AppLogger.error("SearchViewModel", e)
        }
    }
}
