package app.pay.listeners

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.ui.CommonLoadingDialog
import app.viewmodel.OrderPayContinuation
import com.melroto.mro.app.pay.online.PayOrderActivity
import com.melroto.mro.app.pay.online.WXFriendPayActivity
import kotlinx.coroutines.launch

/**
 * The goPayOrder step checkPay runs once the order's activity terms are settled: requests the
 * payment of the screen's order, whose result reaches orderPayResultLiveData. Pay mode 3 (a friend
 * pays) opens WXFriendPayActivity with the order's pay info instead, to send it as a WeChat card.
 */
class PayStatusHandler(private val activity: PayOrderActivity) : () -> Unit {
    override fun invoke() {
        val viewModel = activity.viewModel
        if (activity.payMode == 3) {
            CommonLoadingDialog.dismiss()
            activity.startActivity(Intent(activity, WXFriendPayActivity::class.java).putExtra("PayInfoResultData", viewModel.payInfoLiveData.value))
            return
        }
        viewModel.viewModelScope.launch { OrderPayContinuation(activity.orderNo, viewModel).run() }
    }
}
