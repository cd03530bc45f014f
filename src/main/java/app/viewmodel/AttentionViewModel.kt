/*
 * Holds three Boolean LiveData values; SaveCollectShopCoroutine sets collectShopSaved to report
 * how a save went.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

class AttentionViewModel : BaseViewModel() {

    @JvmField
    val collectShopSaved = MutableLiveData<Boolean>()

    val loading2 = MutableLiveData<Boolean>()
    @JvmField
    val processing = MutableLiveData<Boolean>()

}
