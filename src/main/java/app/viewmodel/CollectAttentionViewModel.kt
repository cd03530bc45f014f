/*
 * Loads paged lists of followed shops and collected goods, plus the collected-goods total, and
 * posts each result to its own LiveData for the UI to observe. Each load runs on the IO dispatcher
 * in viewModelScope. It builds a parameter map and makes one request through NetworkProvider's
 * tool API. Only HTTP 200 with a body code of 0 counts as success. Any other body code or HTTP
 * status shows a toast and passes code, errCode and msg to handleHttpError. Exceptions are caught
 * inside the coroutine, so a failed request posts no result.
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
import com.melroto.mro.data.AttentionStoreListResult
import com.melroto.mro.data.CollectResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every load runs off the main thread, so all LiveData here is set with postValue, never setValue.
 */
class CollectAttentionViewModel : BaseListViewModel() {
    val collectResult = MutableLiveData<CollectResultData>()

    var isCollectLoading = MutableLiveData<Boolean>()
    var isAttentionLoading =MutableLiveData<Boolean>()

    /**
     * Each posted page keeps at most three products per shop; extra skuResultVOS entries are
     * removed before posting.
     */
    val attentionStores = MutableLiveData<AttentionStoreListResult>()

    /**
     * Set only by queryCollectGoodsTotal; a success with null data posts 0.
     */
    val collectCount = MutableLiveData<Int>()
    val attentionCount = MutableLiveData<Int>()
    // Server messages for AttentionFragment to toast.
    val errorMessage = MutableLiveData<String>()

    /**
     * 关注的店铺以及每个店铺的三个商品 分页接口
     */
    fun loadAttentionStores(from: Int) {
        // from is sent as given and limit is PAGE_COUNT, so each request asks for 10 shops.
        viewModelScope.launch(Dispatchers.IO) {
            val params = HashMap<String, Any>()
            params["from"] = from
            params["limit"] = PAGE_COUNT
            params["channel"] = "app"

            try {
                val response = NetworkProvider.getToolApi().pageCollectedShops(params)
                var attentionStores: AttentionStoreListResult

                if (response.code() == 200) {
                    if ((response.body() != null) && (response.body()!!.code == 0)) {
                        // 取结果
                        attentionStores = response.body()!!.data ?: AttentionStoreListResult::class.java.newInstance()

                        if (!attentionStores.list.isNullOrEmpty()) {
                            for (store in attentionStores.list) {
                                if (!store.skuResultVOS.isNullOrEmpty() &&
                                    store.skuResultVOS.size > 3
                                ) {
                                    // Removes from the end down to index 3 so that earlier indices
                                    // stay valid while the list shrinks. A shop with 5 products
                                    // loses index 4, then index 3, and keeps indices 0 to 2. The
                                    // list is changed in place before posting.
                                    for (index in store.skuResultVOS.size - 1 downTo 3) {
                                        store.skuResultVOS.removeAt(index)
                                    }
                                }
                            }
                        }

                        // Qualified with the class name because the local variable of the same
                        // name hides the LiveData field here.
                        this@CollectAttentionViewModel.attentionStores.postValue(attentionStores)
                    } else {
                        val statusCode = response.body()?.code

                        ToastUtils.show(response.body()?.msg)
                        handleHttpError(
                            code = response.body()?.code,
                            errorCode = response.body()?.errCode,
                            message = response.body()?.msg
                        )
                    }
                } else {
                    // A non-200 error body is parsed as BaseResponse to get code, errCode and msg.
                    // The toast instead shows the HTTP status message from the raw response, and
                    // only when it is not empty.
                    val gson = Gson()
                    val error =
                        gson.fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.show(response.raw().message)
                    }
                    handleHttpError(error.code, error.errCode, error.msg)
                }
            } catch (e: Exception) {
                AppLogger.error("CollectNAttentionViewModel", e)
                // On any exception, clears the loading flag inherited from the base class; no
                // result is posted.
                loading.postValue(false)
            }
        }
    }

    /**
     * Uses the same success and error flow as loadAttentionStores for collected goods. The page
     * size here is a literal 20 rather than PAGE_COUNT, products are not trimmed, and exceptions
     * are not logged.
     */
    fun loadCollectProducts(from: Int) {
        viewModelScope.launch(Dispatchers.IO, block = {
            val params = HashMap<String, Any>()
            params["limit"] = 20
            params["from"] = from
            params["channel"] = "app"

            try {
                val response = NetworkProvider.getToolApi().pageCollectedGoods(params)
                var collectResultData: CollectResultData
                if (response.code() == 200) {
                    if ((response.body() != null) && (response.body()!!.code == 0)) {
                        // 取结果
                        collectResultData = response.body()!!.data ?: CollectResultData::class.java.newInstance()
                        collectResult.postValue(collectResultData)
                    } else {
                        val statusCode = response.body()?.code

                        ToastUtils.show(response.body()?.msg)
                        handleHttpError(
                            code = response.body()?.code,
                            errorCode = response.body()?.errCode,
                            message = response.body()?.msg
                        )
                    }
                } else {
                    val gson = Gson()
                    val error =
                        gson.fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.show(response.raw().message)
                    }
                    handleHttpError(error.code, error.errCode, error.msg)
                }
            } catch (e: Exception) {
                loading.postValue(false)
            }
        })
    }

    /**
     * Loads the total count of collected goods into collectCount.
     */
    fun queryCollectGoodsTotal() {
        // Sends no paging parameters. An exception here is swallowed without logging and without
        // touching loading.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi().getCollectGoodsTotal()
                // A call succeeds only with HTTP 200 and a body code of 0. Other results show the
                // server message and go to handleHttpError.
                if (response.code() == 200) {
                    val respBean = response.body()
                    if (null != respBean && respBean.code == 0) {
                        val data = respBean.data ?: 0
                        data?.let {
                            collectCount.postValue(it)
                        }
                    } else {
                        ToastUtils.showToast(respBean?.msg)
                        handleHttpError(respBean?.code, respBean?.errCode, respBean?.msg)
                    }
                } else {
                    val errBean = Gson().fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    // Retrofit's response.message() returns the same HTTP status message as
                    // raw().message used in the other loads.
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showToast(response.message())
                    }
                    when (errBean) {

                        else -> {
                            handleHttpError(errBean.code, errBean.errCode, errBean.msg)
                        }
                    }
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * PAGE_COUNT sets the limit for shop pages only; the goods page size is written inline.
     */
    companion object {
        /**
         * 加载第一页
         */
        private const val INITIAL_PAGE = 0

        /**
         * 每页大小
         */
        private const val PAGE_COUNT = 10
    }
}
