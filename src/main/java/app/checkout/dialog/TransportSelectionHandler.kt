/*
 * Applies the type picked in TransportSheet to the activity and to the pre-order and text view
 * remembered by onShopAction.
 */
package app.checkout.dialog

import app.base.BindingAdapters
import com.melroto.mro.app.settlement.SettlementActivity

class TransportSelectionHandler(val activity: SettlementActivity) : TransportSheet.TransportListener {

    override fun onTypeSelected(type: Int) {
        activity.setTransportType(type)
        activity.preOrder?.transportType = type
        // The type is also stored as collection, which the next opening of the sheet preselects.
        activity.preOrder?.collection = type
        val totalPayView = activity.totalPayView
        if (totalPayView != null) {
            BindingAdapters.setOrderStatusText(totalPayView, type)
        }
    }
}
