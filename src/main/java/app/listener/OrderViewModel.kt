/*
 * Loads paged order lists on the IO dispatcher, either by customer status or by keyword search,
 * and publishes them through orderData. Each call sends a page number and a fixed limit of 15,
 * then compares page * 15 with total to signal load-more end, or load-more complete and advance
 * its own counter. Status loads and searches keep separate counters but share orderData. A refresh
 * resets the counter to 1 and replaces the posted data, while a load-more appends to the list
 * already held. Server errors go to a toast and handleHttpError, and any thrown exception ends in
 * loadMoreError.
 */
package app.listener

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BrowseRecordItem
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.OrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderViewModel : OrderCommonViewModel() {

    /**
     * Last status passed to loadOrderData; it stays INITIAL_VALUE until the first status load, and
     * searches leave it unchanged.
     */
    var customerStatus = INITIAL_VALUE
    val orderData = MutableLiveData<BasePageData<OrderInfo>>()
    /**
     * Posts the status whose refreshed first page came back empty; OrderListFragment then shows
     * its empty view.
     */
    val pageState = MutableLiveData<Int>()
    /**
     * Next page to request for status loads; it is reset to 1 on refresh and raised only when more
     * results remain.
     */
    private var page = 1
    /**
     * Separate page counter for keyword search, so paging a search does not move the status list's
     * page.
     */
    private var searchPage = 1

    companion object {
        const val INITIAL_VALUE = 0
    }

    /** Shows a load-more state on the list, as SwitchObserver case 26 asks. */
    fun updateItem(item: BrowseRecordItem, recyclerView: RecyclerView) = handleLoadMore(item, recyclerView)

    /**
     * 订单列表
     */
    fun loadOrderData(customerStatus: Int, isRefresh: Boolean) {
        // Stored before the coroutine starts, so it holds the latest requested status even while
        // an earlier request is still running.
        this.customerStatus = customerStatus
        // Runs off the main thread, which is why every result is published with postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isRefresh) {
                    page = 1
                }
                // Capacity 3 matches the three keys put below.
                val params = HashMap<String, Any>(3)
                params["customerStatus"] = customerStatus
                params["page"] = page
                params["limit"] = 15
                val orderRsp = NetworkProvider.getToolApi().pageOrders(params)
                // The HTTP status is checked first, then the server's own code in the body, where
                // only 0 is treated as success.
                if (orderRsp.raw().code == 200) {
                    if (orderRsp.body()?.code == 0) {
                        // An empty body falls back to an instance built by reflection. If
                        // BasePageData has no no-arg constructor, this throws and loadMoreError runs.
                        val data = orderRsp.body()?.data
                            ?: BasePageData::class.java.newInstance() as BasePageData<OrderInfo>
                        // all pages loaded once page * 15 reaches the total
                        if (page * 15 >= data.total) {
                            // With total 40, pages 1 and 2 (15, 30) advance and page 3 (45 >= 40)
                            // ends. With total 30, page 2 ends because 30 >= 30 is
                            // true.
                            loadMoreEnd(customerStatus.toString())
                        } else {
                            page++
                            loadMoreComplete(customerStatus.toString())
                        }
                        // A refresh replaces the whole list, and only a refresh that returns no
                        // items posts pageState.
                        if (isRefresh) {
                            orderData.postValue(data)
                            if (data.list.isNullOrEmpty()) pageState.postValue(customerStatus)
                        } else {
                            // Load-more appends the new page into the instance already held and
                            // reposts it with the new total; with no prior data, the page is
                            // posted as it is.
                            val orderModel = orderData.value
                            if (orderModel != null) {
                                orderModel.total = data.total
                                orderModel.list.addAll(data.list)
                                orderData.postValue(orderModel)
                            } else {
                                orderData.postValue(data)
                            }
                        }
                    } else {
                        // The server's message is shown first, then code, errCode and msg go to
                        // handleHttpError.
                        ToastUtils.show(orderRsp.body()?.msg)
                        handleHttpError(
                            orderRsp.body()?.code,
                            orderRsp.body()?.errCode,
                            orderRsp.body()?.msg
                        )
                    }
                } else {
                    // A null or non-JSON error body leaves error null or throws, which lands in
                    // loadMoreError.
                    val error = Gson().fromJson(
                        orderRsp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    // For a non-200 reply, the HTTP reason phrase is shown only when it is
                    // non-empty.
                    if (!TextUtils.isEmpty(orderRsp.raw().message)) {
                        ToastUtils.show(orderRsp.raw().message)
                    }
                    handleHttpError(error.code, error.errCode, error.msg)
                }
            } catch (t: Throwable) {
                // Every exception from the request or the parsing ends here as a load-more error,
                // so the coroutine does not rethrow.
                loadMoreError()
            }
        }
    }

    /**
     * Mirrors loadOrderData with searchPage and keyWord instead of a status; it leaves
     * customerStatus alone and never posts pageState, even when a refreshed search is empty.
     */
    fun searchOrderData(keyWord: String, isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isRefresh) {
                    searchPage = 1
                }
                val params = HashMap<String, Any>(3)
                params["page"] = searchPage
                params["keyWord"] = keyWord
                params["limit"] = 15
                val orderRsp = NetworkProvider.getToolApi().searchOrders(
                    params
                )
                if (orderRsp.raw().code == 200) {
                    if (orderRsp.body()?.code == 0) {
                        val data = orderRsp.body()?.data
                            ?: BasePageData::class.java.newInstance() as BasePageData<OrderInfo>
                        if (searchPage * 15 >= data.total) {
                            // Searches report load-more end or complete with an empty string,
                            // where status loads pass the status.
                            loadMoreEnd("")
                        } else {
                            searchPage++
                            loadMoreComplete("")
                        }
                        if (isRefresh) {
                            orderData.postValue(data)
                        } else {
                            val orderModel = orderData.value
                            if (orderModel != null) {
                                orderModel.total = data.total
                                orderModel.list.addAll(data.list)
                                orderData.postValue(orderModel)
                            } else {
                                orderData.postValue(data)
                            }
                        }
                    } else {
                        ToastUtils.show(orderRsp.body()?.msg)
                        handleHttpError(
                            orderRsp.body()?.code,
                            orderRsp.body()?.errCode,
                            orderRsp.body()?.msg
                        )
                    }
                } else {
                    val error = Gson().fromJson(
                        orderRsp.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(orderRsp.raw().message)) {
                        ToastUtils.show(orderRsp.raw().message)
                    }
                    handleHttpError(error.code, error.errCode, error.msg)
                }
            } catch (t: Throwable) {
                loadMoreError()
            }
        }
    }
}
