/*
 * Callback that reloads order data for viewModel.customerStatus, with isRefresh set to true.
 */
package app.listener

class RefreshOrdersAfterDeleteAction(
    private val viewModel: OrderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.loadOrderData(viewModel.customerStatus, isRefresh = true)
    }
}
