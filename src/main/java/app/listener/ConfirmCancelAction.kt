/*
 * Cancels one order, passing a reload of that same order as the follow-up callback.
 */
package app.listener

class ConfirmCancelAction(private val viewModel: OrderDetailViewModel, private val orderNo: String) :
    () -> Unit {
    override fun invoke() {
        viewModel.cancelOrder(orderNo, ReloadOrderAction(viewModel, orderNo))
    }
}
