/*
 * Loads a user's prizes page by page, and the user's prize delivery address, from the tool API on
 * the IO dispatcher, and publishes the results through LiveData. getPrizeData keeps page and
 * status between calls. A refresh starts paging again at 1, and each later call asks for the page
 * after the last one that did not reach the total. Both requests check the raw HTTP status first
 * and then the body's code, and pass failures to handleHttpError from the base list class. Paging
 * results go to the base class through loadMoreEnd, loadMoreComplete or loadMoreError, keyed by
 * status as a string.
 */
package gift

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.JumpUrlInfo
import com.melroto.mro.data.PrizeAddressInfo
import com.melroto.mro.data.PrizeItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap

class PrizeViewModel : BaseListViewModel() {
    /**
     * status is sent as the list filter and is also the key for the load-more callbacks, so
     * changing it between calls switches both.
     */
    var status = 4
    /**
     * The next page to request, starting at 1. It only advances after a successful page that did
     * not cover the total.
     */
    var page = 1
    val prizeItems = MutableLiveData<ArrayList<PrizeItemInfo>>()
    val jumpUrl = MutableLiveData<JumpUrlInfo>()
    var addressId = ""
    @JvmField
    val prizeAddress = MutableLiveData<PrizeAddressInfo>()
    var sourceActivityCode = ""

    fun fetchPrizeAddress() {
        viewModelScope.launch(Dispatchers.IO) {
            val resp = try {
                NetworkProvider.getToolApi().getPrizeSendAddress()
            } catch (e: Exception) {
                // If the request throws, the coroutine ends quietly, with no toast and no change
                // to prizeAddress.
                return@launch
            }
            try {
                // On a non-200 status the HTTP message is toasted and the error fields go to
                // handleHttpError, which throws, so the body is not checked.
                if (resp.raw().code != 200) {
                    val errorResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.showToast(resp.raw().message)
                    }
                    handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
                }
                val response = resp.body()
                if ((response != null) && (response.code == 0)) {
                    // A null data field is replaced by a newly built PrizeAddressInfo, which then
                    // goes through the id check below.
                    val addressInfo = (response.data ?: PrizeAddressInfo::class.java.newInstance()) as PrizeAddressInfo
                    // An address without an id counts as no address
                    prizeAddress.postValue(if (addressInfo?.id.isNullOrEmpty()) null else addressInfo)
                } else {
                    ToastUtils.showToast(response?.msg)
                    handleHttpError(response?.code, response?.errCode, response?.msg)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * With isRefresh true the list is cleared at once and paging restarts at page 1. With false,
     * the page held in page is requested.
     */
    fun getPrizeData(isRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (isRefresh) {
                    page = 1
                    prizeItems.postValue(ArrayList())
                }
                val params = HashMap<String, Any?>()
                params["status"] = status
                params["page"] = page
                // This limit must match the 15 used in the end-of-paging check below.
                params["limit"] = 15
                params["sourceActivityCode"] = sourceActivityCode
                val resp = NetworkProvider.getToolApi().pageUserPrizes(params)
                if (resp.raw().code != 200) {
                    val errorResp = Gson().fromJson(resp.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(resp.raw().message)) {
                        ToastUtils.showToast(resp.raw().message)
                    }
                    handleHttpError(errorResp.code, errorResp.errCode, errorResp.msg)
                }
                val response = resp.body()
                if ((response != null) && (response.code == 0)) {
                    val data = (response.data ?: BasePageData::class.java.newInstance()) as BasePageData<PrizeItemInfo>
                    // Pages of 15 items: stop paging once the total is covered
                    if ((page * 15) > data.total) {
                        loadMoreEnd(status.toString())
                    } else {
                        page++
                        loadMoreComplete(status.toString())
                    }
                    // Later pages are appended to a copy of the current list. On a refresh, or
                    // with no list yet, this page's list is posted alone.
                    val oldData = if (isRefresh) null else prizeItems.value
                    oldData?.let {
                        prizeItems.postValue(ArrayList(it).apply { addAll(data.list) })
                    }
                    if (oldData == null) {
                        prizeItems.postValue(data.list)
                    }
                } else {
                    ToastUtils.showToast(response?.msg)
                    handleHttpError(response?.code, response?.errCode, response?.msg)
                }
            } catch (ee: Exception) {
                // Any exception from the request or from parsing marks load-more as failed for
                // this status. page is left as it was, so the next call asks for the same page
                // again.
                loadMoreError(status.toString())
            }
        }
    }

    companion object {
        const val FIRST_PAGE: Int = 0
    }
}
