/*
 * Handles a list load request by calling the owner fragment's requestSearch with false.
 */
package app.search.ui

import app.base.BaseListAdapter

class CouponRefreshListener(private val owner: SearchActivityResultFragment) : BaseListAdapter.LoadListener {
    override fun onLoad() {
        owner.requestSearch(false)
    }
}
