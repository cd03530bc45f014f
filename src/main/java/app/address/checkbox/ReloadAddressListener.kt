/*
 * Answers the base adapter's load request by asking the list view model to load the address list
 * again.
 */
package app.address.checkbox

import app.base.BaseListAdapter
import com.melroto.mro.app.home.mine.address.AddressManagementActivity

class ReloadAddressListener(private val activity: AddressManagementActivity) : BaseListAdapter.LoadListener {
    override fun onLoad() {
        activity.listViewModel.loadAddressList()
    }
}
