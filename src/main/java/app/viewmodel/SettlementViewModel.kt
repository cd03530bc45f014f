/*
 * Holds the settlement screen's state as LiveData and runs its network calls in viewModelScope.
 * loadSettlement remembers the goods and address so that refresh can repeat the preview, and the
 * chosen coupon is set on the posted result. validateBeforeSubmit checks the user's authentication
 * and the orders' shop types and records a blocked outcome in stage. submitOrder toggles loading,
 * then posts the order number on success, or sends clearSignal plus the error to handleHttpError
 * on failure.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.checkout.dialog.PitLocationManager
import app.log.AppLogger
import app.ui.ToastUtils
import account2.AccountUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.OrderSubmitResultData
import com.melroto.mro.data.PayToastData
import com.melroto.mro.data.SettlementResultData
import com.melroto.mro.app.settlement.beans.ProductSukBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.ApiException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class SettlementViewModel : BaseListViewModel() {

    companion object {
        const val defaultCode = 0
        private const val TAG = "SettlementViewModel"
    }

    /**
     * validateBeforeSubmit sets this only to 12 or 13 and leaves it unchanged when checks pass, so
     * a value from an earlier call stays.
     */
    var stage: Int = 11

    /**
     * Written by loadSettlement and requestSettlement; read by refresh and as loadSettlement's
     * default address.
     */
    private var receiptId: String = ""

    /** Compose (combination) goods being settled; empty for ordinary goods. */
    var composeCode: String = ""
    var composeNumber: Int = 0

    val settlementResult = MutableLiveData<SettlementResultData>()
    /**
     * Returns the same LiveData object as settlementResult.
     */
    internal val _settlementResult get() = settlementResult

    val orderNo = MutableLiveData<String>()

    /**
     * Posted "" on submit failures; observers react to the emission, not its value.
     */
    val clearSignal: MutableLiveData<Any> = MutableLiveData()

    /**
     * Posted "" when submitOrder's request throws an ApiException with code 500.
     */
    val alertText = MutableLiveData<String>()

    val noticeText = MutableLiveData<String>()

    val payToast: MutableLiveData<PayToastData> = MutableLiveData()

    val authFailureMessage: MutableLiveData<String> = MutableLiveData()

    fun requestSettlement(
        cartItemDTOList: List<Any>,
        receiptId: String = "",
        secActivityId: String = "",
        isBuyNow: Boolean = false,
        butterType: String = ""
    ) {
        // The assignment runs later on the IO dispatcher, so receiptId may still hold the old
        // value when this returns.
        viewModelScope.launch(Dispatchers.IO) {
            this@SettlementViewModel.receiptId = receiptId
        }
    }

    /**
     * Settlement preview ("order/pre") for these goods delivered to the address with addressId
     * (empty for the default address); the result is posted on settlementResult, null included.
     */
    fun loadSettlement(beans: List<ProductSukBean>, addressId: String = receiptId) {
        // Both are stored before launching so refresh repeats with the same inputs; an omitted
        // addressId keeps the previous one, since the default is read at call time.
        receiptId = addressId
        lastBeans = beans
        viewModelScope.launch {
            OrderPreDataCoroutine(this@SettlementViewModel, beans, addressId, "", false, "")()
        }
    }

    private var lastBeans: List<ProductSukBean> = emptyList()

    /** Runs the settlement preview again for the goods and address of the last one. */
    fun refresh() = loadSettlement(lastBeans, receiptId)

    /** Sets the coupon chosen on the current settlement result; "" when no coupon is left. */
    fun resetState(couponCode: String) {
        // No-op while no result has arrived; the object is changed in place without posting, so
        // observers are not notified.
        settlementResult.value?.couponInstanceCode = couponCode
    }

    /**
     * Loads the wallet (red packet) description the checkout's wallet sheet shows into
     * noticeText, as getGoldTips does for the gold sheet.
     */
    fun loadCoupons() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi().getBalanceDescription()
                // Success needs HTTP 200 and a body code of 0; a missing description posts "".
                if (response.code() == 200 && response.body()?.code == 0) {
                    noticeText.postValue(response.body()?.data?.accountBalanceDesc ?: "")
                } else {
                    // On a non-200 response the body is null, so handleHttpError gets nulls.
                    handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
                }
            } catch (e: Exception) {
                // Failures are only logged; noticeText keeps its previous value.
                AppLogger.e(TAG, e)
            }
        }
    }

    /** Loads the gold-coin hint shown in the settlement's gold row into alertText. */
    fun getGoldTips() {
        viewModelScope.launch {
            GetGoldTipsContinuation(this@SettlementViewModel).run()
        }
    }

    /**
     * Example: userIdentity "2", isCompletedAuthentication 0 and authenticatedStatus "1" fails the
     * check, so stage becomes 12; any other identity with status "1" passes, and one order with
     * shopType "2" then sets stage to 13. A null user fails the status check and sets stage to 12.
     */
    fun validateBeforeSubmit(data: SettlementResultData) {
        val preOrderList = data.preOrderVOList

        // Falls back to the stored account when the LiveData holds no user yet.
        var userInfo = userInfo.value
        if (userInfo == null) {
            userInfo = AccountUtil.getUserInfo()
        }
        //userIdentity=2 时需 completedAuthentication==1 且 authenticatedStatus=="1"，否则只需 authenticatedStatus=="1"
        val dailyProcurementUserCanCheckOut =
            userInfo?.userIdentity == "2"

        val isCompletedAuth =
            userInfo != null && userInfo.`isCompletedAuthentication` == 1

        val authStatusOk = userInfo?.authenticatedStatus == "1"

        if (
            (dailyProcurementUserCanCheckOut &&
                    isCompletedAuth &&
                    authStatusOk) ||
            (!dailyProcurementUserCanCheckOut && authStatusOk)
        ) {
            // An empty order list passes without touching stage.
            if (preOrderList.isNotEmpty()) {
                val hasNonNormal = preOrderList.any {
                    it.shopType != "1"
                }

                if (hasNonNormal) {
                    //含 shopType 不为 "1" 的订单
                    stage = 13
                    return
                }
            }
        } else {
            //认证条件不满足
            stage = 12
            return
        }
    }

    fun submitOrder(params: HashMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Every branch below ends by posting false again, including both catch blocks.
                loading.postValue(true)

                val response: Response<BaseResponse<OrderSubmitResultData>> =
                    NetworkProvider.getToolApi().submitOrder(params)

                // A null body or a body code other than 0 takes the failure branch.
                if (response.code() == 200) {
                    //http 请求成功，数据正确
                    if (response.body() != null && response.body()!!.code == 0) {
                        //请求成功
                        val resultBean: OrderSubmitResultData = response.body()?.data
                            ?: OrderSubmitResultData()
                        Log.d(TAG, "提交订单成功！")

                        val logMessage = "SettlementViewModel : 提交订单成功！"
                        // Only a single logMessage property is tracked, hence capacity 1.
                        val properties = HashMap<String, Any>(1)
                        properties["logMessage"] = logMessage
                        // A JSONException here is only printed, so orderNo is still posted.
                        try {
                            val signUpProperties = JSONObject()
                            for ((key, value) in properties) {
                                signUpProperties.put(key, value)
                            }
                            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", signUpProperties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        orderNo.postValue(resultBean.orderNo)

                        // Runs only after a successful submit.
                        PitLocationManager.clearPinned()

                        loading.postValue(false)
                    } else {
                        //请求失败
                        ToastUtils.show(response.body()?.msg)

                        loading.postValue(false)

                        // Sent after loading is cleared, before the error is handed on.
                        clearSignal.postValue("")


                        handleHttpError(
                            response.body()?.code,
                            response.body()?.errCode,
                            response.body()?.msg
                        )

                    }
                } else {
                    //http 请求失败，数据不正确
                    val errorResponse = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )

                    // The toast shows the HTTP status message only when it is non-empty.
                    if (!response.message().isNullOrEmpty()) {
                        ToastUtils.show(response.message())
                    }

                    loading.postValue(false)

                    clearSignal.postValue("")



                    handleHttpError(
                        errorResponse.code,
                        errorResponse.errCode,
                        errorResponse.msg
                    )
                }
            } catch (e: ApiException) {
                // Only code 500 posts alertText; other codes just clear loading.
                if (e.code == 500) {
                    alertText.postValue("")
                }

                loading.postValue(false)
            } catch (e: Exception) {
                loading.postValue(false)
                // Other failures, including error-body parsing, are logged and clear loading.
                AppLogger.e("SettlementViewModel", e)
            }
        }
    }

}
