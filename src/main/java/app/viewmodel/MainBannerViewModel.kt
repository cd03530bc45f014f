/*
 * Exposes LiveData for an integer count and banner color info; the class itself posts neither.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel
import com.melroto.mro.data.MainBannerColorInfo

class MainBannerViewModel : BaseListViewModel() {

    val countLiveData = MutableLiveData<Int>()
    val bannerColorLiveData = MutableLiveData<MainBannerColorInfo>()

}
