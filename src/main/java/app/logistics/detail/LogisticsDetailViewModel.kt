/*
 * Holds two views of one track response: the row model built by LogisticsDetailFetcher and the raw
 * TrackMapInfo, which keeps its traces as received.
 */
package app.logistics.detail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.LogisticsTrackInfo
import com.melroto.mro.data.TrackMapInfo

class LogisticsDetailViewModel : BaseViewModel() {

    val trackLiveData = MutableLiveData<LogisticsTrackInfo>()
    val mapLiveData = MutableLiveData<TrackMapInfo>()

}
