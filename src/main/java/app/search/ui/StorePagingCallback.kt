/*
 * When the list asks for more and already has stores, advances the fragment's pageIndex and loads
 * that page for the current titleText.
 */
package app.search.ui

import app.paging.OnLoadMoreListener

class StorePagingCallback(val storeListFragment: StoreListFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        val adapter = storeListFragment.storeAdapter
        // An empty adapter loads nothing here, so the first page has to be loaded some other way.
        if (adapter.stores.isNotEmpty()) {
            storeListFragment.pageIndex++
            val activityViewModel = storeListFragment.activityViewModel
            if (null != activityViewModel) {
                val text = activityViewModel.titleText.value
                if (null != text) {
                    val activityViewModel2 = storeListFragment.activityViewModel
                    activityViewModel2?.loadStoreListData(text, storeListFragment.pageIndex)
                }
            }
        }
    }
}
