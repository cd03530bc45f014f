package app.base

import androidx.lifecycle.MutableLiveData
import app.api.ApiException
import androidx.recyclerview.widget.RecyclerView
import app.paging.PagingListener

/**
 * A [BaseViewModel] for paged lists: each page load posts a [BrowseRecordItem] on [loadState], and
 * the screen hands it back to [handleLoadMore] with its list, whose load-more adapter then shows it.
 */
open class BaseListViewModel : BaseViewModel() {
    companion object {
        const val LOAD_STATE = 0
        const val defaultValue = 0
        const val initialState = 0
    }

    val loadState = MutableLiveData<BrowseRecordItem>()

    /** A page came in and more may follow. */
    fun loadMoreComplete(pageType: String = "") = loadState.postValue(BrowseRecordItem(BrowseRecordItem.COMPLETE, pageType))

    /** The last page came in. */
    fun loadMoreEnd(pageType: String = "") = loadState.postValue(BrowseRecordItem(BrowseRecordItem.END, pageType))

    fun loadMoreError(pageType: String = "") = loadState.postValue(BrowseRecordItem(BrowseRecordItem.ERROR, pageType))

    fun finishLoadMore(pageType: String = "") = loadMoreComplete(pageType)
    fun finishLoadMoreWithNoMoreData(pageType: String = "") = loadMoreEnd(pageType)
    fun finishLoadMoreNoMore(pageType: String = "") = loadMoreEnd(pageType)

    /** Shows [item] on the list's load-more adapter, when it has one. */
    fun handleLoadMore(item: BrowseRecordItem, recyclerView: RecyclerView) {
        val listener = recyclerView.adapter as? PagingListener ?: return
        when (item.type) {
            BrowseRecordItem.COMPLETE -> listener.onLoadStart()
            BrowseRecordItem.END -> listener.onLoadComplete()
            BrowseRecordItem.ERROR -> listener.onLoadError()
        }
    }

    fun handleBrowseItem(item: BrowseRecordItem, recyclerView: RecyclerView) = handleLoadMore(item, recyclerView)
    fun render(item: BrowseRecordItem, recyclerView: RecyclerView) = handleLoadMore(item, recyclerView)
    fun bindLoadMore(item: BrowseRecordItem, recyclerView: RecyclerView) = handleLoadMore(item, recyclerView)
    fun applyState(item: BrowseRecordItem, recyclerView: RecyclerView) = handleLoadMore(item, recyclerView)
    fun handleLoadMoreEvent(item: BrowseRecordItem, recyclerView: RecyclerView) = handleLoadMore(item, recyclerView)

    /** The load-more states under the names the list view models call. */
    fun loadMoreFail(pageType: String = "") = loadMoreError(pageType)
    fun onLastPage(pageType: String = "") = loadMoreEnd(pageType)
    fun loadPage(pageType: String = "") = loadMoreComplete(pageType)

    /** A request that ended in an exception: the list shows its load-more error state. */
    fun onRequestError() = loadMoreError()
    fun onRequestFailed() = loadMoreError()

    /** [handleHttpError] for a failed response: a 403 ends the session; it always throws [ApiException]. */
    fun onRequestError(code: Int?, errorCode: Int?, message: String?) = handleHttpError(code, errorCode, message)

    /** [handleHttpError] where an expression is expected; it never returns. */
    fun throwRequestError(code: Int?, errorCode: Int?, message: String?): Nothing {
        handleHttpError(code, errorCode, message)
        throw ApiException(code, message)
    }
}

/** [BaseListViewModel.onRequestFailed] for callers that import it from this package. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BaseListViewModel.onRequestFailed() = loadMoreError()
