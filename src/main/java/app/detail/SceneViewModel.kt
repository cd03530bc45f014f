/*
 * Holds one mutable SceneInfo LiveData that screens can observe or update.
 */
package app.detail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.SceneInfo

class SceneViewModel : BaseViewModel() {
    val TAG = "WebViewModel"
    var sceneLiveData: MutableLiveData<SceneInfo> = MutableLiveData()
}
