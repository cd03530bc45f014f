package app.hardware

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import com.melroto.mro.app.home.mine.hardware.HardwareBean

class HardwareViewModel : BaseViewModel2() {

    /**
     * Used as the log tag when fetch or save catches an error.
     */
    val tag = "HardwareViewModel"

    val fetchLiveData = MutableLiveData<HardwareBean>()

    val saveLiveData = MutableLiveData<HardwareBean>()

}
