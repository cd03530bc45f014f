/*
 * Asks the tool API to generate a QR code and publishes the result through SceneViewModel's
 * sceneLiveData. The request map carries the given businessParams and uniqueCode plus fixed
 * businessType and executeType values. On HTTP 200 with body code 0, the SceneInfo is posted. Any
 * other outcome shows a toast and goes to handleHttpError. Any throwable is logged under TAG.
 */
package app.detail

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.SceneInfo
import com.google.gson.Gson

suspend fun SceneViewModel.generateQrcode(businessParams: String, uniqueCode: String) {
    try {
        val map: HashMap<String, Any?> = HashMap()
        map["businessParams"] = businessParams
        map["businessType"] = 0
        map["executeType"] = 2
        map["uniqueCode"] = uniqueCode
        val r = NetworkProvider.getToolApi().generateQrcode(map)
        if (r.raw().code == 200) {
            val baseResponse = r.body()
            if (baseResponse != null && baseResponse.code == 0) {
                // When data is null, a SceneInfo built reflectively with its no-argument
                // constructor is posted, so observers still get a value.
                val sceneInfo = (baseResponse.data ?: SceneInfo::class.java.newInstance()) as SceneInfo
                // postValue hands the value to the main thread, so this can run on any dispatcher.
                sceneLiveData.postValue(sceneInfo)
            } else {
                ToastUtils.showToast(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
        } else {
            val errorBody = r.errorBody()
            // The error body, if there is one, is parsed as a BaseResponse to recover its code and
            // message; a null string parses to null, hence the null-safe reads below.
            val errorBodyResponse = Gson().fromJson(errorBody?.string(), BaseResponse::class.java)
            if (!TextUtils.isEmpty(r.raw().message)) {
                ToastUtils.showToast(r.raw().message)
            }
            errorBodyResponse?.msg
            errorBodyResponse?.code
            // When the error body gives no code, the HTTP status is used; an unparseable 500 reply
            // passes 500.
            handleHttpError(
                errorBodyResponse?.code ?: r.raw().code,
                errorBodyResponse?.errCode,
                errorBodyResponse?.msg
            )
        }
    } catch (t: Throwable) {
        AppLogger.instance.error(TAG, t)
    }
}
