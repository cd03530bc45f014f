/*
 * Loads one page of coupons for a given use state from the tool API on the IO dispatcher and
 * publishes it through couponListResult. The coupon description from each successful response is
 * also kept in couponDescription. A non-success response shows a toast and is passed to
 * handleHttpError, and any exception is only logged.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CouponListResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

class CouponListViewModel : BaseListViewModel() {
    val couponListResult = MutableLiveData<CouponListResultData>()
    var couponDescription: String? = null

    /**
     * Returns at once and the request runs in viewModelScope, so several calls can be in flight
     * together; the page and useState stamped on each result tell observers which request it
     * answers.
     */
    fun loadCouponsByStatus(page: Int, useState: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val parms = HashMap<String, String>()
                parms["page"] = page.toString()
                parms["useState"] = useState.toString()
                // The page size is fixed at 15 rows.
                parms["limit"] = "15"

                val response = NetworkProvider.getToolApi().listCouponsByState(parms)
                // Success needs both HTTP 200 and body code 0; a 200 with a null body or another
                // code takes the inner else branch, and any other HTTP status reads the error body
                // instead.
                if (response.raw().code == 200) {
                    @Suppress("UNCHECKED_CAST")
                    val baseResponse = response.body() as BaseResponse<CouponListResultData>?
                    if (baseResponse != null && baseResponse.code == 0) {
                        // Null data becomes an empty result, so observers still receive a post for
                        // the requested page.
                        val resultData = baseResponse.data ?: CouponListResultData()
                        couponDescription = resultData.couponDescription
                        resultData.useStatus = useState
                        resultData.page = page
                        // postValue is used because this runs off the main thread, and several
                        // posts made before the main thread handles them can reach observers as
                        // only the last value.
                        couponListResult.postValue(resultData)
                    } else {
                        val baseResponse = response.body() as BaseResponse<CouponListResultData>?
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
            } catch (e: Exception) {
                AppLogger.error("CouponListViewModel", e)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
