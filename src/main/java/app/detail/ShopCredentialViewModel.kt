/*
 * Holds a fixed tag and one licence LiveData, which has no value until one is set.
 */
package app.detail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.LicenceBean

/**
 * 店铺资质信息的ViewModel
 */
class ShopCredentialViewModel : BaseViewModel() {
    val tag = "ShopCredentialViewModel"

    val licenceLiveData = MutableLiveData<LicenceBean>()

}
