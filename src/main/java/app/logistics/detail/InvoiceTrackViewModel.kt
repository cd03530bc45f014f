/*
 * InvoiceTrackFetcher sets trackInfoLiveData on success. Errors go through the inherited
 * handleHttpError.
 */
package app.logistics.detail

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.InvoiceTrackInfo

class InvoiceTrackViewModel : BaseViewModel() {

    val trackInfoLiveData = MutableLiveData<InvoiceTrackInfo?>()

}
