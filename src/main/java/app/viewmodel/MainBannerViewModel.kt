package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import com.melroto.mro.data.MainBannerColorInfo

class MainBannerViewModel : BaseViewModel2() {

    /**
     * These are only holders; this class never sets either value.
     */
    val countLiveData = MutableLiveData<Int>()
    val bannerColorLiveData = MutableLiveData<MainBannerColorInfo>()

}
