/*
 * Covers the ways into LoginActivity against the stub server: SMS code, password, and WeChat
 * followed by binding a phone on AccountBindActivity, plus two refusals. openLogin clears the
 * session stores and LoginViewModel's shared countdown before starting the screen. Each test
 * therefore opens signed out with the send button idle, whatever earlier tests did. The SMS test
 * closes and reopens the page to check that a sent code's countdown carries over, which relies on
 * that same shared state. Success is read from AccountUtil's token and mobile and from the screen
 * finishing.
 */
package account

import account2.AccountUtil
import android.content.Intent
import account.LoginViewModel
import app.databinding.LoginPhoneBinding
import app.databinding.FormEditBinding
import com.melroto.mro.app.home.mine.account.AccountBindActivity
import com.melroto.mro.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.account.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import state.AccountLiveData
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall
import testing.Screens
import testing.Screens.bindingOf

/** Logging in on LoginActivity with an SMS code, a password, and WeChat plus a bound phone. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    private fun openLogin(): Pair<LoginActivity, LoginPhoneBinding> {
        Mall.pastFirstRun()
        AccountUtil.saveUserAccountInfo(null, "")
        AccountLiveData.mToken.value = null
        AccountLiveData.mUserInfo.value = null
        LoginViewModel.countdownSeconds = 0     // no code sent in this process yet
        LoginViewModel.lastSendTimeMillis = 0
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, LoginActivity::class.java)) as LoginActivity
        return screen to bindingOf<LoginPhoneBinding>(screen)
    }

    @Test
    fun logInWithSmsCode() {
        val (screen, b) = openLogin()
        val root = screen.window.decorView
        // A first opening leaves the send-code button enabled (issue 20, item 5).
        assertEquals("获取验证码", b.hintText.text.toString())
        assertTrue(b.hintText.isEnabled)
        b.accountInput.setText(Mall.PHONE)
        Screens.tap(root, "我已阅读并同意")
        Screens.tap(root, "获取验证码")
        // Sending raises the captcha dialog, and passing it sends the code and starts the
        // countdown.
        AccountScreens.passCaptcha()
        // The page closes mid-countdown. The reopened page must pick the countdown up again.
        screen.finish()
        // Reopened within the minute, the page resumes the countdown of the code just sent.
        val again = Start.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        val a = bindingOf<LoginPhoneBinding>(again)
        // Any value from 50s to 60s is accepted, since time passes between the send and the
        // reopen. For example 58s passes and 49s fails.
        assertTrue(a.hintText.text.toString(), a.hintText.text.matches(Regex("(5\\d|60)s")))
        assertTrue(!a.hintText.isEnabled)
        a.accountInput.setText(Mall.PHONE)
        // The !! fails the test at once if the server issued no code for this number.
        a.phoneInput.setText(MallServer.smsCode(Mall.PHONE)!!)
        Screens.tap(again.window.decorView, "登录")
        Screens.tap(Screens.window(again), "同意并继续")     // CheckAgreeDialog: the agreement was not ticked on this page
        assertTrue(AccountUtil.token.isNotEmpty())
        assertEquals(Mall.PHONE, AccountUtil.userAccountInfo?.mobile)
        assertTrue(again.isFinishing)
    }

    @Test
    fun logInWithPassword() {
        val (screen, b) = openLogin()
        val root = screen.window.decorView
        Screens.tap(root, "密码登录")
        // The password tab shows registerLayout. On this layout codeInput takes the phone and
        // passwordInput the password.
        assertEquals(android.view.View.VISIBLE, b.registerLayout.visibility)
        b.codeInput.setText(Mall.PHONE)
        b.passwordInput.setText("wrong-pass")
        Screens.tap(root, "我已阅读并同意")
        Screens.tap(root, "登录")
        // A wrong password leaves no token and keeps the page open, so the same screen can try
        // again.
        assertTrue(AccountUtil.token.isEmpty())
        assertTrue(!screen.isFinishing)
        b.passwordInput.setText(Mall.PASSWORD)
        Screens.tap(root, "登录")
        assertTrue(AccountUtil.token.isNotEmpty())
        assertEquals(Mall.PHONE, AccountUtil.userAccountInfo?.mobile)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logInWithWechatAndBindPhone() {
        val phone = "13200000014"
        val api = NetworkProvider.getToolApi()
        runBlocking {   // a registered number without WeChat
            api.sendLoginSmsCode(mapOf("phone" to phone, "purpose" to 1))
            api.loginWithMobile(mapOf("loginMobile" to phone, "verifyCode" to MallServer.smsCode(phone)))
        }
        openLogin()
        val app = RuntimeEnvironment.getApplication()
        // A second LoginActivity is built through a controller, so the test can pause and resume
        // it after the WeChat answer.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup()
        // WeChat answers the auth request through the SDK's callback activity.
        val wx = Start.start(Intent(app, WXEntryActivity::class.java)) as WXEntryActivity
        // errCode 0 marks a successful auth response, and the callback activity must finish after
        // handling it.
        wx.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-auth-14" })
        assertTrue(wx.isFinishing)
        // Pause then resume runs the login page's resume path before checking what it started. The
        // number has no WeChat link yet, and the page must go on to AccountBindActivity.
        login.pause().resume()
        Start.idle()
        val next = shadowOf(login.get()).nextStartedActivity
        assertEquals(AccountBindActivity::class.java.name, next.component!!.className)
        val bind = Start.start(next)
        val f = bindingOf<FormEditBinding>(bind)
        val root = bind.window.decorView
        assertTrue(Start.texts(root).contains("绑定手机号"))
        assertTrue(f.actionView.isEnabled)      // no countdown before a code was sent (issue 20, item 5)
        // The number typed here is the one registered above, so the bind attaches WeChat to that
        // existing account.
        f.searchInput.setText(phone)
        Screens.tap(root, "发送验证码")
        f.searchEdit.setText(MallServer.smsCode(phone))
        Screens.tap(root, "我已阅读并同意")
        Screens.tap(root, "绑定并登录")
        assertTrue(AccountUtil.token.isNotEmpty())
        assertEquals(phone, AccountUtil.userAccountInfo?.mobile)
        assertTrue(bind.isFinishing)
    }

    @Test
    fun smsCodeIsSentOnlyToRegisteredNumbers() {
        val (screen, b) = openLogin()
        b.accountInput.setText("13999999999")
        Screens.tap(screen.window.decorView, "我已阅读并同意")
        Screens.tap(screen.window.decorView, "获取验证码")
        // No code is recorded for the unregistered number, and titleText shows the not-registered
        // message.
        assertEquals(null, MallServer.smsCode("13999999999"))
        assertEquals(screen.getString(R.string.txt_valid_phone_not_registered), b.titleText.text.toString())
    }

    @Test
    fun aWrongSmsCodeIsToldOnce() {
        val (screen, b) = openLogin()
        b.accountInput.setText(Mall.PHONE)
        // A code the server never issued for this number.
        b.phoneInput.setText("000000")
        Screens.tap(screen.window.decorView, "我已阅读并同意")
        Screens.tap(screen.window.decorView, "登录")
        assertTrue(AccountUtil.token.isEmpty())
        // Exactly one toast must appear, so the wrong code is reported once and not twice.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
