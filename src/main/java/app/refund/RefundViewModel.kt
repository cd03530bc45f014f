/*
 * Loads refund orders page by page and submits logistics details (company id and waybill number)
 * for an order, both on the IO dispatcher. loadRefundOrders keeps the next page number in page and
 * appends results to orders. It reports paging state through loadMoreEnd, loadMoreComplete or
 * loadMoreError, which come from BaseListViewModel. submitRefundInfo drives loading and, on
 * success, reloads the list from page 1.
 */
package app.refund

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.RefundOrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.HashMap

class RefundViewModel : BaseListViewModel() {

    var selectedOrder: RefundOrderInfo? = null

    val orders = MutableLiveData<ArrayList<RefundOrderInfo>>()
    /**
     * page is the next page to request. It starts at 1 and advances only after a successful page
     * that is not the last.
     */
    private var page = 1

    fun loadRefundOrders(refresh: Boolean) {
        if (refresh) {
            page = 1
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>(2).apply {
                    put("page", page)
                    // This page size of 15 must match the 15 in the end check below.
                    put("limit", 15)
                }
                val response = NetworkProvider.getToolApi().pageRefundOrders(params)
                if (response.code() == 200 && response.body()?.code == 0) {
                    val pageData = response.body()?.data ?: BasePageData<RefundOrderInfo>()
                    // With total 40, pages 1 and 2 (15 and 30 rows) advance the page, and page 3
                    // (45 >= 40) shows the end hint.
                    if (page * 15 >= pageData.total) {
                        loadMoreEnd("")
                    } else {
                        page += 1
                        loadMoreComplete("")
                    }

                    // When orders already holds a list, new rows are added to that same list,
                    // which is cleared first on refresh, and the list is posted again. The first
                    // load posts pageData.list itself.
                    orders.value?.let {
                        if (refresh) {
                            it.clear()
                        }
                        it.addAll(pageData.list)
                        orders.postValue(it)
                    } ?: orders.postValue(pageData.list)
                } else if (response.code() == 200) {
                    ToastUtils.show(response.body()?.msg)
                    handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
                    // Thrown so every failure ends in the catch and loadMoreError runs once.
                    throw NullPointerException()
                } else {
                    // A non-200 reply is parsed from its error body. A null or unparseable body
                    // leaves errorResponse unusable, so that case also ends in the catch.
                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.show(response.message())
                    }
                    handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                // loadMoreError is the only failure signal, and page and orders are left
                // unchanged.
                loadMoreError()
            }
        }
    }

    fun submitRefundInfo(orderId: String, companyId: String, waybillNo: String, shopId: String, userName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val response = NetworkProvider.getToolApi().fillRefundLogistics(orderId, companyId, waybillNo, shopId, userName)
                if (response.code() == 200 && response.body()?.code == 0) {
                    val data = response.body()?.data ?: Object::class.java.newInstance()
                    loading.postValue(false)
                    // A successful submit reloads from page 1, so the updated order shows up.
                    // loadRefundOrders launches its own coroutine.
                    loadRefundOrders(true)
                } else if (response.code() == 200) {
                    ToastUtils.show(response.body()?.msg)
                    handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
                    throw NullPointerException()
                } else {
                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.show(response.message())
                    }
                    handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
                    throw NullPointerException()
                }
            } catch (e: Exception) {
                // Failures only clear loading, because server errors have already been shown and
                // passed to handleHttpError.
                e.printStackTrace()
                loading.postValue(false)
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
