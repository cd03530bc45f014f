package account

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CaptchaInfo
import com.melroto.mro.data.CheckPhoneInfo
import com.melroto.mro.data.TicketResult
import com.melroto.mro.data.VerifyPhoneInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registration: the phone page (number, agreement box, inline message) and the password page (SMS
 * code, password, invitation code). The register button hands the certificate's once token to
 * subject authentication, which submits the account.
 */
class RegisteredViewModel : BaseLoginViewModel() {

    /**
     * Kept in the companion so a countdown outlives one view model and can resume from elapsed
     * time.
     */
    companion object {
        private var lastTickMillis: Long = 0L
        private var countdownSeconds: Int = 0
    }

    @JvmField val mobile = ObservableField("")
    /** Whether the agreement box is ticked. */
    @JvmField val busy = ObservableBoolean(false)
    /** The inline message under the phone number. */
    @JvmField val confirmPassword = ObservableField("")

    val verifyCode = ObservableField("")
    val password = ObservableField("")
    val invitationCode = ObservableField("")
    val countdownText = ObservableField<String>()
    val canResend = ObservableField(true)
    val captchaEnabled = ObservableField(true)
    val agreementArgument = ObservableField("")
    val invitationCodeEnabled = ObservableBoolean(true)
    val submitEnabled = ObservableBoolean(true)
    val passwordHintText = ObservableField("")

    fun checkRegistered(phone: String, block: (CheckPhoneInfo) -> Unit) = checkPhone(phone, block)

    /**
     * Checks the captcha ticket, then sends the SMS code. With no context the countdown starts;
     * with one the password page opens.
     */
    fun checkTicket(captchaInfo: CaptchaInfo, context: Context?) {
        viewModelScope.launch {
            try {
                loading.value = true
                val param = HashMap<String, Any>()
                param["appid"] = captchaInfo.appid
                param["captchaAppId"] = "YOUR_CAPTCHA_APP_ID"
                param["captchaType"] = 9
                param["clientType"] = 3
                param["randstr"] = captchaInfo.randstr
                param["ret"] = captchaInfo.ret
                param["ticket"] = captchaInfo.ticket
                param["target"] = mobile.get() ?: ""
                val response = NetworkProvider.getToolApi().checkCaptchaTicket(param)
                if (response.code() == 200) {
                    val body = response.body()
                    if (body?.code == 0) {
                        val onceToken = (body.data ?: TicketResult()).onceToken
                        sendSmsCoroutine(this@RegisteredViewModel, onceToken, context)
                    } else {
                        ToastUtils.show(body?.msg)
                        loading.value = false
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val state = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.show(response.message())
                    }
                    loading.value = false
                    handleHttpError(state.code, state.errCode, state.msg)
                }
            } catch (e: Exception) {
                loading.value = false
                ToastUtils.showRequestError(e)
            }
        }
    }

    fun startCountdown(seconds: Int) {
        if (seconds <= 0) {
            countdownSeconds = 0
            canResend.set(true)
            countdownText.set(BaseApplication.getInstance().resources.getString(R.string.send_vertify_code))
            return
        }
        if (lastTickMillis > 0) {
            // A countdown from an earlier page resumes from the time it has left.
            val interval = (System.currentTimeMillis() - lastTickMillis) / 1000
            if (interval > countdownSeconds) {
                lastTickMillis = 0L
                countdownSeconds = seconds
            } else {
                countdownSeconds = (countdownSeconds - interval).toInt()
            }
        } else {
            countdownSeconds = seconds
        }
        viewModelScope.launch {
            while (countdownSeconds > 0) {
                countdownText.set("${countdownSeconds}s")
                canResend.set(false)
                countdownSeconds--
                lastTickMillis = System.currentTimeMillis()
                delay(1000)
                lastTickMillis = System.currentTimeMillis()
            }
            lastTickMillis = 0L
            canResend.set(true)
            countdownText.set(BaseApplication.getInstance().resources.getString(R.string.send_vertify_code))
        }
    }

    /**
     * Gets the registration certificate for the number and code, then opens subject authentication
     * (type 1, registration) with its once token, the password and the invitation code.
     */
    fun register(view: View) {
        val context = view.context
        viewModelScope.launch {
            try {
                loading.value = true
                val params = HashMap<String, Any>()
                params["mobile"] = mobile.get() ?: ""
                params["verifyCode"] = verifyCode.get() ?: ""
                params["tenantId"] = 1
                val response = NetworkProvider.getToolApi().getRegisterCertificate(params)
                loading.value = false
                if (response.code() == 200) {
                    val body = response.body()
                    if (body?.code == 0) {
                        val info = body.data ?: VerifyPhoneInfo()
                        SubjectAuthenticationActivity.start(
                            context,
                            fromType = 1,
                            onceToken = info.onceToken,
                            phone = mobile.get() ?: "",
                            password = password.get() ?: "",
                            inviteCode = invitationCode.get() ?: ""
                        )
                    } else {
                        ToastUtils.show(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val state = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.show(response.message())
                    }
                    handleHttpError(state.code, state.errCode, state.msg)
                }
            } catch (e: Exception) {
                loading.value = false
                ToastUtils.showRequestError(e)
            }
        }
    }
}
