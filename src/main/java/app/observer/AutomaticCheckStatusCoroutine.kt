/*
 * Fetches the current approval user for AuthenticationViewModel and publishes it to
 * authenticationResult, setting loading around the call. An HTTP 200 whose body code is 0
 * publishes the data. Any other outcome shows a toast and passes the codes to handleHttpError. An
 * exception only clears loading.
 */
package app.observer

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AuthenticationResultData
import com.google.gson.Gson

internal suspend fun AuthenticationViewModel.getAutomaticCheckStatus() {
    try {
        loading.value = true
        val resp = NetworkProvider.getToolApi().getCurrentApprovalUser()
        // The body's own code decides success only when the HTTP status is 200.
        if (resp.raw().code == 200) {
            val response = resp.body() as BaseResponse<AuthenticationResultData>?
            if (response?.code == 0) {
                loading.value = false
                // newInstance uses the no-argument constructor, so a missing data field still
                // publishes a non-null value.
                authenticationResult.value = response?.data ?: AuthenticationResultData::class.java.newInstance()
            } else {
                ToastUtils.show(response?.msg)
                loading.value = false

                handleHttpError(response?.code, response?.errCode, response?.msg)
            }

        } else {
            // The error body is parsed with the JSON library's shrunk class
            val errorResponse = runCatching {
                Gson().fromJson(
                    resp.errorBody()?.string(),
                    BaseResponse::class.java
                )
            }.getOrNull()
            val msg = resp.raw().message
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.show(msg)
            }
            loading.value = false

            // Prefers the code and message from the parsed error body, and falls back to the HTTP
            // status and message when parsing fails or a field is absent.
            handleHttpError(errorResponse?.code ?: resp.raw().code, errorResponse?.errCode, errorResponse?.msg ?: msg)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        loading.value = false
    }

}
