/*
 * Loads pages of the coupon center list on the IO dispatcher and publishes each one through
 * listLiveData. loadCouponPage sends every parameter as a string, checks the HTTP status and then
 * the body code against ZERO_CODE, and sends failures to the inherited handleHttpError after a
 * toast. headLiveData and couponLiveData are exposed for observers, but nothing in this class
 * writes them.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CouponCenterHeadResult
import com.melroto.mro.data.CouponCenterListDataResult
import com.melroto.mro.data.GetCouponResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponCenterViewModel : BaseListViewModel() {

    companion object {
        /**
         * Body code that marks a successful response.
         */
        const val ZERO_CODE = 0
    }

    val headLiveData = MutableLiveData<CouponCenterHeadResult>()
    val listLiveData = MutableLiveData<CouponCenterListDataResult>()
    val couponLiveData = MutableLiveData<GetCouponResult>()

    fun loadCouponPage(page: Int, pageCode: String, subActivityCode: String, pageType: Int) {
        // Work runs on the IO dispatcher, which is why results are delivered with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val map: HashMap<String, String> = HashMap()
                // Concatenating with an empty string turns each value into text, so page 2 is sent
                // as "2" and the fixed page size as "15".
                map["pageCode"] = "" + pageCode
                map["subActivityCode"] = "" + subActivityCode
                map["pageType"] = "" + pageType
                map["page"] = "" + page
                map["limit"] = "" + 15
                val res = NetworkProvider.getToolApi().pageCouponCenterList(map)
                if (res.raw().code == 200) {
                    if (res.body() != null && res.body()!!.code == ZERO_CODE) {
                        // 请求成功
                            var data: CouponCenterListDataResult = res.body()!!.data ?: CouponCenterListDataResult()
                            // A missing data object becomes an empty result, and the requested
                            // page and pageCode are stamped on it so observers can tell which
                            // request the page answers.
                            data.page = page
                            data.pageCode = pageCode
                            listLiveData.postValue(data)
                    } else {
                        ToastUtils.showToast(res.body()?.msg)
                        handleHttpError(res.body()?.code, res.body()?.errCode, res.body()?.msg)
                    }
                }else {
                    var errorResponse = Gson().fromJson(res.errorBody()?.string(), BaseResponse::class.java)
                    if(!TextUtils.isEmpty(res.raw().message)) {
                        ToastUtils.showToast(res.raw().message)
                    }
                    handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
                }
                } catch (e: Exception) {
                // Every exception, including one from parsing the error body, is only logged, so
                // no toast appears and no LiveData is posted.
                AppLogger.logError("CouponCenterViewModel", e)
            }
        }
    }

}
