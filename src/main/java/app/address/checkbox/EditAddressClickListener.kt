/*
 * Opens AddressModifyActivity for the tapped address, with the management screen as the starting
 * context, and does nothing else.
 */
package app.address.checkbox

import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.app.home.mine.address.AddressModifyActivity
import com.melroto.mro.data.AddressDetailInfo

class EditAddressClickListener(private val activity: AddressManagementActivity) : AddressAdapter.OnEditListener {
    override fun onEdit(info: AddressDetailInfo) {
        AddressModifyActivity.start(activity, info)
    }
}
