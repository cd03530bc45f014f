/*
 * Keeps the login session in SpUtils storage under keys 1 (phone), 2 (account JSON) and 3 (token),
 * and reads it back through AccountLiveData, which caches the token and account info after the
 * first read. Saving an account with a token starts a background push clientId bind and a tracking
 * event; saving null clears the stored values, resets shop and scan state, then unbinds and clears
 * addresses in the background. requireLogin and checkAuthenticated build on the token and account
 * getters, and can open the login or authentication screens. showTencentCaptchaDialog hosts a
 * captcha page in a WebView dialog that reports through CaptchaCallback.
 */
package account2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebView
import address.AddressManager
import app.api.NetworkProvider
import app.click.ActivityNavigator
import app.debug.ApiHosts
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.melroto.mro.R
import com.melroto.mro.app.authentication.AuthenticationResultActivity
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.base.push.CommonIntentService
import com.melroto.mro.data.UserAccountInfo
import app.scope.AppScope
import event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject
import state.AccountLiveData
import storage.SpUtils
import kotlin.coroutines.Continuation

object AccountUtil {

    // 存储键：1 登录手机号，2 用户帐号信息 JSON，3 Token
    fun saveAccountInfoOnly(accountInfo: UserAccountInfo?) {
        // runBlocking makes the caller wait until the write finishes; null stores an empty string,
        // which userAccountInfo later reads back as a fresh UserAccountInfo because Gson returns
        // null for empty input.
        runBlocking {
            if (accountInfo == null) {
                SpUtils.saveValue(2, "")
            } else {
                SpUtils.saveValue(2, Gson().toJson(accountInfo))

            }
        }
    }

    /**
     * The token argument is stored only together with a non-null account; a null account clears
     * keys 2 and 3 whatever token is passed.
     */
    fun saveUserAccountInfo(accountInfo: UserAccountInfo?, token: String) {
        runBlocking {
            if (accountInfo != null) {
                SpUtils.saveValue(2, Gson().toJson(accountInfo))
                SpUtils.saveValue(3, token)
                onLogin()
            } else {
                SpUtils.saveValue(2, "")
                SpUtils.saveValue(3, "")
                // 退出登录时，清空SensorsData中的Id
                SensorsDataAPI.sharedInstance().logout()
                // Listeners on "refreshData" receive true here, after both keys have already been
                // emptied.
                EventBus.getEvent<Boolean>("refreshData").post(true)
                ShopActivity.currentShopCode = ""
                ScanActivity.qrCodeInfo=null
                onLogout()
            }
        }

    }

    fun getLoginPhone(): String? {
        // Returns an empty string when no phone was saved.
        return runBlocking { SpUtils.readValue(1, "") }
    }

    fun saveLoginPhone(phone: String) {
        runBlocking { SpUtils.saveValue(1, phone) }
    }

    /**
     * Runs in AppScope.scope, so saveUserAccountInfo returns without waiting for the network bind.
     * Without a push clientId, neither the bind nor the tracking event happens.
     */
    private fun onLogin() {
        AppScope.scope.launch {
            var clientId: String? = null
            try {
                clientId = CommonIntentService.clientId
                if (clientId == null) return@launch

                val map = HashMap<String, Any>(2)
                map["clientId"] = clientId
                NetworkProvider.getToolApi().bindClientId(map)

            } catch (ex: Exception) {
                // A failed bind is logged and also skips the tracking event below.
                Log.e("YGP-Push", "bindClientId failed", ex)
                return@launch
            }

            // The clientId reaches tracking as property "extend1", copied into a JSONObject
            // because track takes JSON.
            try {
                val properties = HashMap<String, Any>()
                properties["extend1"] = clientId ?: ""
                try {
                    val sensorsData = JSONObject()
                    for ((key, value) in properties.entries) {
                        sensorsData.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("UserRegister", sensorsData)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            } catch (ex: Exception) {

            }
        }

    }


    /**
     * The unbind and the address clear sit in separate try blocks, so the address clear still runs
     * after any unbind failure.
     */
    private fun onLogout() {
        AppScope.scope.launch {
            try {
                val clientId = CommonIntentService.clientId
                if (clientId != null) {
                    val map = HashMap<String, Any>(2)
                    map["clientId"] = clientId
                    NetworkProvider.getToolApi().unbindClientId(map)
                }
            } catch (ex: Exception) {
                // If unbinding throws, the session user info below is still cleared.
                ex.printStackTrace()
            }
            try {
                AddressManager.instance.clear()
            } catch (ex: Exception) {

            }
        }
    }

    /**
     * 获取CustomerCode 值
     */
    val customerCode: String
        get() {
            val info = userAccountInfo
            // Yields an empty string when the account has no customer code.
            return info?.customerCode ?: ""
        }

    /**
     * 获取登录 Token 值
     */
    val token: String
        get() {
            // Served from AccountLiveData once cached. The first read loads key 3 and caches it,
            // even an empty string. On JsonSyntaxException it returns "" without caching, so the next read tries
            // storage again.
            return AccountLiveData.mToken.value ?: runBlocking {
                try {
                    SpUtils.readValue(3, "").also { AccountLiveData.mToken.value = it }
                } catch (e: JsonSyntaxException) {
                    ""
                }
            }
        }


    /**
     * 获取用户帐号信息
     */
    val userAccountInfo: UserAccountInfo?
        get() {
            // Checks the cache first; otherwise parses key 2, caching a blank UserAccountInfo when
            // the stored value is empty. As a result, this getter never returns null. Malformed
            // JSON also gives a blank object, but that one is not cached.
            return AccountLiveData.mUserInfo.value ?: runBlocking {
                try {
                    (Gson().fromJson(SpUtils.readValue(2, ""), UserAccountInfo::class.java) ?: UserAccountInfo()).also { AccountLiveData.mUserInfo.value = it }
                } catch (e: JsonSyntaxException) {
                    UserAccountInfo()
                }
            }
        }

    /**
     * 是否已经认证
     *
     * @return 返回布尔值，true/false，已经认证/未认证
     */
    fun checkAuthenticated(context: Context? = null, isShow: Boolean = false): Boolean {
        // For a user who is not logged in, this returns false; with isShow it opens login through
        // requireLogin.
        var result = false
        if (requireLogin(context, isShow)) {
            val info = userAccountInfo
            // Identity "2" counts as authenticated whatever its status.
            if (info?.authenticatedStatus == "1" || info?.userIdentity == "2") {
                result = true
            } else if (isShow && context != null) {
                // For example, identity "1" with status "3" and isShow true opens
                // AuthenticationResultActivity and returns false. Other identities open nothing.
                if (info?.userIdentity == "1" && (info.authenticatedStatus == "3" || info.authenticatedStatus == "2" || info.authenticatedStatus == "4")) {
                    AuthenticationResultActivity.start(context)
                } else if (info?.userIdentity == "1" && (info.authenticatedStatus == "0" || info.authenticatedStatus == null)) {
                    // Status "0" or a missing status starts authentication with canPass false and
                    // fromType 3, passing the mobile or an empty string.
                    SubjectAuthenticationActivity.start(
                        context,
                        canPass = false,
                        fromType = 3,
                        phone = info.mobile ?: ""
                    )
                }
            }
        }
        return result
    }

    /**
     * 判断是否已经登录，没有登录需要进入登录页面
     *
     * @return 返回布尔值，true/false，已登录/未登录
     */
    fun requireLogin(context: Context? = null, isShow: Boolean = false): Boolean {
        // Any non-empty token counts as logged in. Reading token may block on storage the first
        // time.
        val result = !TextUtils.isEmpty(token)
        if (!result && isShow && context != null) {
            // Navigation happens only when isShow is true and a context is given; otherwise the
            // check is silent.
            ActivityNavigator.startActivity(context, LoginActivity::class.java)
        }
        return result
    }



    /**
     * Alias of requireLogin with identical defaults.
     */
    fun checkLogin(context: Context? = null, isShow: Boolean = false) = requireLogin(context, isShow)

    /**
     * Alias of checkAuthenticated with identical defaults.
     */
    fun isAuthenticated(context: Context? = null, isShow: Boolean = false) = checkAuthenticated(context, isShow)

    fun getUserInfo(): UserAccountInfo? = userAccountInfo

    /**
     * [checkLogin] and [getUserInfo] in the forms the Java callers write them, the object first and
     * a mask after the arguments: bit 1 shl n set leaves the n-th argument at its default.
     */
    @JvmStatic fun `checkLogin$default`(util: AccountUtil, context: Context?, isShow: Boolean, mask: Int): Boolean =
        checkLogin(if (mask and 1 != 0) null else context, mask and 2 == 0 && isShow)

    /**
     * Takes the same argument order and mask as the form above and returns its result.
     */
    @JvmStatic fun isLoggedIn(util: AccountUtil, context: Context?, isShow: Boolean, mask: Int): Boolean =
        `checkLogin$default`(util, context, isShow, mask)

    /**
     * Every argument is ignored; the result is always getUserInfo().
     */
    @JvmStatic fun `getUserInfo$default`(util: AccountUtil?, unused: Any?, mask: Int, marker: Any?): UserAccountInfo? = getUserInfo()

    /** Prices show only to a logged-in user. */
    fun isPriceOpen() = requireLogin()

    /** Past login, real prices need an authenticated account. */
    fun isPriceAuthorized() = checkAuthenticated()

    /** The launchable form of [token], as its callers start it. */
    class GetTokenCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> String {
        // Both the scope and the constructor's continuation are ignored, and reading token may
        // block through runBlocking.
        override suspend fun invoke(scope: CoroutineScope) = token
    }

    /** The launchable form of [userAccountInfo], as its callers start it. */
    class GetUserAccountInfoCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> UserAccountInfo? {
        /**
         * Like GetTokenCoroutine, this ignores its arguments and may block on the first read from
         * storage.
         */
        override suspend fun invoke(scope: CoroutineScope) = userAccountInfo
    }

    /**
     * Builds a full-screen transparent dialog inside AppScope.scope and returns before it is
     * shown. The page talks back through CaptchaBridge, which holds both the dialog and the
     * callback.
     */
    fun showTencentCaptchaDialog(context: Context, callback: CaptchaCallback) {
        AppScope.scope.launch {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_web_captcha)
            dialog.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setGravity(Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            // The !! throws if dialog_web_captcha has no view with id webView.
            val webView = dialog.findViewById<WebView>(R.id.webView)!!
            webView.webChromeClient = WebChromeClient()
            webView.setBackgroundColor(Color.TRANSPARENT)
            val settings = webView.settings
            settings?.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                // The captcha page needs JavaScript enabled in order to call the "jsBridge" object
                // registered below.
                javaScriptEnabled = true
            }
            val jsBridge = CaptchaBridge(dialog, callback)
            webView.addJavascriptInterface(jsBridge, "jsBridge")
            val url: String = ApiHosts.captchaUrlLazy.value
            webView.loadUrl(url)
            // The same URL is also handed to JSHookAop after the normal load.
            JSHookAop.loadUrl(webView,url)
            dialog.show()
        }

    }

}
