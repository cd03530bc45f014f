/*
 * Load callback for a list adapter that reloads the settlement in the activity's view model from
 * the activity's productBeans.
 */
package app.checkout.dialog

import app.base.BaseListAdapter
import com.melroto.mro.app.settlement.SettlementActivity

class SettlementDialogAction(private val activity: SettlementActivity) : BaseListAdapter.LoadListener {
    override fun onLoad() {
        activity.viewModel.loadSettlement(activity.productBeans)
    }
}
