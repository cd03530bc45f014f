package app.listener

class ShowOrderDialogAction(private val viewModel: OrderViewModel, private val orderNo: String) :
    () -> Unit {
    override fun invoke() {
        // Passes ResetOrderFlagAction so the list can be refreshed with the current
        // customerStatus.
        viewModel.cancelOrder(orderNo, ResetOrderFlagAction(viewModel))
    }
}
