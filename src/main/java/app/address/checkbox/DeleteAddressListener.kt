/*
 * Deletes a tapped address through the list view model and skips addresses that have no id.
 */
package app.address.checkbox

import androidx.lifecycle.viewModelScope
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.data.AddressDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.deleteAddress

class DeleteAddressListener(private val activity: AddressManagementActivity) : AddressAdapter.OnDeleteListener {
    override fun onDelete(info: AddressDetailInfo) {
        info.id ?: return
        activity.listViewModel.apply {
            // The work runs on the IO dispatcher in viewModelScope, so it continues after this tap
            // but is cancelled along with the view model.
            viewModelScope.launch(Dispatchers.IO) {
                deleteAddress(info)
            }
        }
        
    }
}
