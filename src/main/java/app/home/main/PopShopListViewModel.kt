/*
 * Fetches stores page by page, and the list of shop groups, from the tool API, and publishes the
 * results through LiveData for the list fragment. loadStoreList keeps a page counter and a busy
 * flag between calls, so callers just call it again to get the next page. The group code must be
 * set before a load, because each request reads it.
 */
package app.home.main

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.StoreListBean
import com.melroto.mro.data.StoreListGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopShopListViewModel : BaseListViewModel() {

    /**
     * Next page to request; it starts at 1 and rises only after a successful response.
     */
    private var page = 1
    /**
     * Set while a request is in flight, so repeated calls from scrolling are dropped. It is
     * cleared on success and in the catch.
     */
    private var pageLoading = false
    val storeListData = androidx.lifecycle.MutableLiveData<BasePageData<StoreListBean>>()
    val storeGroups = androidx.lifecycle.MutableLiveData<List<StoreListGroup>>()

    var shopGroupCode = ""

    /**
     * Loads the shop groups (getStoreGroupData) into storeGroups. Its error paths end in
     * handleHttpError, which always throws, so the exception is caught here.
     */
    fun collectDataInScope() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                getStoreGroupData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadStoreList() {
        if (pageLoading) {
            return
        }
        pageLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>()
                params["page"] = page
                // The first call sends page=1 and limit=10; once it succeeds, the next call sends
                // page=2.
                params["limit"] = 10
                val param = HashMap<String, Any>()
                param["channel"] = "app"
                param["shopGroupCode"] = shopGroupCode
                params["param"] = param
                val response = NetworkProvider.getToolApi().pageShops(params)
                if (response.raw().code == 200) {
                    val res = response.body() as BaseResponse<BasePageData<StoreListBean>>?
                    if (res?.code == 0) {
                        val items = res.data ?: BasePageData()
                        storeListData.postValue(items)
                        page++
                        if (items.list.isNullOrEmpty()) {
                            loadMoreEnd("")
                        } else {
                            loadMoreComplete("")
                        }
                        pageLoading = false
                        return@launch
                    }
                    ToastUtils.show(res?.msg)
                    handleHttpError(res?.code, res?.errCode, res?.msg)
                }
                val body = response.errorBody()
                val res = com.google.gson.Gson().fromJson(
                    body?.string(), BaseResponse::class.java
                ) as BaseResponse<BasePageData<StoreListBean>>?
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.show(response.raw().message)
                }
                // If the error body gives no parsable response, res!! throws, and the catch
                // reports a failed load like any other exception.
                handleHttpError(res!!.code, res.errCode, res.msg)

            } catch (e: Exception) {
                pageLoading = false
                loadMoreFail("")
            }
        }
    }
}
