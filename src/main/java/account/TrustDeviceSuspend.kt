/*
 * Registers this device as trusted by sending its id, model and Bluetooth name, with an empty name
 * when none is set. Every exception is swallowed and the response is not read, so callers never
 * see a failure. TrustDeviceSuspend exposes this as a suspend function of CoroutineScope.
 */
package account

import app.api.NetworkProvider
import app.ui.DensityUtil
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 信任设备扩展函数
 * 调用接口将当前设备添加为信任设备
 */
suspend fun trustDeviceSuspend() {
    try {
        val paramsMap = HashMap<String, Any>()
        paramsMap["deviceId"] = DensityUtil.getDeviceId()
        paramsMap["deviceModel"] = DensityUtil.deviceMode
        // A null Bluetooth name becomes an empty string, so the key is always present.
        paramsMap["deviceName"] = BaseApplication.bluetoothName ?: ""
        NetworkProvider.getToolApi().addTrustedDevice(paramsMap)
    } catch (e: Exception) {
        // 添加信任设备失败时忽略
    }
}

/** The launchable form of [trustDeviceSuspend], as its callers start it. */
class TrustDeviceSuspend(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the call simply delegates to trustDeviceSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = trustDeviceSuspend()
}
