/*
 * Holds app-update details in a LiveData for observers, plus a zero-valued INITIAL_STATE constant.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.base.appupdater.AppUpdaterBean

class AppUpdateViewModel : BaseViewModel() {

    companion object {
        const val INITIAL_STATE = 0
    }

    var appUpdaterData: MutableLiveData<AppUpdaterBean> = MutableLiveData()

}
