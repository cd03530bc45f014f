/*
 * Resets a forgotten password starting from LoginActivity. An account is made first by an SMS
 * login through the API, then the local session is cleared. The test walks the password-login tab
 * to the two forgot-password pages. The reset page takes the SMS code and a new password and signs
 * in. The test checks the stored token and mobile, then proves the new password with a direct
 * password login.
 */
package account

import testing.Screens.bindingOf
import account2.AccountUtil
import android.content.Intent
import app.ads.PriceFormatter
import app.api.NetworkProvider
import app.databinding.LoginFragmentBinding
import app.databinding.PhoneLoginBinding
import com.melroto.mro.app.home.mine.account.ForgotPwPasswordActivity
import com.melroto.mro.app.home.mine.account.ForgotPwPhoneActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import kotlinx.coroutines.runBlocking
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
import testing.Screens

/** Resetting a forgotten password from the login page, which then logs in. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun resetPasswordWithSmsCode() {
        val phone = "13600000016"
        val api = NetworkProvider.getToolApi()
        runBlocking {   // the number has an account (made by an SMS login) before it forgets its password
            api.sendLoginSmsCode(mapOf("phone" to phone, "purpose" to 1))
            api.loginWithMobile(mapOf("loginMobile" to phone, "verifyCode" to MallServer.smsCode(phone)))
        }
        Mall.pastFirstRun()
        // Clears any stored session so LoginActivity opens signed out.
        AccountUtil.saveUserAccountInfo(null, "")
        AccountLiveData.mToken.value = null
        val login = Start.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        Screens.tap(login.window.decorView, "密码登录")
        Screens.tap(login.window.decorView, "忘记密码")
        val phonePage = Start.start(shadowOf(login).nextStartedActivity)
        assertTrue(phonePage is ForgotPwPhoneActivity)
        val p = bindingOf<PhoneLoginBinding>(phonePage)
        p.searchInput.setText(phone)
        // On this page, asking for a code goes straight to ForgotPwPasswordActivity, with no
        // captcha step.
        Screens.tap(phonePage.window.decorView, "获取验证码")
        val next = shadowOf(phonePage).nextStartedActivity
        assertEquals(ForgotPwPasswordActivity::class.java.name, next.component!!.className)
        val resetPage = Start.start(next)
        val r = bindingOf<LoginFragmentBinding>(resetPage)
        // On this layout accountField takes the SMS code and passwordField the new password.
        r.accountField.setText(MallServer.smsCode(phone))
        r.passwordField.setText("reset8899")
        Screens.tap(resetPage.window.decorView, "重置密码")
        assertTrue(AccountUtil.token.isNotEmpty())
        assertEquals(phone, AccountUtil.userAccountInfo?.mobile)
        val relogin = runBlocking {
            // The API takes the password after PriceFormatter.encrypt. A response code of 0 means
            // the server accepted the new password.
            api.loginWithAccountOrPhone(mapOf("accountOrMobile" to phone, "password" to PriceFormatter.encrypt("reset8899"))).body()!!
        }
        assertEquals(0, relogin.code)
    }
}
