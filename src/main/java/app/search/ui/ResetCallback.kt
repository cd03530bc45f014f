package app.search.ui

import app.base.BaseAdapter

class ResetCallback(
    private val searchHost: SearchResultFragment
) : BaseAdapter.PagingCallback {

    override fun onLoad() {
        // Each paging load only reruns requestSearch. This callback never changes the page index.
        searchHost.requestSearch()
    }
}
