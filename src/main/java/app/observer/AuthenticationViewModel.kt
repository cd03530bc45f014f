/*
 * Holds the enterprise authentication form as observable fields for data binding and runs the
 * screen's lookups. fetchAutomaticCheckCount asks, on the IO dispatcher, how many automatic checks
 * remain for mobile. It posts the answer and sets amended once none remain.
 * checkAuthenticationStatus reloads the user's info through getUserInfo with the shared callback
 * objects, and openLicenseExample opens a web page. The distributionAuthentication extension reads
 * these same fields, so mobile, the tokens and the photo should be filled before it runs.
 */
package app.observer

import account.BaseLoginViewModel
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.debug.ApiHosts
import account2.AccountUtil
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.common.CommonWebActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AuthenticationResultData
import com.melroto.mro.data.AutomaticCheckCountData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticationViewModel : BaseLoginViewModel() {
    val automaticCheckCount = MutableLiveData<AutomaticCheckCountData>()
    /**
     * Set true by fetchAutomaticCheckCount when residueDegree is zero or less; the submission
     * sends it as 1 or 0.
     */
    val amended = ObservableBoolean(false)
    // Set true whenever OCR fails, so the editable enterprise info is shown.
    val showInfoContainer = ObservableBoolean(false)

    var enterpriseName = ObservableField<String>("")

    var taxNumber = ObservableField<String>("")

    var automaticToken = ""

    var businessLicensePhoto = ObservableField<String>("")

    /**
     * 手机号
     */
    var mobile = ""

    var onceToken = ""

    /**
     * 密码
     */
    var password = ""

    /**
     * 邀请码
     */
    var inviteCode = ""

    /**
     * 协议同意
     */
    var agreementChecked = ObservableBoolean(false)

    /**
     * 允许提交
     */
    val canSubmit = ObservableBoolean(true)

    /**
     * 认证类型
     */
    val authType = ObservableInt(1)

    /**
     * 营业执照是否必填（默认必填）
     */
    var licensePhotoRequired = true

    val authenticationResult = MutableLiveData<AuthenticationResultData>()
    /**
     * resultData is the same LiveData instance as authenticationResult, exposed as a plain Java
     * field, so a value posted to one is seen by observers of both.
     */
    @JvmField
    val resultData: MutableLiveData<AuthenticationResultData> = authenticationResult

    /**
     * HTTP 200 with body code 0 posts the data, or a default AutomaticCheckCountData when the body
     * has none. Other body codes and non-200 replies show a message and go to handleHttpError.
     * Exceptions are only printed.
     */
    fun fetchAutomaticCheckCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = NetworkProvider.getToolApi().getAutomaticCheckCount(mobile)
                if (response.raw().code == 200) {
                    if (response.body()?.code == 0) {
                        val data = response.body()?.data ?: AutomaticCheckCountData()
                        automaticCheckCount.postValue(data)
                        // Example: residueDegree 0 or -1 sets amended; 3 leaves it as it was.
                        if (data.residueDegree <= 0) {
                            amended.set(true)
                        }
                    } else {
                        ToastUtils.showMessage(response.body()?.msg)
                        response.body()?.msg
                        response.body()?.code
                        handleHttpError(
                            response.body()?.code,
                            response.body()?.errCode,
                            response.body()?.msg
                        )
                    }
                } else {
                    val error = response.errorBody()
                    // A missing or unparsable error body yields null, so handleHttpError then
                    // receives nulls.
                    val body = runCatching {
                        Gson().fromJson(error?.string(), BaseResponse::class.java)
                    }.getOrNull()
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.showMessage(response.raw().message)
                    }
                    body?.msg
                    body?.code
                    handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun checkAuthenticationStatus() {
        // A token held in BaseViewModel wins. AccountUtil is read only when that LiveData holds
        // null.
        val token = if (BaseViewModel.loginToken.value != null) {
            BaseViewModel.loginToken.value ?: ""
        } else {
            AccountUtil.token
        }
        // Failures reach NoOpCallback and are ignored.
        getUserInfo(token, RefreshUserInfoCallback, NoOpCallback)
    }

    fun openLicenseExample(view: View) {
        CommonWebActivity.start(
            view.context,
            "${ApiHosts.h5BaseUrl}#/licenseExample/licenseExample",
            null
        )
    }

}
