/*
 * Registers the current device as trusted by sending its id, model and Bluetooth name to
 * addTrustedDevice. The response is not inspected and any exception is dropped.
 */
package app.viewmodel

import com.melroto.mro.base.common.BaseApplication
import app.api.NetworkProvider
import app.ui.DensityUtil
import java.util.HashMap

suspend fun MainViewModel.trustDeviceCoroutine() {
    try {
        val params = HashMap<String, Any?>()
        params["deviceId"] = DensityUtil.getDeviceId()
        params["deviceModel"] = DensityUtil.deviceMode
        params["deviceName"] = BaseApplication.bluetoothName
        NetworkProvider.toolApi.addTrustedDevice(params)
    } catch (e: Exception) {
        // Trusting the device is best-effort; failures are ignored
    }
}
