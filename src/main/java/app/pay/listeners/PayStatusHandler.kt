package app.pay.listeners

import androidx.lifecycle.viewModelScope
import app.viewmodel.OrderPayContinuation
import com.melroto.mro.app.pay.online.PayOrderActivity
import kotlinx.coroutines.launch

/**
 * The goPayOrder step checkPay runs once the order's activity terms are settled: requests the
 * payment of the screen's order, whose result reaches orderPayResultLiveData.
 */
class PayStatusHandler(private val activity: PayOrderActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch { OrderPayContinuation(activity.orderNo, viewModel).run() }
    }
}
