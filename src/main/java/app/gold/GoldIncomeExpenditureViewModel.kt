/*
 * Fetches pages of gold asset flow records on the IO dispatcher and adds them to incomeList for
 * observers. Each successful call appends the page, then either advances pageNum or reports that
 * no more pages exist. Server and HTTP errors are shown as toasts and passed to handleHttpError,
 * and any thrown exception is reported through loadMoreError.
 */
package app.gold

import androidx.lifecycle.viewModelScope
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.GoldIncomeExpenditureInfo
import app.api.NetworkProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import java.net.HttpURLConnection

class GoldIncomeExpenditureViewModel : BaseListViewModel() {

    /**
     * Next page to request, starting at 1; it advances only after a successful page that is not
     * the last.
     */
    var pageNum = 1
    val incomeList = MutableLiveData<ArrayList<GoldIncomeExpenditureInfo>>()

    fun loadData() {
        this.viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = hashMapOf<String, Any>()
                // This page size of 15 must match the 15 in the last-page check below.
                params["limit"] = 15
                params["page"] = pageNum
                val param = hashMapOf<String, Any>()
                param["assetType"] = "gold"
                param["departmentCode"] = "PSMBSYB"
                param["recordType"] = "whole_record"
                params["param"] = param
                val response = NetworkProvider.toolApi.pageVirtualAssetFlow(params)
                // a: raw HTTP response (d = status code, c = status message), b: body, c: error body
                if (response.raw().code == HttpURLConnection.HTTP_OK) {
                    val res = response.body()
                    if (res != null && res.code == 0) {
                        val data = res.data ?: BasePageData<GoldIncomeExpenditureInfo>()

                        // Last-page test by count: with total 30, page 2 gives 30 >= 30 and stops;
                        // with total 31 the check fails, so pageNum becomes 3.
                        if (pageNum * 15 >= data.total) {
                            finishLoadMoreNoMore("")
                        } else {
                            pageNum++
                            finishLoadMore("")
                        }

                        // The existing list is changed in place and posted again. postValue is
                        // used because this code runs off the main thread.
                        val list = incomeList.value
                        if (list != null) {
                            list.addAll(data.list)
                            incomeList.postValue(list)
                        } else {
                            incomeList.postValue(data.list)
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
                e.printStackTrace()
                ToastUtils.showFailure(e)
                loadMoreError("")
            }

        }

    }
}
