/*
 * Requests the cart SKU summary for a coupon and holds state for the coupon product search screen.
 * loadCartSkuCouponData builds a parameter map from its arguments. On the IO dispatcher it then
 * calls either a freight endpoint or a coupon endpoint, chosen by useLocation. The freight reply
 * is converted to CartSkuCouponData, so cartSkuCouponLiveData carries one type from both paths. A
 * nonzero body code or non-200 status toasts and goes to handleHttpError. A thrown exception other
 * than cancellation is shown through ToastUtils.showFailure. The other LiveData fields and maps
 * are not read or written by code in this class.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import com.google.gson.Gson
import app.location.AppLocationManager
import app.ui.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CartSkuCouponData
import com.melroto.mro.data.CartSkuFreightData
import com.melroto.mro.data.CategoryAttrClickProductCountResult
import com.melroto.mro.data.CategoryPolymerizationData
import com.melroto.mro.data.SearchCouponProductResult
import java.net.HttpURLConnection

class SearchCouponProductViewModel : BaseListViewModel() {

    companion object {
        /**
         * Starting value for pageIndex.
         */
        const val INIT = 0
    }

    var pageIndex = INIT

    @JvmField
    var isLoading = false


    /**
     * 是否带上定位信息（为 true 时请求运费接口）
     */
    @JvmField
    var useLocation = false

    // When set, the sort and filter taps are not reported to Sensors.
    var isSuppressTracking = false


    val hintWordsLiveData = MutableLiveData<List<String>>()
    // The load state under the name the coupon product screen observes.
    val stateLiveData get() = loadState


    val categoryAttrClickCountLiveData = MutableLiveData<CategoryAttrClickProductCountResult>()

    init {
        // 只读取不使用，确保 SearchActivity 已初始化
        SearchActivity.sourcePage
    }


    val searchCouponProductLiveData = MutableLiveData<SearchCouponProductResult>()

    /**
     * 省区市编号
     */
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""

    /**
     * 运费模板编号
     */
    var freightTemplateCode = ""

    val requestParams = HashMap<String, Any?>()

    val extraParams = hashMapOf<String, Any>()

    /**
     * Empty-string arguments are left out of the request, but couponCode is always sent, even when
     * empty.
     */
    fun loadCartSkuCouponData(couponCode: String, receiptId: String, provinceCode: String, cityCode: String, districtCode: String) {
        val params = HashMap<String, Any>()
        params["couponCode"] = couponCode
        if (receiptId.isNotEmpty()) {
            params["receiptId"] = receiptId
        }
        if (provinceCode.isNotEmpty()) {
            params["provinceCode"] = provinceCode
        }
        if (cityCode.isNotEmpty()) {
            params["cityCode"] = cityCode
        }
        if (districtCode.isNotEmpty()) {
            params["districtCode"] = districtCode
        }

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // useLocation is read once, so the extra params, the chosen endpoint and the
                // response mapping all agree even if the flag changes during the request.
                val withLocation = useLocation
                if (withLocation) {
                    // With location on, the stored codes overwrite any arguments of the same name,
                    // even when the stored values are empty. For example, argument provinceCode
                    // "11" with a stored "" sends "".
                    params["provinceCode"] = this@SearchCouponProductViewModel.provinceCode
                    params["cityCode"] = this@SearchCouponProductViewModel.cityCode
                    params["districtCode"] = this@SearchCouponProductViewModel.districtCode
                    params["freightTemplateCode"] = freightTemplateCode
                    // Coordinates come from AppLocationManager's default location, not from the
                    // address codes.
                    params["lat"] = AppLocationManager.getDefaultLocation().latitude
                    params["lon"] = AppLocationManager.getDefaultLocation().longitude
                }


                val response = if (withLocation) {
                    NetworkProvider.getToolApi().getCartSkuFreight(params)
                } else {
                    NetworkProvider.getToolApi().getCartSkuCoupon(params)
                }
                // Retrofit leaves body null on a non-200 response, so it is only used inside the
                // 200 branch.
                val baseResponse = response.body()
                if (response.raw().code == HttpURLConnection.HTTP_OK) {
                    if (baseResponse == null || baseResponse.code != 0) {
                        ToastUtils.showToast(baseResponse?.msg)
                        val code = baseResponse?.code
                        val errCode = baseResponse?.errCode
                        handleHttpError(code, errCode, baseResponse?.msg)
                    } else {
                        if (withLocation) {
                            // Missing data becomes a reflectively constructed empty instance whose
                            // fields may be null. That is why each field below falls back to 0F or
                            // "".
                            val data = baseResponse.data ?: CartSkuFreightData::class.java.newInstance()
                            val cartSkuFreightData = data as CartSkuFreightData
                            // Freight fields are copied positionally into CartSkuCouponData:
                            // count, total amount, then message.
                            val dataBinding = CartSkuCouponData(
                                cartSkuFreightData.freightCartSkuCount ?: 0F,
                                cartSkuFreightData.freightSkuTotalAmount ?: "",
                                cartSkuFreightData.freightMessage ?: ""
                            )
                            cartSkuCouponLiveData.postValue(dataBinding)
                        } else {
                            val data = baseResponse.data ?: CartSkuCouponData::class.java.newInstance()
                            cartSkuCouponLiveData.postValue(data as CartSkuCouponData)
                        }
                    }
                } else {
                    val errorJson = response.errorBody()?.string()
                    val errorBody = Gson().fromJson(errorJson, BaseResponse::class.java)
                    val errInfo = response.raw().message
                    if (!TextUtils.isEmpty(errInfo)) {
                        ToastUtils.showToast(errInfo)
                    }
                    handleHttpError(errorBody.code, errorBody.errCode, errorBody.msg)
                }
            } catch (e: Exception) {
                // Any failure, including a parse error, is printed; one that handleHttpError has not
                // already shown is toasted.
                e.printStackTrace()
                // Cancellation, for example when viewModelScope is cleared, is only printed and
                // never toasted.
                if (e !is CancellationException) ToastUtils.showFailure(e)
            }
        }
    }


    /**
     * Although it is declared after the method, this field is initialised at construction, before
     * any load can post to it.
     */
    val cartSkuCouponLiveData = MutableLiveData<CartSkuCouponData>()
    val categoryPolymerizationLiveData = MutableLiveData<CategoryPolymerizationData>()


}
