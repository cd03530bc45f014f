/*
 * Fetches start-up data in a singleton view model: checkAppUpdate first asks the tool API for the
 * privacy policy dictionary entries, then for the app version, and publishes each result to its
 * LiveData. Every response is checked twice, first for HTTP status 200 and then for a body code of
 * 0; failures are toasted and passed to handleHttpError. refreshToken runs the same checks on the
 * token refresh call. Since LiveData.value may only be set on the main thread, both functions must
 * be called from a main-thread coroutine.
 */
package app.update

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils

import com.google.gson.Gson
import com.melroto.mro.base.appupdater.AppPrivacyResponse
import com.melroto.mro.base.appupdater.AppUpdaterBean
import com.melroto.mro.base.resp.BaseResponse

object AppInitViewModel: BaseViewModel() {

    @JvmField val appUpdaterLiveData = MutableLiveData<AppUpdaterBean?>()
    @JvmField val privacyPolicyLiveData = MutableLiveData<List<AppPrivacyResponse>>()

    suspend fun checkAppUpdate() {
        try {
            val params = HashMap<String, Any>()
            // Both dictionary keys go in one comma-separated queryName, so a single request
            // returns the policy version and content.
            params["queryName"] = "app-privacyPolicyVersion,app-privacyPolicyContent"
            val response = NetworkProvider.getToolApi().getMultipleDictData(params)
            // A non-200 response has no parsed body, so the error body text is decoded by Gson
            // into a raw BaseResponse for its code, errCode and msg.
            if (response.code() != 200) {
                val baseResponse =
                    Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.message())) ToastUtils.showToast(response.message())
                baseResponse.msg
                baseResponse.code
                privacyPolicyLiveData.value = emptyList()
                handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
            }
            // Unchecked cast of the parsed body; only code 0 counts as success.
            val baseResponse: BaseResponse<ArrayList<AppPrivacyResponse>>? = response.body() as BaseResponse<ArrayList<AppPrivacyResponse>>?
            if (baseResponse == null || baseResponse.code != 0) {
                ToastUtils.showToast(baseResponse?.msg)
                baseResponse?.msg
                baseResponse?.code
                privacyPolicyLiveData.value = emptyList()
                handleHttpError(baseResponse?.code, baseResponse?.errCode, baseResponse?.msg)
            }
            // A missing data field becomes an empty list, so this line never posts null.
            val data = (baseResponse?.data ?: emptyList<AppPrivacyResponse>()) as List<AppPrivacyResponse>
            privacyPolicyLiveData.value = data

            val response2 = NetworkProvider.getToolApi().getAppVersion()
            if (response2.code() != 200) {
                val baseResponse =
                    Gson().fromJson(response2.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response2.message())) ToastUtils.showToast(response2.message())
                baseResponse.msg
                baseResponse.code
                appUpdaterLiveData.value = null
                handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
            }

            val baseResponse2: BaseResponse<AppUpdaterBean>? = response2.body() as BaseResponse<AppUpdaterBean>?
            if (baseResponse2 == null || baseResponse2.code != 0) {
                ToastUtils.showToast(baseResponse2?.msg)
                baseResponse2?.msg
                baseResponse2?.code
                appUpdaterLiveData.value = null
                handleHttpError(baseResponse2?.code, baseResponse2?.errCode, baseResponse2?.msg)
            }
            // Without data, a fresh AppUpdaterBean is created by reflection, which needs a public
            // no-argument constructor, so this line never posts null.
            val data2 = baseResponse2?.data ?: AppUpdaterBean::class.java.newInstance()
            appUpdaterLiveData.value = data2
        } catch (e: Exception) {
            // Any exception, including one from the version request after the policy list was
            // posted, resets both LiveData to null and an empty list.
            e.printStackTrace()
            appUpdaterLiveData.value = null
            privacyPolicyLiveData.value = emptyList()
        }
    }

    /**
     * Calls refreshTokenExpires with the same status and body-code checks; exceptions are only
     * printed.
     */
    suspend fun refreshToken() {
        try {
            val response2 = NetworkProvider.getToolApi().refreshTokenExpires()
            if (response2.code() != 200) {
                val baseResponse =
                    Gson().fromJson(response2.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response2.message())) ToastUtils.showToast(response2.message())
                baseResponse.msg
                baseResponse.code
                handleHttpError(baseResponse.code, baseResponse.errCode, baseResponse.msg)
            }

            val baseResponse2: BaseResponse<Boolean>? = response2.body() as BaseResponse<Boolean>?
            if (baseResponse2 == null || baseResponse2.code != 0) {
                ToastUtils.showToast(baseResponse2?.msg)
                baseResponse2?.msg
                baseResponse2?.code
                handleHttpError(baseResponse2?.code, baseResponse2?.errCode, baseResponse2?.msg)
            }
            val data = baseResponse2?.data ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
