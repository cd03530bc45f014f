/*
 * Applies a chosen payment tab to the adapter mode and to the payManner submit parameter.
 */
package app.checkout.dialog

import com.melroto.mro.app.settlement.SettlementActivity

class PayMannerHandler(val activity: SettlementActivity) : PaymentMethodFragment.OnTabChangedListener {

    override fun onTabSelected(which: Int) {
        activity.adapter.mode = which
        if (which == 1) {
            activity.submitParams.put("payManner", 14)
        } else {
            activity.submitParams.put("payManner", 24)
        }
        // The refreshed row sits two past the pre-orders, so three pre-orders refresh row 5.
        activity.adapter.notifyItemChanged(activity.adapter.result.preOrderVOList.size + 2)
    }
}
