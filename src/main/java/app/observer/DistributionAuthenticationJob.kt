/*
 * Submits the authentication form held in AuthenticationViewModel and routes the user afterwards.
 * It runs on viewModelScope's main dispatcher. It checks the license photo, raises loading, builds
 * a request map from the view model's fields and ScanActivity's static scan results, and posts it.
 * A successful reply on a signed-in account refreshes the user info and closes the screen.
 * Otherwise the user is logged in with the submitted mobile and password and told about the
 * invitation code. Each reply branch and the catch block clear loading.
 */
package app.observer

import account2.AccountUtil
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.base.BindingAdapters
import app.ads.PriceFormatter
import app.ui.MessageDialogBuilder
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.app.authentication.AuthenticationResultActivity
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AuthenticationResultData
import event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * 提交认证信息
 */
fun AuthenticationViewModel.distributionAuthentication(view: View) {
    viewModelScope.launch {
        try {
            // isEmpty() != false is true for both an empty and a null photo, since null?.isEmpty()
            // gives null; with licensePhotoRequired false any photo passes.
            if (licensePhotoRequired && businessLicensePhoto.get()?.isEmpty() != false) {
                ToastUtils.showMessage(R.string.please_fill_in_business_license_photo)
                return@launch
            }
            // loading is raised only after validation, so the early return leaves it untouched.
            loading.value = true
            val map = hashMapOf<String, Any?>().apply {
                put("amended", if (amended.get()) 1 else 0)
                put("automaticToken", automaticToken)
                put("businessLicensePhoto", businessLicensePhoto.get())
                put("enterpriseName", enterpriseName.get())
                put("taxNumber", taxNumber.get())
                put("mobile", mobile)
                put("onceToken", onceToken)
                // Only the sent copy of the password goes through PriceFormatter.encrypt; the
                // plain value stays in password for the later passwordLogin.
                put("password", PriceFormatter.encrypt(password))
                put("inviteMobile", ScanActivity.scanResult)
                val qrCodeInfo = ScanActivity.qrCodeInfo
                // Scanned QR info wins: its code replaces the typed inviteCode. The typed
                // inviteCode is sent only when there is no QR info and it is not empty.
                if (qrCodeInfo != null) {
                    put("inviteSource", qrCodeInfo.from)
                    put("inviteCode", qrCodeInfo.qRContentCode)
                    put("inviteScene", qrCodeInfo.inviteScene)
                } else if (!TextUtils.isEmpty(inviteCode)) {
                    put("inviteCode", inviteCode)
                }
            }
            val response = NetworkProvider.getToolApi().submitDistributionAuthentication(map)
            if (response.raw().code == 200) {
                if (response.body()?.code == 0) {
                    val data = response.body()?.data ?: AuthenticationResultData()
                    // A signed-in account re-checks its status with the current token. Otherwise
                    // (registration) the user is logged in with the credentials just submitted.
                    if (AccountUtil.requireLogin()) {
                        getUserInfo(AccountUtil.token, {
                            loading.value = false
                            // Only refresh the cached user info when the authentication state changed
                            if ((BaseViewModel.userInfo.value
                                    ?: AccountUtil.userAccountInfo)?.authenticatedStatus != it.authenticatedStatus
                                || (BaseViewModel.userInfo.value
                                    ?: AccountUtil.userAccountInfo)?.isCompletedAuthentication != it.isCompletedAuthentication
                            ) {
                                BaseViewModel.userInfo.value = it
                                // The save finishes before refreshData is posted.
                                runBlocking {
                                    AccountUtil.saveAccountInfoOnly(it)
                                }
                                EventBus.getEvent<Boolean>("refreshData").post(true)
                            }
                            // The result screen opens only when authType is not 1; the host
                            // activity closes in both cases.
                            if (authType.get() != 1) {
                                AuthenticationResultActivity.start(view.context)
                            }
                            BindingAdapters.finishHostActivity(view)
                        }) {
                            loading.value = false
                            BindingAdapters.finishHostActivity(view)
                            if (authType.get() != 1) {
                                AuthenticationResultActivity.start(view.context)
                            }
                        }
                    } else {
                        loading.value = false
                        passwordLogin(mobile, password, view, true, false)
                        // After registration, amended picks the message. True gives
                        // invitation_code_is_invalid: for authType 1 or 2 it appears in a
                        // non-cancelable dialog that closes the host on confirm, and for other
                        // types as a toast followed by an immediate close. False gives
                        // code_not_found. Example: authType 2 with amended true shows the dialog.
                        if (amended.get()) {
                            val type = authType.get()
                            if (type != 1 && type != 2) {
                                ToastUtils.showMessage(R.string.invitation_code_is_invalid)
                                BindingAdapters.finishHostActivity(view)
                            } else {
                                // The dialog is built on the main dispatcher.
                                withContext(Dispatchers.Main) {
                                    MessageDialogBuilder(view.context).apply {
                                        setMessageRes(R.string.invitation_code_is_invalid)
                                        setPositiveButton(R.string.confirm) { _, _ ->
                                            BindingAdapters.finishHostActivity(view)
                                        }
                                        setCancelable(false)
                                    }.create().show()
                                }
                            }
                        } else {
                            ToastUtils.showMessage(R.string.code_not_found)
                            BindingAdapters.finishHostActivity(view)
                        }
                    }
                } else {
                    ToastUtils.showMessage(response.body()?.msg)
                    response.body()?.msg
                    response.body()?.code
                    loading.value = false
                    handleHttpError(
                        response.body()?.code,
                        response.body()?.errCode,
                        response.body()?.msg
                    )
                }
            } else {
                val error = response.errorBody()
                // Without runCatching here, a parse failure reaches the catch block below, which
                // clears loading.
                val body = Gson().fromJson(error?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.raw().message)) {
                    ToastUtils.showMessage(response.raw().message)
                }
                body.msg
                body.code
                loading.value = false
                handleHttpError(body.code, body.errCode, body.msg)
            }
        } catch (e: Exception) {
            // Errors are only printed; no message is shown.
            e.printStackTrace()
            loading.value = false
        }
    }
}
