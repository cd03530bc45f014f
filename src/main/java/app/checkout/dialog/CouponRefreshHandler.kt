/*
 * When the gold dialog is confirmed, recomputes the total pay, but only once a settlement result
 * exists.
 */
package app.checkout.dialog

import com.melroto.mro.app.settlement.SettlementActivity

class CouponRefreshHandler(val activity: SettlementActivity) : GoldWalletDialogFragment.OnGoldConfirmListener {

    override fun onConfirm() {
        if (activity.settlementResult != null) {
            activity.refreshTotalPay()
        }
    }
}
