package app.listener

class ShowOrderDialogAction(private val viewModel: OrderViewModel, private val orderNo: String) :
    () -> Unit {
    override fun invoke() {
        // Passes RefreshOrdersAfterCancelAction so the list can be refreshed with the current
        // customerStatus.
        viewModel.cancelOrder(orderNo, RefreshOrdersAfterCancelAction(viewModel))
    }
}
