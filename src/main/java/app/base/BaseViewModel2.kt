package app.base

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.paging.PagingListener

/**
 * A [BaseViewModel] for paged lists: each page load posts a [BrowseRecordItem] on [loadState], and
 * the screen hands it back to [handleLoadMore] with its list, whose load-more adapter then shows it.
 */
open class BaseViewModel2 : BaseViewModel() {
    companion object {
        const val LOAD_STATE = 0
        const val defaultValue = 0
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
}
