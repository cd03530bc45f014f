/*
 * Loads pages of gold settlement records with target type GOLDBACK, 15 per page, and appends them
 * to recordList. Each success appends the page, then advances pageNum or reports the end. HTTP and
 * server errors are toasted and passed to handleHttpError.
 */
package app.gold

import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.GoldWithdrawInfo
import app.api.NetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import java.net.HttpURLConnection

class GoldSettlementRecordViewModel : BaseListViewModel() {
    /**
     * Page to request next; nothing here resets it, so reloading from the start needs it set back
     * to 1 and recordList cleared.
     */
    var pageNum = 1
    val recordList = MutableLiveData<ArrayList<GoldWithdrawInfo>>()

    fun loadRecords() {
        this.viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.toolApi.pageGoldSettlementRecords(
                    page = pageNum, limit = 15, sehTargetWaysType = "GOLDBACK", tag = "id"
                )
                // a: raw HTTP response (d = status code, c = status message), b: body, c: error body
                if (response.raw().code == HttpURLConnection.HTTP_OK) {
                    val res = response.body()
                    if (res != null && res.code == 0) {
                        val data = res.data ?: BasePageData<GoldWithdrawInfo>()
                        // Appends into the current list and posts that same list again, so
                        // observers see it grow; with no list yet, the fetched page becomes the
                        // value.
                        val list = recordList.value
                        if (list != null) {
                            list.addAll(data.list)
                            recordList.postValue(list)
                        } else {
                            recordList.postValue(data.list)
                        }
                        // Uses the same limit of 15 as the request: total 45 stops after page 3
                        // (45 >= 45), and total 46 moves on to page 4.
                        if (pageNum * 15 >= data.total) {
                            finishLoadMoreNoMore("")
                        } else {
                            pageNum++
                            finishLoadMore("")
                        }
                    } else {
                        ToastUtils.show(res?.msg)
                        handleHttpError(res?.code, res?.errCode, res?.msg)
                    }
                } else {
                    val jsonString = response.errorBody()?.string()
                    val res = Gson().fromJson(jsonString, BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.show(response.raw().message)
                    }
                    handleHttpError(res.code, res.errCode, res.msg)
                }
            } catch (e: Exception) {
                // Any exception thrown in the request or in parsing ends up here and is reported
                // as a load-more error.
                e.printStackTrace()
                ToastUtils.showFailure(e)
                loadMoreError("")
            }
        }
    }
}
