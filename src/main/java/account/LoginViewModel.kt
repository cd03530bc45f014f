/*
 * Backs the login screen with data-binding observables, plus aliases under the names the layout
 * binding reads. Every login path first requires the agreement box: if it is unchecked,
 * CheckAgreeDialog is shown, and on consent the box is ticked and the action retried. The SMS flow
 * validates the number, confirms it is registered, then opens the captcha dialog with a
 * LoginCaptchaCallback. The countdown state lives in the companion object, so it outlives any one
 * view model and a reopened page can resume it. A successful code login fetches the user info,
 * resets the countdown and finishes the host activity.
 */
package account

import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.api.NetworkProvider
import account2.AccountUtil
import app.ui.ToastUtils
import app.wechat.WeChatApi
import app.ads.PriceFormatter
import app.base.BindingAdapters.finishHostActivity
import app.api.ApiException
import com.google.gson.Gson
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.LoginResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LoginViewModel : BaseLoginViewModel() {
    val agreed = ObservableBoolean(false)
    val loginMobile = ObservableField<String>()
    val loginTarget = ObservableField<String>("")
    val countdownText = ObservableField<String>()
    val sendCodeEnabled = ObservableField<Boolean>()
    @JvmField val password = ObservableField<String>()
    val toastMessage2: ObservableField<String> = ObservableField("")
    val errorMessage = ObservableField("")
    val loginMode = ObservableInt(1)
    @JvmField val verifyCode = ObservableField<String>()
    // The names activity_login's binding (LoginPhoneBinding) reads, for the same fields: its
    // "account" is the account of password login (password above), its password is loginTarget.
    @JvmField val phone = loginMobile
    @JvmField val account = password
    @JvmField val agreementChecked = agreed
    @JvmField val loginType = loginMode
    @JvmField val codeButtonText = countdownText
    @JvmField val codeButtonEnabled = sendCodeEnabled
    /**
     * These aliases hold the same objects, not copies, so the layout's title shows toastMessage2
     * and its password hint shows errorMessage.
     */
    @JvmField val title = toastMessage2
    @JvmField val passwordHint = errorMessage

    companion object {
        /** The seconds the running countdown has left (0 when none runs), which a reopened page resumes. */
        val COUNTDOWN_TIME: Int get() = countdownSeconds

        /**
         * countdownSeconds is read by COUNTDOWN_TIME and decremented by the running countdown
         * loop. lastSendTimeMillis is that loop's last tick time, or 0 when no countdown is
         * recorded.
         */
        var countdownSeconds = 0
        var lastSendTimeMillis = 0L

        var countdownTotal = 0
        var lastCountdownMillis = 0L
    }

    init {
        // Editing the mobile number or the code clears toastMessage2, so a stale validation
        // message goes away as the user types.
        loginMobile.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                toastMessage2.set("")
            }
        })
        verifyCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                toastMessage2.set("")
            }
        })
    }

    fun toggleAgreement() {
        agreed.set(!agreed.get())
    }

    fun loginWithPassword(view: View) {
        app.ui.ViewUtils.hideKeyboard(view)

        // onAgree runs only after the dialog, when agreed is false, so the toggle makes it true
        // and the retried call passes this check.
        if (!agreed.get()) {
            CheckAgreeDialog.show(view.context as FragmentActivity, object : CheckAgreeDialog.CheckAgreeListener {
                override fun onAgree() {
                    toggleAgreement()
                    loginWithPassword(view)
                }
            })
            return
        }

        // Password login validates the number held in password (bound as "account"), and a bad
        // number is reported through errorMessage, which the layout shows as passwordHint.
        val mobile = password.get()
        if (mobile == null || TextUtils.isEmpty(mobile) || !PriceFormatter.formatter.isValid(mobile)) {
            errorMessage.set(BaseApplication.getInstance().getString(R.string.txt_valid_phone))
            return
        }
        trackLoginClick("PASSWORD")
        passwordLogin(mobile, loginTarget.get() ?: "", view)
    }

    fun loginWithVerifyCode(view: View) {
        app.ui.ViewUtils.hideKeyboard(view)

        if (!agreed.get()) {
            CheckAgreeDialog.show(view.context as FragmentActivity, object : CheckAgreeDialog.CheckAgreeListener {
                override fun onAgree() {
                    toggleAgreement()
                    loginWithVerifyCode(view)
                }
            })
            return
        }
        val mobile = loginMobile.get()
        if (mobile == null || TextUtils.isEmpty(mobile) || !PriceFormatter.formatter.isValid(mobile)) {
            toastMessage2.set(view.context.getString(R.string.txt_valid_phone))
            return
        }
        if (TextUtils.isEmpty(verifyCode.get())) {
            toastMessage2.set((view.context.getString(R.string.txt_valid_verify_code)))
            return
        }
        trackLoginClick("MOBILE")

        // Each branch in the coroutine below clears loading again: the user-info callbacks, the
        // non-zero code branch, the non-200 branch and the catch.
        loading.setValue(true)

        viewModelScope.launch(Dispatchers.Main) {
            try {

                val params = HashMap<String, String?>()
                params["loginMobile"] = loginMobile.get()
                params["verifyCode"] = verifyCode.get()
                val it = NetworkProvider.getToolApi().loginWithMobile(params)

                val code2 = it.raw().code

                if (code2 == 200) {

                    val responseState = it.body()

                    if (responseState?.code == 0) {
                        val loginResult = responseState.data ?: LoginResult()
                        // The success lambda resets the static countdown, so a later page starts
                        // with a fresh send button. It then records the login, runs
                        // checkAuthenticated and closes the host activity.
                        getUserInfo(loginResult.token, {
                            lastSendTimeMillis = 0
                            countdownSeconds = 0
                            loading.setValue(false)
                            loginSuccess(it, loginMobile.get(), loginResult.token)
                            checkAuthenticated(view, it, true)
                            finishHostActivity(view)
                        }, {
                            loading.setValue(false)
                        })
                        return@launch

                    } else {
                        var msg: String = responseState?.msg ?: ""
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.show(msg)
                        }
                        loading.setValue(false)
                        // 错误处理有点啰嗦
                        handleHttpError(responseState?.code, responseState?.errCode, responseState?.msg)
                    }

                } else {
                    // Unlike checkTicket, this parse is unguarded: an empty body gives a null
                    // state or an exception, and either ends in the catch below, which shows the
                    // network-error toast.
                    val state = Gson().fromJson(it.errorBody()?.string(), BaseResponse::class.java)
                    // The HTTP status message and the server's msg can both be toasted, one after
                    // the other.
                    if (!TextUtils.isEmpty(it.raw().message)) {
                        ToastUtils.show(it.raw().message)
                    }
                    var msg: String = state.msg ?: ""
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg)
                    }
                    loading.setValue(false)
                    handleHttpError(state.code, state.errCode, state.msg)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                loading.setValue(false)
                // ApiException is left out of the generic network-error toast; every other
                // exception shows it.
                if (exception !is ApiException) {
                    ToastUtils.showResId(R.string.tip_net_error)
                }
            }
        }
    }

    fun refreshUserInfo() {

        // A non-null loginToken value is used as the token; otherwise the stored token is
        // loaded, and it may be null.
        val token = if (loginToken.value != null) {
            loginToken.value ?: ""
        } else {
            AccountUtil.token
        }

        getUserInfo(token, { data ->
            val changed = data != userInfo.value
            userInfo.value = data
            if (changed) {
                // the token is read again at the time the user info changes
                val currentToken = if (loginToken.value != null) {
                    loginToken.value ?: ""
                } else {
                    AccountUtil.token
                }
                // runBlocking holds the calling thread until the account info is saved.
                runBlocking {
                    AccountUtil.saveUserAccountInfo(data, currentToken)
                }
            }
        }, {
        })
    }

    /**
     * Here the number is validated before the agreement check, while the login methods check
     * agreement first; a retry after consent validates the number again.
     */
    fun requestVerifyCode(view: View) {
        val mobile = loginMobile.get()
        if (mobile == null || TextUtils.isEmpty(mobile) || !PriceFormatter.formatter.isValid(mobile)) {
            toastMessage2.set(BaseApplication.getInstance().getString(R.string.txt_valid_phone))
            return
        }

        if (!agreed.get()) {
            CheckAgreeDialog.show(view.context as FragmentActivity, object : CheckAgreeDialog.CheckAgreeListener {
                override fun onAgree() {
                    toggleAgreement()
                    requestVerifyCode(view)
                }
            })
            return
        }

        //校验注册手机号
        checkPhone(mobile, {
            if (it.isRegistered) {
                //弹窗验证
                val callback = LoginCaptchaCallback(this@LoginViewModel)
                val activity = view.context as FragmentActivity
                // MainScope is not tied to viewModelScope, so the captcha dialog launch is not
                // cancelled when the view model is cleared.
                MainScope().launch {
                    AccountUtil.showTencentCaptchaDialog(activity, callback)
                }
            } else {
                toastMessage2.set(BaseApplication.getInstance().getString(R.string.txt_valid_phone_not_registered))
            }
        })
    }

    /**
     * With seconds ≤ 0, the countdown resets and the button is re-enabled. Otherwise, a recorded
     * lastSendTimeMillis means a countdown was already running, and the time since its last tick
     * is subtracted. Example: countdownSeconds is 40 and the last tick was at T;
     * startCountdown(40) at T+10 s gives diff 10, which is not above 40, so the count resumes at
     * 30. At T+50 s, 50 exceeds 40 and the button resets.
     */
    fun startCountdown(seconds: Int) {
        // 重启页面也要能够倒数
        if (seconds <= 0) {
            countdownSeconds = 0
            sendCodeEnabled.set(true)
            countdownText.set(BaseApplication.getInstance().getResources().getString(R.string.authentication_code_txt))
            return
        }

        val currentTime = System.currentTimeMillis()
        // diff counts from the loop's last tick, not from when the code was sent, because the loop
        // refreshes lastSendTimeMillis every second.
        val diff = (currentTime - lastSendTimeMillis) / 1000
        //  如果有记录时间，说明不是第一次运行
        if (lastSendTimeMillis > 0) {
            //  判断是否已经过了倒数时间
            if ((System.currentTimeMillis() - lastSendTimeMillis) / 1000 > countdownSeconds) { //  大于倒数时间，倒数结束
                lastSendTimeMillis = 0
                startCountdown(0)
                return
            } else {
                countdownSeconds = (seconds - diff).toInt()
            }
        } else {    //  第一次进入该方法，此时countdownSeconds等于0
            countdownSeconds = seconds
        }

        // Each tick shows the remaining seconds, keeps the button disabled, decrements the shared
        // counter and stamps the time around a 1 s delay. If viewModelScope is cancelled
        // mid-count, the statics keep the remaining value for the next instance.
        viewModelScope.launch {
            while (countdownSeconds > 0) {
                countdownText.set("${countdownSeconds}s")
                sendCodeEnabled.set(false)
                countdownSeconds -= 1
                lastSendTimeMillis = System.currentTimeMillis()
                delay(1000)
                lastSendTimeMillis = System.currentTimeMillis()
            }
            lastSendTimeMillis = 0
            sendCodeEnabled.set(true)
            countdownText.set(BaseApplication.getInstance().getResources().getString(R.string.authentication_code_txt))
        }
    }

    fun loginWithWechat(view: View) {
        // The click is tracked before the install and agreement checks, so it is recorded even
        // when login goes no further.
        trackLoginClick("wechatApp")
        if (!WeChatApi.isWxInstalled()) {
            ToastUtils.showResId(R.string.txt_not_installed_wechat)
            return
        }
        if (!agreed.get()) {
            CheckAgreeDialog.show(view.context as FragmentActivity, object : CheckAgreeDialog.CheckAgreeListener {
                override fun onAgree() {
                    toggleAgreement()
                    // After consent, the auth request is sent directly rather than by calling
                    // loginWithWechat again, so the install check is not repeated.
                    WeChatApi.sendAuthRequest()
                }
            })
        } else {
            WeChatApi.sendAuthRequest()
        }
    }
}
