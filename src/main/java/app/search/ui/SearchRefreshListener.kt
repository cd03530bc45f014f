/*
 * Reloads the host's products whenever the list adapter asks for more.
 */
package app.search.ui

import app.base.BaseListAdapter

class SearchRefreshListener(private val host: ShopSearchResultFragment) : BaseListAdapter.LoadListener {
    override fun onLoad() {
        host.loadProducts()
    }
}
