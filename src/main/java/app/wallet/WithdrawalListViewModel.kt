/*
 * Loads withdrawal records into withdrawList page by page, 15 records per page. pageNumber holds
 * the next page to request. Each successful fetch either advances it and signals that more data
 * exists, or signals the end once the total is reached. Later pages are appended to the held list,
 * while a first-page call resets both the counter and the list. Requests run on the IO dispatcher,
 * so results are published with postValue.
 */
package app.wallet

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.WithdrawItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * name: WithdrawalListViewModel
 * package: com.melroto.mro.app.wallet
 */
class WithdrawalListViewModel : BaseListViewModel() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val withdrawList = MutableLiveData<ArrayList<WithdrawItemInfo>>()

    /**
     * Starts at 1 and is advanced only after a fetched page falls short of the total.
     */
    var pageNumber = 1

    fun refreshWithdrawList(firstPage: Boolean) {
        if (firstPage) {
            pageNumber = 1
            // This setValue runs on the caller's thread, which LiveData requires to be the main
            // thread, before the IO work starts.
            withdrawList.value = ArrayList()
        }

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // This 15 must match the 15 in the end-of-data check below.
                val apiResponse = NetworkProvider.getToolApi().pageWithdrawals(15, pageNumber)
                if (apiResponse.raw().code != 200) {
                    val parser = Gson()
                    val frpResp = parser.fromJson(
                        apiResponse.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(apiResponse.raw().message)) {
                        ToastUtils.show(apiResponse.raw().message)
                    }
                    handleHttpError(
                        frpResp.code,
                        frpResp.errCode,
                        frpResp.msg
                    )
                }
                // 自定义的相关数据逻辑
                if (apiResponse.body()?.code != 0) {
                    ToastUtils.show(apiResponse.body()?.msg)
                    handleHttpError(
                        apiResponse.body()?.code,
                        apiResponse.body()?.errCode,
                        apiResponse.body()?.msg
                    )
                }
                @Suppress("UNCHECKED_CAST")
                val pageData = (apiResponse.body()?.data
                    ?: BasePageData::class.java.newInstance()) as BasePageData<WithdrawItemInfo>
                pageData.apply {
                    // Here pageNumber is the page just fetched. With a total of 40, page 2 gives
                    // 30 < 40, so the counter moves to 3. Page 3 gives 45 >= 40, so there is no
                    // more data. With a total of exactly 30, page 2 gives 30 >= 30 and ends too.
                    if (pageNumber * 15 >= this.total) {
                        loadMoreEnd("")
                    } else {
                        pageNumber += 1
                        loadMoreComplete("")
                    }

                    // A later page is appended to a copy of the held list; a first page replaces it.
                    (if (firstPage) null else withdrawList.value)?.let {
                        // For example, with 15 items held and a page of 15 returned, a new 30-item
                        // list is posted and the held list itself is left unchanged.
                        withdrawList.postValue(ArrayList(it).apply { addAll(pageData.list) })
                    } ?: run {
                        // This branch is also taken when no list has been held yet, so the page's
                        // list is posted on its own.
                        withdrawList.postValue(this.list)
                    }
                }
            } catch (ignore: Exception) {
                // A failed request or cast leaves pageNumber unchanged, so the next call asks for
                // the same page again.
                loadMoreError("")
            }
        }
    }

}
