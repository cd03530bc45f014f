/*
 * Backs the payment-result screen with LiveData for the pay info, the order pay result, the
 * withdraw info, the banner and the attached gifts. Both shown calls launch on Dispatchers.IO. For
 * that reason, results reach observers through postValue or through code that receives this view
 * model. queryOrderPay delegates all of its work to getPayInfo. getAttachGift does its own
 * request. A success with body code 0 posts the gift list. A non-zero code toasts the body's msg.
 * A non-200 status parses the error body as a BaseResponse. Both failure paths end in
 * handleHttpError, which this class gets from BaseListViewModel.
 */
package app.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AttachGiftInfo
import com.melroto.mro.data.OrderPayResult
import com.melroto.mro.data.OrderWithdrawInfo
import com.melroto.mro.data.PayInfoResultData
import com.melroto.mro.data.PayResultBannerInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ToastUtils
import java.util.ArrayList

class PayOrderViewModel : BaseListViewModel() {
    companion object {
        const val DEFAULT_FLAG = 0
        const val ZERO_CODE = 0
    }

    @JvmField
    var pendingRefresh = false

    val payInfoLiveData = MutableLiveData<PayInfoResultData>()
    val orderPayResultLiveData = MutableLiveData<OrderPayResult>()
    val withdrawInfoLiveData = MutableLiveData<OrderWithdrawInfo>()
    val bannerLiveData = MutableLiveData<PayResultBannerInfo>()
    val attachGiftLiveData = MutableLiveData<ArrayList<AttachGiftInfo>>()

    /**
     * payAdOn defaults to false and is passed unchanged to getPayInfo together with this view
     * model and the order number.
     */
    fun queryOrderPay(orderNo: String, payAdOn: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            getPayInfo(this@PayOrderViewModel, orderNo, payAdOn)
        }
    }

    fun getAttachGift(orderNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Exceptions are caught and logged; a failed request leaves attachGiftLiveData at its
            // previous value.
            try {
                val result = NetworkProvider.getToolApi().getAttachGifts(orderNo)
                if (result.code() == 200) {
                    if (result.body() != null && result.body()?.code == 0) {
                        // A null data field becomes an empty list, so observers receive an empty
                        // gift list rather than null.
                        attachGiftLiveData.postValue(result.body()?.data
                            ?: ArrayList(0))
                    } else {
                        // Body code not 0: the server message is shown, then handed with its codes
                        // to handleHttpError.
                        ToastUtils.showToast(result.body()?.msg)
                        result.body()?.code
                        result.body()?.msg
                        handleHttpError(
                            result.body()?.code, result.body()?.errCode,
                            result.body()?.msg
                        )
                    }
                } else {
                    // Non-200 status: the error body is read as JSON to recover the code, errCode
                    // and msg.
                    val errorResult = Gson().fromJson(
                        result.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    // The HTTP status message is toasted only when it is non-empty.
                    if (!TextUtils.isEmpty(result.message())) {
                        ToastUtils.showToast(result.message())
                    }
                    errorResult.code
                    errorResult.msg
                    handleHttpError(
                        errorResult.code,
                        errorResult.errCode,
                        errorResult.msg
                    )
                }
            } catch (e: Exception) {
                Log.e("PayOrderViewModel", "getAttachGift failed", e)
            }
        }
    }
}
