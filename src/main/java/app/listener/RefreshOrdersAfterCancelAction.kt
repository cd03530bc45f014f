/*
 * As a callback, reloads orders for the current customerStatus with isRefresh set to true.
 */
package app.listener

class RefreshOrdersAfterCancelAction(private val viewModel: OrderViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadOrderData(viewModel.customerStatus, isRefresh = true)
    }
}
