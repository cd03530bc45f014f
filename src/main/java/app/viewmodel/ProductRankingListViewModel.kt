/*
 * Holds a product ranking screen's state: the slide show result with a derived view of its pages,
 * and page contents loaded fifteen at a time. getSearchListPageContentShow requests page pageNo
 * for listCode and pageCode and appends the entries to pageContents. It then either advances
 * pageNo through loadPage or reports the end through onLastPage. Failed requests print a stack
 * trace and change nothing, while server errors go to throwRequestError.
 */
package app.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseListViewModel
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.BasePageData
import com.melroto.mro.data.PageContent
import com.melroto.mro.data.SearchListSlideShowResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductRankingListViewModel : BaseListViewModel() {

    val slideShow = MutableLiveData<SearchListSlideShowResult>()
    // slideShow under the name the page-list load writes, and its pages as the ranking screen reads them.
    val _slideShowResult get() = slideShow
    val slideShowResult: androidx.lifecycle.LiveData<List<com.melroto.mro.data.SearchPage>> =
        androidx.lifecycle.Transformations.map(slideShow) { it.pageList }

    // PageListCoroutine sets slideShow directly, so it runs on the main thread.
    suspend fun fetchPageList(listCode: String) = kotlinx.coroutines.withContext(Dispatchers.Main) { PageListCoroutine(this@ProductRankingListViewModel, listCode)() }
    /**
     * Grows by appending each fetched page, and the same list object is reused after the first
     * page.
     */
    val pageContents = MutableLiveData<ArrayList<PageContent>>()
    @JvmField
    var pageCode: String? = null
    var listCode: String? = null
    /**
     * One-based page index, advanced only after a page that is not the last.
     */
    var pageNo = 1
    var searchKeyword = ""

    fun getSearchListPageContentShow() {
        viewModelScope.launch {

            val response = try {
                val params = HashMap<String, Any?>()
                params["listCode"] = listCode
                params["page"] = pageNo
                params["limit"] = 15
                params["pageCode"] = pageCode
                NetworkProvider.getToolApi()
                    .getSearchListPageContent(params)
            } catch (e: Exception) {
                // A thrown request ends the launch here, so pageNo and pageContents stay
                // unchanged.
                return@launch e.printStackTrace()
            }

            try {
                val response = if (response.raw().code == 200) {
                    response.body()
                } else {
                    val netBean = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.showToast(response.raw().message)
                    }
                    throwRequestError(netBean.code, netBean.errCode, netBean.msg)
                }

                if (null != response && response.code == 0) {
                    val serviceListResult = response.data ?: BasePageData::class.java.newInstance()
                    // The cast is unchecked, so a wrong element type only fails later, when an
                    // entry is read as PageContent.
                    val pageData = serviceListResult as BasePageData<PageContent>
                    // With total 40, page 2 gives 30 < 40, so pageNo becomes 3 and loadPage runs.
                    // Page 3 then gives 45 >= 40, and onLastPage runs.
                    if (pageNo * 15 >= pageData.total) {
                        onLastPage(pageCode.toString())
                    } else {
                        pageNo++
                        loadPage(pageCode.toString())
                    }

                    val contents = this@ProductRankingListViewModel.pageContents.value
                    if (null != contents) {
                        contents.addAll(pageData.list)
                        // Assigning the mutated list back is what notifies observers, since addAll
                        // alone does not. viewModelScope runs this on the main dispatcher, so
                        // setting value directly is allowed.
                        this@ProductRankingListViewModel.pageContents.value = contents
                    } else {
                        this@ProductRankingListViewModel.pageContents.value = pageData.list
                    }

                } else {
                    ToastUtils.showToast(response?.msg)
                    throwRequestError(response?.code, response?.errCode, response?.msg)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
