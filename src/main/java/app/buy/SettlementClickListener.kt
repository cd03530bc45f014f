/*
 * Routes address taps on the settlement screen. Action 0 opens address management with the
 * result's customer address and the fixed values 1001 and 1, any other action calls the callback's
 * address handler, and every tap is then tracked.
 */
package app.buy

import android.app.Activity
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.melroto.mro.app.home.mine.address.AddressManagementActivity

class SettlementClickListener(val fragment: SettlementAdapter, val action : Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                AddressManagementActivity.start(v.context as Activity, fragment.result.ucCustomerAddressDTO, 1001, 1)
            }
            else -> {
                fragment.callback?.onAddressClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
