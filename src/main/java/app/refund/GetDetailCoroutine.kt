/*
 * Loads one refund's detail and pushes its first order into RefundDetailViewModel: the order, its
 * memo and its creation time. On the first phone lookup it also starts getShopInfoCoroutine for
 * that order's shop. A reply counts as success only when the HTTP status is 200 and the body code
 * is 0. Replies that fail either check get a toast, then go to the view model's handleHttpError.
 */
package app.refund

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.RefundOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

internal suspend fun getDetailCoroutine(
    viewModel: RefundDetailViewModel, refundId: String,
) {
    try {
        val response = NetworkProvider.getToolApi().getRefundDetail(refundId)
        val rawResponse = response.raw()
        if (rawResponse.code == 200) {
            val dataResponse = response.body()
            if (dataResponse != null && dataResponse.code == 0) {
                val dataClazz: Class<*> = BasePageData::class.java
                // A null data is swapped for a BasePageData built by reflection, so the later
                // steps read its list instead of failing on null.
                val data = if ((dataResponse.data != null)) dataResponse.data else dataClazz.newInstance()
                val dataPage = data as BasePageData<*>?
                val dataList: List<RefundOrderInfo>? = dataPage?.list as List<RefundOrderInfo>?
                if (dataList?.isNotEmpty() == true) {
                    (viewModel.orderInfo as MutableLiveData<RefundOrderInfo>).postValue(dataList[0])
                    viewModel.refundMemo.set(dataList[0].refundMemo)
                    viewModel.textData.postValue(dataList[0].createTime)
                    if (dataList[0].shopCode.isNotEmpty()) {
                        val customerPhoneInfo = viewModel.customerPhone.value
                        // Shop info is fetched only while isFirstGetPhone is true, and
                        // getShopInfoCoroutine clears that flag on success, so reloading the
                        // detail does not fetch it again; a null customerPhone skips the fetch.
                        if (customerPhoneInfo != null && customerPhoneInfo.isFirstGetPhone) {
                            val shopCode = dataList[0].shopCode
                            // This launches as its own job in viewModelScope on the IO dispatcher,
                            // so this function returns without waiting for the shop lookup.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                getShopInfoCoroutine(shopCode, viewModel)
                            }
                        }
                    }

                }
            } else {
                ToastUtils.showToast(dataResponse?.msg)
                dataResponse?.msg
                dataResponse?.code
                viewModel.handleHttpError(
                    dataResponse?.code, dataResponse?.errCode, dataResponse?.msg
                )
            }
        } else {
            // Gson returns null for a null or empty error body, which is why the safe calls below
            // may pass nulls to handleHttpError.
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                BaseResponse::class.java
            )
            // The toast shows only when rawResponse.message has text; handleHttpError runs either way.
            if (!TextUtils.isEmpty(rawResponse.message)) {
                ToastUtils.showToast(rawResponse.message)
            }
            result?.msg
            result?.code
            viewModel.handleHttpError(
                result?.code, result?.errCode, result?.msg
            )
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}
