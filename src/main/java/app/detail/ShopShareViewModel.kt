/*
 * Holds the shop share screen's state: the poster info and QR image URL that getData posts, and
 * the tag it logs under.
 */
package app.detail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.PosterInfoData

class ShopShareViewModel : BaseViewModel() {

    val TAG = "ShopShareViewModel"

    val posterInfoLiveData: MutableLiveData<PosterInfoData> = MutableLiveData()
    val sceneImageLiveData: MutableLiveData<String> = MutableLiveData()
}
