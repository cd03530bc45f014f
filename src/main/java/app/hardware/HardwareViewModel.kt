/*
 * Holds the log tag and the two LiveData into which the hardware fetch and save post their
 * results.
 */
package app.hardware

import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel
import com.melroto.mro.app.home.mine.hardware.HardwareBean

class HardwareViewModel : BaseListViewModel() {

    val tag = "HardwareViewModel"

    val fetchLiveData = MutableLiveData<HardwareBean>()

    val saveLiveData = MutableLiveData<HardwareBean>()

}
