/*
 * Opens the payment screen for one order, then marks the shared view model for a pending refresh
 * and stores pendingStatus in defaultOrderNo.
 */
package app.listener

import android.view.View
import com.melroto.mro.app.pay.online.PayOrderActivity

class PayOrderAction(
    private val view: View,
    private val orderNo: String,
    private val viewModel: OrderCommonViewModel,
    private val pendingStatus: String
) :
    () -> Unit {
    override fun invoke() {
        PayOrderActivity.start(view.context, orderNo)
        viewModel.pendingRefresh = true
        viewModel.defaultOrderNo = pendingStatus
    }
}
