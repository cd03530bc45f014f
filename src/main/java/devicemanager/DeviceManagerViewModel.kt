/*
 * Holds the device-manager screen's state as LiveData: the trusted-device list, the id of the last
 * deleted device, and whether device protection is on. getTrustDevicesList fills trustDevices. The
 * package's deleteDevice and queryProtectDevice extensions write deletedDeviceId and
 * protectEnabled, and deleteDevice calls getTrustDevicesList again after a successful delete.
 * Requests run off the main thread, so every update uses postValue.
 */
package devicemanager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import android.text.TextUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.TrustDevicesInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson

class DeviceManagerViewModel : BaseViewModel() {
    val trustDevices = MutableLiveData<TrustDevicesInfo>()
    val deletedDeviceId = MutableLiveData<String>()
    val protectEnabled = MutableLiveData<Boolean>()

    fun getTrustDevicesList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiRsp = NetworkProvider.getToolApi().getTrustDevicesList()
                // Success needs HTTP 200 and a body code of 0; a 200 with a null body or another
                // code is shown as a server error.
                if (apiRsp.code() == 200) {
                    val response = apiRsp.body()
                    if (response != null && response.code == 0) {
                        // Missing data is replaced by a new TrustDevicesInfo, so observers never
                        // receive null.
                        val info: TrustDevicesInfo = response.data ?: TrustDevicesInfo::class.java.newInstance()
                        trustDevices.postValue(info)
                    } else {
                        ToastUtils.show(response?.msg)
                        handleHttpError(response?.code, response?.errCode, response?.msg)
                    }
                    return@launch
                }

                // Non-200: the error body carries the server's code and message
                val response = Gson().fromJson(apiRsp.errorBody()?.string(), BaseResponse::class.java)
                if (TextUtils.isEmpty(apiRsp.message()).not()) ToastUtils.show(apiRsp.message())
                // Safe calls are needed because Gson returns null when the error body is absent.
                handleHttpError(response?.code, response?.errCode, response?.msg)
            } catch (e: Exception) {
                // Cancellation is rethrown so that stopping viewModelScope is not reported as a
                // request error.
                if (e is CancellationException) throw e
                ToastUtils.showRequestError(e)
            }
        }
    }

}
