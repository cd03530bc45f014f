package app.checkout.dialog

import com.melroto.mro.app.settlement.SettlementActivity

/**
 * On wallet confirm, recomputes the total pay only when a settlement result is present.
 */
class WalletRefreshHandler(val activity: SettlementActivity) : WalletDialog.Listener {

    override fun onConfirm() {
        if (activity.settlementResult != null) {
            activity.refreshTotalPay()
        }
    }
}
