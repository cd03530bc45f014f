package account

import account2.AccountUtil
import android.content.Intent
import app.databinding.ActionPanelBinding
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
import state.AccountLiveData
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall
import testing.Screens.bindingOf

/** Jobs 12, 13 and 14: logging in on LoginActivity with an SMS code, a password, and WeChat plus a bound phone. */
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
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, LoginActivity::class.java)) as LoginActivity
        return screen to bindingOf<LoginPhoneBinding>(screen)
    }

    @Test
    fun logInWithSmsCode() {
        val (screen, b) = openLogin()
        b.accountInput.setText(Mall.PHONE)
        b.agreeCheckBox.performClick()
        b.hintText.performClick()
        Start.idle()
        AccountScreens.passCaptcha()
        val code = MallServer.smsCode(Mall.PHONE)!!
        b.phoneInput.setText(code)
        b.forgotText.performClick()
        Start.idle()
        assertTrue(AccountUtil.token.isNotEmpty())
        assertEquals(Mall.PHONE, AccountUtil.userAccountInfo?.mobile)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun logInWithPassword() {
        val (screen, b) = openLogin()
        (b.otherLoginWayTop as ActionPanelBinding).rightLayout.performClick()
        Start.idle()
        assertEquals(android.view.View.VISIBLE, b.registerLayout.visibility)
        b.codeInput.setText(Mall.PHONE)
        b.passwordInput.setText("wrong-pass")
        b.rememberCheckBox.performClick()
        b.sendCodeText.performClick()
        Start.idle()
        assertTrue(AccountUtil.token.isEmpty())
        assertTrue(!screen.isFinishing)
        b.passwordInput.setText(Mall.PASSWORD)
        b.sendCodeText.performClick()
        Start.idle()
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
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup()
        // WeChat answers the auth request through the SDK's callback activity.
        val wx = Start.start(Intent(app, WXEntryActivity::class.java)) as WXEntryActivity
        wx.onResp(SendAuth.Resp().apply { errCode = 0; code = "wx-auth-14" })
        assertTrue(wx.isFinishing)
        login.pause().resume()
        Start.idle()
        val next = shadowOf(login.get()).nextStartedActivity
        assertEquals(AccountBindActivity::class.java.name, next.component!!.className)
        val bind = Start.start(next)
        val f = bindingOf<FormEditBinding>(bind)
        f.searchInput.setText(phone)
        f.actionView.performClick()
        Start.idle()
        f.searchEdit.setText(MallServer.smsCode(phone))
        f.agreeCheckBox.performClick()
        f.titleView.performClick()
        Start.idle()
        assertTrue(AccountUtil.token.isNotEmpty())
        assertEquals(phone, AccountUtil.userAccountInfo?.mobile)
        assertTrue(bind.isFinishing)
    }

    @Test
    fun smsCodeIsSentOnlyToRegisteredNumbers() {
        val (screen, b) = openLogin()
        b.accountInput.setText("13999999999")
        b.agreeCheckBox.performClick()
        b.hintText.performClick()
        Start.idle()
        assertEquals(null, MallServer.smsCode("13999999999"))
        assertEquals(screen.getString(R.string.txt_valid_phone_not_registered), b.titleText.text.toString())
    }
}
