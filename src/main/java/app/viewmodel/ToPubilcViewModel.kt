/*
 * Each public method starts a coroutine in viewModelScope that calls one tool API and posts the
 * reply to a matching LiveData for observers. asyncBankResult, checkCustomerMerCard and
 * getBankList run on Dispatchers.IO and share one shape. An HTTP 200 with body code 0 posts the
 * data, or a new default object if data is null. A non-zero body code or non-200 status shows a
 * toast and hands code, errCode and msg to handleHttpError, and exceptions are only logged under
 * TAG. The last three methods hand off to customerInfoCoroutine, getOrderPayCoroutine and
 * OrderPayInfoLoader on the scope's default main dispatcher.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AsyncResult
import com.melroto.mro.data.BankListResult
import com.melroto.mro.data.CheckCustomerMerCardData
import com.melroto.mro.data.CustomerInfo
import com.melroto.mro.data.OrderPayResult
import com.melroto.mro.data.UserBankListResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import app.ui.ToastUtils
import app.log.AppLogger

class ToPubilcViewModel : BaseListViewModel() {
    val userBankList = MutableLiveData<UserBankListResult>()

    val bankList = MutableLiveData<BankListResult>()

    val customerInfo = MutableLiveData<CustomerInfo>()

    val checkCustomerMerCardData = MutableLiveData<CheckCustomerMerCardData>()

    val asyncResult = MutableLiveData<AsyncResult>()

    /**
     * getOrderPay and getOrderPayInfo both report here according to their doc comments, so an
     * observer sees the latest reply from either call without knowing which one produced it.
     */
    val orderPayResult = MutableLiveData<OrderPayResult>()

    /**
     * 查询异步付款结果
     */
    fun asyncBankResult(asyncPayId: String?) {
        // The blocking call and the errorBody read run on IO, which is why results go out through
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 发起网络请求
                val response = NetworkProvider.getToolApi()
                    .getAsyncPayResult(asyncPayId)

                if (response.raw().code == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        val result = body.data ?: AsyncResult()
                        asyncResult.postValue(result)
                        return@launch
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    // If the error body is missing or empty, Gson returns null and the field reads
                    // below throw, which ends in the catch and is only logged.
                    val httpResponse = Gson()
                        .fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message))
                        ToastUtils.show(response.raw().message)
                    handleHttpError(httpResponse.code, httpResponse.errCode, httpResponse.msg)
                }
            } catch(e: Exception) {
                // Failures here show no toast, and the LiveData keeps whatever value it last held.
                AppLogger.error(TAG, e)
            }
        }
    }

    /**
     * 验证是否有商家签约
     */
    fun checkCustomerMerCard(params: HashMap<String, Any>) {
        // The params map is sent as given, so its keys must match what checkCustomerMerchantCard
        // expects.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 发起网络请求
                val response = NetworkProvider.getToolApi()
                    .checkCustomerMerchantCard(params)

                if (response.raw().code == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        val data = body.data ?: CheckCustomerMerCardData()
                        checkCustomerMerCardData.postValue(data)
                        return@launch
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val httpResponse = Gson()
                        .fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message))
                        ToastUtils.show(response.raw().message)
                    handleHttpError(httpResponse.code, httpResponse.errCode, httpResponse.msg)
                }
            } catch(e: Exception) {
                AppLogger.error(TAG, e)
            }
        }
    }

    /**
     * 查询银行行号
     */
    fun getBankList(pageIndex: Int, hContactName: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 发起网络请求
                val response = NetworkProvider.getToolApi()
                    .pageBankCodes(
                        pageSize = 15,
                        pageNum = pageIndex,
                        hContactName = hContactName
                    )

                if (response.raw().code == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        val data = body.data ?: BankListResult()
                        // Each page replaces bankList's value, so any joining of pages across
                        // calls has to happen in the observer.
                        bankList.postValue(data)
                        return@launch
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val httpResponse = Gson()
                        .fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message))
                        ToastUtils.show(response.raw().message)
                    handleHttpError(httpResponse.code, httpResponse.errCode, httpResponse.msg)
                }
            } catch(e: Exception) {
                AppLogger.error(TAG, e)
            }
        }
    }

    /**
     * 查询企业信息; the reply lands in customerInfo.
     */
    @JvmName("loadCustomerInfo")
    fun getCustomerInfo() {
        // With no dispatcher given, customerInfoCoroutine starts on the scope's main dispatcher.
        // Java callers reach this method as loadCustomerInfo because of @JvmName.
        viewModelScope.launch { customerInfoCoroutine() }
    }

    /**
     * 发起对公转账支付; the reply lands in orderPayResult.
     */
    fun getOrderPay(params: HashMap<String, Any>) {
        // The map is copied into a new HashMap whose value type is widened to Any?.
        viewModelScope.launch { getOrderPayCoroutine(HashMap<String, Any?>(params)) }
    }

    /**
     * 查询已发起的支付信息; the reply lands in orderPayResult.
     */
    fun getOrderPayInfo(orderNo: String, payManner: String) {
        // The loader is given this view model and runs within the launched coroutine, so it is
        // cancelled along with viewModelScope.
        viewModelScope.launch { OrderPayInfoLoader(this@ToPubilcViewModel, orderNo, payManner).run() }
    }

    companion object {
        /**
         * Tag used when logging the exceptions caught by the three IO requests.
         */
        private const val TAG = "ToPubilcViewModel"
    }
}
