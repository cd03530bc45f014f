/*
 * Handles taps on a settlement freight row: action 0 forwards to the settlement callback's wallet
 * handler, and any other action logs a module click and opens the order-level freight dialog built
 * from the settlement result.
 */
package app.buy

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.checkout.dialog.SettlementFreightDialog
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.settlement.SettlementActivity

class FreightInfoClickListener(val fragment: SettlementAdapter, val action : Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.callback?.onWalletClick()
            }
            else -> {
                fragment.result.run {
                    AnalyticsTracker.instance.trackClientModuleClick("父订单物流运费明细", pageName = SettlementActivity.pageTitle)
                    // The view's context must be a FragmentActivity or the cast throws; inside
                    // run, this is the settlement result.
                    SettlementFreightDialog.show(v.context as FragmentActivity, this, ArrayList(), freightPrice, SettlementFreightDialog.FreightType.ORDER)
                }
            }
        }
        // Runs after either branch, so the tap is tracked even when the callback is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
