/*
 * Makes a tapped address the default by running SetDefaultAddressTask for its id on the IO
 * dispatcher, in the list view model's scope.
 */
package app.address.checkbox

import androidx.lifecycle.viewModelScope
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.data.AddressDetailInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.SetDefaultAddressTask

class SetDefaultAddressListener(private val activity: AddressManagementActivity) : AddressAdapter.OnSetDefaultListener {
    override fun onSetDefault(info: AddressDetailInfo) {
        activity.listViewModel.apply {
            viewModelScope.launch(Dispatchers.IO) {
                // this@apply is the list view model, not the coroutine scope that launch provides
                // as this.
                SetDefaultAddressTask(this@apply, info.id).invokeSuspend()
            }
        }
    }
}
