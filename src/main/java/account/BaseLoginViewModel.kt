/*
 * Drives the login screens: checks a phone number, fetches a user's account info from a token,
 * logs in with a password, sends SMS codes and commits a finished login into shared state.
 * Password login first gets a token, then calls getUserInfo with it, and only its success callback
 * reaches loginSuccess. loginSuccess removes the account from a stored map, resets BaseViewModel's
 * flags, posts the user and token to shared LiveData, saves them through AccountUtil and
 * identifies the user to SensorsDataAPI. Each request counts HTTP 200 with body code 0 as success;
 * other results toast a message and pass code, errCode and msg to handleHttpError.
 */
package account

import account2.AccountUtil
import address.AddressManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AuthTokenData
import com.melroto.mro.data.CheckPhoneInfo
import com.melroto.mro.data.LoginResult
import com.melroto.mro.data.UserAccountInfo
import event.EventBus
import app.api.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.log.AppLogger
import app.api.NetworkProvider
import org.json.JSONException
import org.json.JSONObject
import storage.SpUtils
import app.ui.MessageDialogBuilder
import app.ui.ToastUtils
import app.ads.PriceFormatter
import java.util.HashMap
import account.sendCode as sendSmsCode

/**
 * Open for subclasses; it relies on loading, forbiddenEvent, handleHttpError and the shared
 * userInfo, loginToken and tokenExpired from BaseViewModel.
 */
open class BaseLoginViewModel : BaseViewModel() {

    val tag = "BaseLoginViewModel"
    val loginResult = MutableLiveData<LoginResult>()

    /**
     * 检查当前登陆用户是否需要认证和身份认证
     */
    fun checkAuthenticated(context: Context, accountInfo: UserAccountInfo, isFirst: Boolean) {
        // Only userIdentity "1" is checked, so any other value or null skips the screen; the phone
        // passed on is "" when mobile is null.
        if (accountInfo.userIdentity == "1") {
            if (accountInfo.authenticatedStatus == "0" || accountInfo.authenticatedStatus == null) {//未认证则打开认证页面
                SubjectAuthenticationActivity.start(
                    context,
                    isFirst,
                    fromType = 2,
                    phone = accountInfo.mobile ?: ""
                )
            }
        }
    }

    /**
     * 检查当前登陆用户是否需要认证和身份认证
     */
    fun checkAuthenticated(view: View, accountInfo: UserAccountInfo, isFirst: Boolean) {
        // Lets passwordLogin, which holds only a View, reuse the Context overload.
        val context = view.context
        checkAuthenticated(context, accountInfo, isFirst)
    }

    /**
     * 检查手机号
     * @param phone String /  手机号
     */
    fun checkPhone(phone: String, block: (CheckPhoneInfo) -> Unit) {
        // The whole body runs on an IO thread, including block, so block must post to LiveData
        // rather than set it or touch views.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                val userResponse = NetworkProvider.getToolApi().checkPhoneVerification(phone, 1, 2)
                // 处理结果
                if (userResponse.code() == 200) {
                    if (userResponse.body()?.code == 0) {
                        // A null data field still yields an object: reflection builds one with
                        // default fields, which needs a no-argument constructor, so block never
                        // receives null.
                        val checkPhoneInfo = userResponse.body()?.data ?: CheckPhoneInfo::class.java.newInstance()
                        block(checkPhoneInfo)
                        loading.postValue(false)
                    } else {
                        ToastUtils.showToast(userResponse.body()?.msg)
                        handleHttpError(
                            userResponse.body()?.code,
                            userResponse.body()?.errCode,
                            userResponse.body()?.msg
                        )
                    }
                } else {
                    // On a non-200 reply the toast shows the HTTP reason phrase, while code,
                    // errCode and msg come from the parsed error body.
                    val errorResponse = Gson().fromJson(
                        userResponse.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    errorResponse.let {
                        if (!TextUtils.isEmpty(userResponse.message())) {
                            ToastUtils.showToast(userResponse.message())
                        }
                        handleHttpError(it.code, it.errCode, it.msg)
                    }
                }
            } catch (e: Exception) {
                // Clears the spinner for any failure, including exceptions thrown by
                // handleHttpError inside the try.
                loading.postValue(false)
            }
        }
    }

    /**
     * An empty token fails at once on the calling thread, without a request. Both callbacks
     * otherwise run on the main thread (they set LiveData values and finish screens).
     */
    fun getUserInfo(token: String, success: (UserAccountInfo) -> Unit, failure: () -> Unit = {}) {
        if (token.isEmpty()) {
            failure()
            return
        }
        viewModelScope.launch {
            try {
                val userResponse = NetworkProvider.getToolApi().getUserAuthentication(token)
                // 处理结果
                if (userResponse.code() == 200) {
                    if (userResponse.body()?.code == 0) {
                        val userInfo = userResponse.body()?.data ?: UserAccountInfo::class.java.newInstance()
                        success(userInfo)
                    } else {
                        ToastUtils.showToast(userResponse.body()?.msg)
                        // failure runs before handleHttpError so the caller clears its spinner
                        // first; if handleHttpError throws, the catch below calls failure a second
                        // time.
                        failure()
                        handleHttpError(
                            userResponse.body()?.code,
                            userResponse.body()?.errCode,
                            userResponse.body()?.msg
                        )
                    }
                } else {
                    // With an empty error body Gson returns null here, and the field reads below
                    // then throw into the catch, which logs and calls failure.
                    val errorResponse =
                        Gson().fromJson(userResponse.errorBody()?.string(), BaseResponse::class.java)
                    errorResponse.let {
                        if (!TextUtils.isEmpty(userResponse.message())) {
                            ToastUtils.showToast(userResponse.message())
                        }
                        failure()
                        handleHttpError(it.code, it.errCode, it.msg)
                    }
                }
            } catch (e: Exception) {
                // Every exception, including a failed request, ends in failure; success is never
                // called after one.
                AppLogger.e(tag, e)
                failure()
            }
        }
    }

    fun loginSuccess(info: UserAccountInfo, account: String?, token: String, isRegister: Boolean = false) {
        // runBlocking holds the calling thread until the stored map is rewritten, so the account
        // is gone from it before any login state is posted. Example: stored {"a":2.0} with account
        // "a" is saved back as {}.
        runBlocking(Dispatchers.IO) {
            // 从缓存的映射中移除当前账号
            val str: String? = SpUtils.readValue(22, "")
            var hashMap = HashMap<String, Double>()
            if (!str.isNullOrEmpty()) {
                // The map is parsed with a raw HashMap class; only the presence of a key is used,
                // so the value type does not matter here.
                hashMap = Gson().fromJson(str, HashMap<String, Double>().javaClass)
            }
            // A null account is looked up as the key "null"; the map is written back only when an
            // entry was actually removed.
            if (hashMap[account.toString()] != null) {
                hashMap.remove(account.toString())
                val jsonStr = Gson().toJson(hashMap)
                SpUtils.saveValue(22, jsonStr)
            }
        }
        // Flags are reset synchronously before the posts, so observers that later receive the new
        // token see tokenExpired as false.
        forbiddenEvent.postValue(false)
        BaseViewModel.tokenExpired = false
        BaseViewModel.userInfo.postValue(info)
        AccountUtil.saveUserAccountInfo(info, token)
        BaseViewModel.loginToken.postValue(token)
        // Tells listeners of "refreshData" to reload now that a user is logged in.
        EventBus.getEvent<Boolean>("refreshData").post(true)
        // passwordLogin passes isAlertLogin as isRegister, so observers of tokenData get that flag
        // with the token.
        tokenData.postValue(AuthTokenData(token, isRegister))
        if (account != null) {
            AccountUtil.saveLoginPhone(account)//将当前登录的手机号保存
        }
        //设置神策人请系统用户(用户编码)
        val userCode = info.userCode
        // An empty userCode falls back to the code already held in BaseViewModel.userInfo, and
        // only when AccountUtil.requireLogin() returns true.
        if (userCode.isEmpty()) {
            if (AccountUtil.requireLogin()) {
                SensorsDataAPI.sharedInstance().login(BaseViewModel.userInfo.value?.userCode)
            }
        } else {
            SensorsDataAPI.sharedInstance().login(userCode)
        }
        AddressManager.getInstance().onLogin()
    }

    fun passwordLogin(
        account: String,
        password: String,
        view: View,
        isAlertLogin: Boolean = false,
        userCheck: Boolean = true
    ) {
        val param = HashMap<String, Any?>()
        param["accountOrMobile"] = account
        // Only the output of PriceFormatter.encrypt goes into the request; the plain password is
        // not put in the map.
        param["password"] = PriceFormatter.encrypt(password)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                loading.postValue(true)
                //使用手机号密码登录： loginWithAccountOrPhone
                val userResponse = NetworkProvider.getToolApi().loginWithAccountOrPhone(param)
                // 处理结果
                if (userResponse.code() == 200) {
                    if (userResponse.body()?.code == 0) {
                        // This local shadows the loginResult field, which this method leaves
                        // unchanged.
                        val loginResult = userResponse.body()?.data ?: LoginResult::class.java.newInstance()
                        val token = loginResult.token
                        // getUserInfo starts its own viewModelScope coroutine, so both callbacks
                        // run on the main thread, which is why view.visibility may be changed
                        // inside.
                        getUserInfo(token, { userInfo ->
                            loading.postValue(false)
                            // A normal login always checks authentication with isFirst true; an
                            // alert login hides the view only when userCheck is set and otherwise
                            // changes no view.
                            if (!isAlertLogin) {
                                checkAuthenticated(view, userInfo, !isAlertLogin)
                            } else if (userCheck) {
                                view.visibility = View.GONE
                            }
                            loginSuccess(userInfo, account, loginResult.token, isAlertLogin)
                        }, {
                            loading.postValue(false)
                        })
                    } else {
                        ToastUtils.showToast(userResponse.body()?.msg)
                        // errCode 20000 also opens the login error dialog, switched to Main
                        // because a dialog must be built on the UI thread.
                        if (userResponse.body()?.errCode == 20000) {
                            withContext(Dispatchers.Main) {
                                showLoginErrorDialog(view, account)
                            }
                        }
                        handleHttpError(
                            userResponse.body()?.code,
                            userResponse.body()?.errCode,
                            userResponse.body()?.msg
                        )
                    }
                } else {
                    val errorResponse =
                        Gson().fromJson(userResponse.errorBody()?.string(), BaseResponse::class.java)
                    errorResponse.let {
                        if (!TextUtils.isEmpty(userResponse.message())) {
                            ToastUtils.showToast(userResponse.message())
                        }
                        if (it?.errCode == 20000) {
                            withContext(Dispatchers.Main) {
                                showLoginErrorDialog(view, account)
                            }
                        }
                        handleHttpError(it.code, it.errCode, it.msg)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(false)
                // ApiException gets no generic toast here; any other exception shows
                // toast_debug_login_error after the spinner is cleared.
                if (e !is ApiException) {
                    ToastUtils.showToastRes(R.string.toast_debug_login_error)
                }
            }
        }
    }

    private fun showLoginErrorDialog(view: View, account: String) {
        val context: Context = view.context
        // The dialog shows login_error with rebind and cancel buttons whose handlers take no
        // action of their own.
        val builder = MessageDialogBuilder(context)
        builder.setMessageRes(R.string.login_error)
        // Setting both buttons shows each of them and the divider between them.
        builder.setPositiveButton(R.string.login_rebind_account) { dialog, which ->
        }
        builder.setNegativeButton(R.string.common_cancel) { dialog, which ->
        }
        builder.show()
    }

    /**
     * JvmOverloads gives Java callers a version without failed, which then defaults to doing
     * nothing.
     */
    @JvmOverloads
    fun sendCode(
        phone: String,
        codeType: Int,
        success: () -> Unit,
        failed: () -> Unit = {}
    ) {
        // Only codes 1, 2, 5 and 7 get a label; for example codeType 3 leaves the map empty, so
        // GetCode is tracked with no properties but the SMS is still requested.
        val serviceType = when (codeType) {
            1 -> "登录"
            2 -> "注册"
            5 -> "忘记密码"
            7 -> "微信登录"
            else -> null
        }
        val map = HashMap<String, Any?>()
        serviceType?.let { map["service_type"] = it }
        try {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("GetCode", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Tracking happens first, before the request, whatever its outcome; sending is handed to
        // the top-level sendCode imported as sendSmsCode, on the scope's main dispatcher.
        viewModelScope.launch {
            sendSmsCode(phone, codeType, success, failed)
        }
    }

    fun trackLoginClick(loginMethod: String) {
        val map = HashMap<String, Any?>()
        // The chosen method is recorded as the login_method property of a LoginButtonClick event;
        // a JSONException is only printed and the event is skipped.
        map["login_method"] = loginMethod
        try {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("LoginButtonClick", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Kept in the companion, so it outlives any one ViewModel and is shared by all;
         * loginSuccess posts to it through tokenData.
         */
        var loginLiveData = MutableLiveData<AuthTokenData?>()

        /** [loginLiveData] under its other name; screens may replace the instance. */
        val tokenData get() = loginLiveData
    }
}
