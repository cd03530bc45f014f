/*
 * Builds a labelled text summary of an address and hands it to PriceFormatter.copy together with
 * the copied string resource.
 */
package app.address.checkbox

import app.ads.PriceFormatter
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.data.AddressDetailInfo

class CopyAddressListener(private val activity: AddressManagementActivity) : AddressAdapter.OnCopyListener {
    override fun onCopy(info: AddressDetailInfo) {
        // The result has four lines: the receiver label and name, the mobile label and number, the
        // region label with state, city, district and street separated by spaces, and the
        // distribution address label and address.
        val content = "${activity.resources.getString(R.string.receiver)}:${info.receiverName}\n" +
                      "${activity.resources.getString(R.string.mobile)}:${info.receiverMobile}\n" +
                      "${activity.resources.getString(R.string.region)}:" +
                      "${info.receiverState} ${info.receiverCity} ${info.receiverDistrict}" +
                      " ${info.receiverStreet}\n" +
                      "${activity.resources.getString(R.string.distributionAddress)}:${info.receiverAddress}"
        
        PriceFormatter.copy(content, R.string.copied)
    }
}
