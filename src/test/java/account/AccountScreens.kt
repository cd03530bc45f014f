package account

import account2.CaptchaBridge
import android.webkit.WebView
import com.melroto.mro.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.Start
import stubs.server.MallServer
import account2.AccountUtil
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import state.AccountLiveData

/** What the account tests do on screens: pass the captcha, sign in by SMS. */
object AccountScreens {
    /** The Tencent captcha page, once solved, hands its result to the dialog's "jsBridge". */
    fun passCaptcha() {
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge") as CaptchaBridge
        bridge.getData("{\"ret\":0,\"ticket\":\"t-1\",\"randstr\":\"r\",\"appid\":\"a\"}")
        Start.idle()
    }

    /** Signs in [phone] with an SMS code through the app's API (the server opens an account for a new number). */
    fun signInBySms(phone: String): String = runBlocking {
        val api = NetworkProvider.getToolApi()
        api.sendLoginSmsCode(mapOf("phone" to phone, "purpose" to 1))
        val token = api.loginWithMobile(mapOf("loginMobile" to phone, "verifyCode" to MallServer.smsCode(phone))).body()!!.data!!.token
        val info = api.getUserAuthentication(token).body()!!.data!!
        AccountUtil.saveUserAccountInfo(info, token)
        AccountLiveData.mToken.value = token
        AccountLiveData.mUserInfo.value = info
        token
    }
}
