/*
 * Loads the next page when the order list asks for more, but only if the list already has orders.
 */
package app.click2

import app.paging.OnLoadMoreListener

class OrderListRefreshListener(
    val fragment: MakeOutInvoiceFragment
) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.orderListViewModel.orders.isNotEmpty()) {
            fragment.page = fragment.page + 1
            fragment.loadInvoices()
        }
    }
}
