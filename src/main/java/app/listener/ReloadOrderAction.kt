/*
 * Reloads the details of one fixed order number when invoked.
 */
package app.listener

class ReloadOrderAction(private val viewModel: OrderDetailViewModel, private val orderNo: String) :
    () -> Unit {
    override fun invoke() {
        viewModel.loadOrderDetail(orderNo)
    }
}
