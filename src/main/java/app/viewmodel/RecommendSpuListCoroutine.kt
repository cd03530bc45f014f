/*
 * Fetches recommended products for the search screen. It posts channel "app", scenesCode
 * "TJCJ002", platform 0 and the province, city and district of the current AddressManager address.
 * The result list is assigned to SearchViewModel.productList. Server-code failures and non-200
 * statuses are toasted and passed to handleHttpError, as in the other request coroutines.
 * Exceptions are printed.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import address.AddressManager
import java.util.ArrayList

class RecommendSpuListCoroutine(private val viewModel: SearchViewModel) {
    suspend fun run() {
        try {
            val params = HashMap<String, Any>()
            params["channel"] = "app"
            params["scenesCode"] = "TJCJ002"
            params["platform"] = 0
            // The address is read each time run starts, so the recommendations follow whatever
            // address AddressManager holds at that moment.
            val address = AddressManager.instance.address
            val provinceName = address.receiverState
            val cityName = address.receiverCity
            val districtName = address.receiverDistrict
            params["provinceName"] = provinceName
            params["cityName"] = cityName
            params["districtName"] = districtName
            val responseResult = NetworkProvider.getToolApi().getRecommendSkus(params)
            if (responseResult.raw().code == 200) {
                val serverResp = responseResult.body()
                if (serverResp == null || serverResp.code != 0) {
                    ToastUtils.show(responseResult.body()?.msg)
                    val message = responseResult.body()?.msg
                    val code = responseResult.body()?.code
                    viewModel.handleHttpError(responseResult.body()?.code,responseResult.body()?.errCode,responseResult.body()?.msg)
                }
               // A null body or null data yields an empty ArrayList, so productList is cleared
               // rather than left unchanged.
               val list= (responseResult.body()?.data ?: ArrayList::class.java.newInstance()) as ArrayList<com.melroto.mro.data.ProductData>
                viewModel.productList.value =list

            } else {
                val errorResponse = Gson().fromJson(responseResult.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(responseResult.raw().message)) {
                    ToastUtils.show(responseResult.raw().message)
                }
                val message = errorResponse.msg
                val code = errorResponse.code

                viewModel.handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
