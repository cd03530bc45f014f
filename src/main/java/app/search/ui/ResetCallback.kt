/*
 * When the list adapter asks to load more, this runs the host fragment's search again with its
 * current searchParams.
 */
package app.search.ui

import app.base.BaseListAdapter as BaseAdapter

class ResetCallback(
    private val searchHost: SearchResultFragment
) : BaseAdapter.LoadListener {

    override fun onLoad() {
        searchHost.requestSearch()
    }
}
