package app.checkout.dialog

import android.view.View
import app.home.main.DialogActionListener
import app.home.shell.DialogClickListener
import app.ui.MessageDialogBuilder
import com.melroto.mro.R
import com.melroto.mro.app.settlement.SettlementActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CommonDialogCoroutine(private val view: View, private val activity: SettlementActivity) :
    suspend (CoroutineScope) -> Unit {
    // The form SettlementDataObserver passes to launch; the continuation slot is unused.
    constructor(view: View, activity: SettlementActivity, completion: Continuation<*>?) : this(view, activity)

    // The prompt to add an address shows only when the settlement came back without one; with an
    // address the unsaleable goods show at once, as the prompt's positive button does.
    override suspend fun invoke(scope: CoroutineScope) {
        val result = activity.viewModel.settlementResult.value
        if (result?.ucCustomerAddressDTO != null) activity.showCouponDialog(result.notSaleSkuList) else show()
    }

    fun show() {
        // Each show() builds a fresh dialog; each button gets the activity and its own fixed
        // integer argument.
        val builder = MessageDialogBuilder(view.context).apply {
            setMessageRes(R.string.clear_input_sale_back_cart)
            setPositiveButton(R.string.know_after_add, DialogClickListener(activity, 7))
            setNegativeButton(R.string.clear_after_add, DialogActionListener(activity, 5))
        }
        builder.show()
    }
}
