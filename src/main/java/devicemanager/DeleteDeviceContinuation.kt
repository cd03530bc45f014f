/*
 * Deletes one trusted device on the server as an extension of DeviceManagerViewModel and publishes
 * the removed id through deletedDeviceId. A successful delete then calls getTrustDevicesList, so
 * trustDevices observers receive the list without that device. Failures go to toasts and
 * handleHttpError. DeleteDeviceContinuation stores the view model and id it was built with and
 * runs the deletion when invoked.
 */
package devicemanager

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun DeviceManagerViewModel.deleteDevice(deviceId: String?) {
    try {
        // Loading turns on before the request, and each exit path below posts false again.
        loading.postValue(true)

        val params = HashMap<String, Any?>()
        params.put("deviceId", deviceId)

        val apiRsp = NetworkProvider.getToolApi().deleteTrustedDevice(params)
        if (apiRsp.code() == 200) {
            val response = apiRsp.body()
            if (response != null && response.code == 0) {
                val info: Any = response.data ?: Any::class.java.newInstance()
                // A null id is posted as an empty string because deletedDeviceId holds non-null
                // strings.
                deletedDeviceId.postValue(deviceId ?: "")
                loading.postValue(false)
                // 删除成功后刷新列表
                getTrustDevicesList()
            } else {
                ToastUtils.show(response?.msg)
                loading.postValue(false)
                handleHttpError(response?.code, response?.errCode, response?.msg)
            }
            // Returning here keeps a 200 reply out of the non-200 handling below.
            return
        }

        var response = Gson().fromJson(apiRsp.errorBody()?.string(), BaseResponse::class.java)
        if (TextUtils.isEmpty(apiRsp.message()).not()) ToastUtils.show(apiRsp.message())
        loading.postValue(false)
        handleHttpError(response.code, response.errCode, response.msg)
    } catch (e: Exception) {
        // This catch covers request, parsing and cancellation errors alike, and only clears
        // loading without a toast.
        loading.postValue(false)
    }
}

/** The launchable form of [deleteDevice], as its callers start it. */
class DeleteDeviceContinuation(
    private val viewModel: DeviceManagerViewModel,
    private val deviceId: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteDevice(deviceId)
}
