/*
 * Reloads whichever order the detail view model currently holds, falling back to an empty order
 * number.
 */
package app.listener

class ReloadCurrentOrderAction(private val viewModel: OrderDetailViewModel) : () -> Unit {
    override fun invoke() {
        val orderNo = viewModel.orderDetail.value?.orderNo ?: ""
        viewModel.loadOrderDetail(orderNo)
    }
}
