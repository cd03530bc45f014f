package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The main screen's model: gray mode, the trusted-device report and the count the shell observes.
 */
class MainViewModel : BaseViewModel() {

    val countLiveData = MutableLiveData<Int>()
    val bannerColor = MutableLiveData<com.melroto.mro.data.MainBannerColorInfo>()

    fun graySetting() {
        viewModelScope.launch { graySettingCoroutine() }
    }

    fun trustDevice() {
        viewModelScope.launch { trustDeviceCoroutine() }
    }
}
