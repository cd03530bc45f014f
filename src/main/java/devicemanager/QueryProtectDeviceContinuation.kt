/*
 * Asks the server whether device protection is on and posts the answer to protectEnabled. A 200
 * reply with code 0 publishes its data. Other replies are toasted and passed to handleHttpError.
 * Exceptions are swallowed, which leaves protectEnabled unchanged.
 */
package devicemanager

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

internal suspend fun DeviceManagerViewModel.queryProtectDevice() {
    try {
        val apiRsp = NetworkProvider.getToolApi().isDeviceProtected()
        if (apiRsp.code() == 200) {
            val response = apiRsp.body()
            if (response != null && response.code == 0) {
                // A null data field counts as protection being off.
                val protect: Boolean = response.data ?: false
                protectEnabled.postValue(protect)
            } else {
                ToastUtils.show(response?.msg)
                handleHttpError(response?.code, response?.errCode, response?.msg)
            }
            return
        }

        var response = Gson().fromJson(apiRsp.errorBody()?.string(), BaseResponse::class.java)
        if (TextUtils.isEmpty(apiRsp.message()).not()) ToastUtils.show(apiRsp.message())
        handleHttpError(response.code, response.errCode, response.msg)
    } catch (e: Exception) {
    }
}
