/*
 * Registers a new number from LoginActivity through RegisteredAccountPhoneActivity and
 * RegisteredPasswordActivity. It then checks the intent handed to SubjectAuthenticationActivity,
 * which carries the phone, password, a one-time token and the invite code. The second test drives
 * the password page's send countdown with the main looper's fake clock across three page
 * instances. It checks that a page closed mid-count does not leave the next page with a stale
 * count.
 */
package account

import testing.Screens.bindingOf
import account.AccountScreens.passCaptcha
import android.content.Intent
import app.databinding.LoginBinding
import app.databinding.LoginFormBinding
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.home.mine.account.RegisteredAccountPhoneActivity
import com.melroto.mro.app.home.mine.account.RegisteredPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall
import testing.Screens
import java.util.concurrent.TimeUnit

/** Registering a new number from the login page, up to the subject authentication step. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun registerNewNumberReachesAuthentication() {
        Mall.pastFirstRun()
        val phone = "13700000015"
        val login = Start.start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))
        Screens.tap(login.window.decorView, "注册账号")
        val phonePage = Start.start(shadowOf(login).nextStartedActivity)
        assertTrue(phonePage is RegisteredAccountPhoneActivity)
        val p = bindingOf<LoginBinding>(phonePage)
        p.content.setText(phone)
        Screens.tap(phonePage.window.decorView, "我已阅读并同意")
        // 下一步 sends the code behind the captcha. Passing the captcha is what moves on to the
        // password page.
        Screens.tap(phonePage.window.decorView, "下一步")
        passCaptcha()
        val next = shadowOf(phonePage).nextStartedActivity
        assertEquals(RegisteredPasswordActivity::class.java.name, next.component!!.className)
        val passwordPage = Start.start(next)
        val f = bindingOf<LoginFormBinding>(passwordPage)
        // On this layout phoneInput takes the SMS code.
        f.phoneInput.setText(MallServer.smsCode(phone))
        f.passwordInput.setText("newpass88")
        f.accountInput.setText("U1000")      // the inviter's code, checked before registering
        Screens.tap(passwordPage.window.decorView, "注册")
        val auth = shadowOf(passwordPage).nextStartedActivity
        assertEquals(SubjectAuthenticationActivity::class.java.name, auth.component!!.className)
        assertEquals(phone, auth.getStringExtra("phone"))
        assertEquals("newpass88", auth.getStringExtra("password"))
        // once_token is only checked for presence, since its value comes from the server.
        assertTrue(auth.getStringExtra("once_token")!!.isNotEmpty())
        assertEquals("U1000", auth.getStringExtra("inviteCode"))
    }

    @Test
    fun aCodeSentAfterAPageClosedMidCountCountsDown() {
        Mall.pastFirstRun()
        val intent = Intent(RuntimeEnvironment.getApplication(), RegisteredPasswordActivity::class.java)
            .putExtra("phone", "13700000025")
        // a first code's countdown runs out; the page of a second code is closed in the last
        // seconds of its countdown, which then run out
        Robolectric.buildActivity(RegisteredPasswordActivity::class.java, intent).setup()
        // 61 s of fake main-looper time lets the first page's 60 s countdown run out completely.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        val second = Robolectric.buildActivity(RegisteredPasswordActivity::class.java, intent).setup()
        // At 59 s the second page has about 1 s left when it is paused, stopped and destroyed.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS)
        second.pause().stop().destroy()
        // This is real wall-clock time, not looper time: 2.1 s pass with no page alive, more than
        // the second or so that was left.
        Thread.sleep(2100)
        // the page of a third code counts down its minute
        val f = bindingOf<LoginFormBinding>(Start.start(intent))
        // The third page must show the full 60s with its button disabled.
        assertEquals("60s", f.registerText.text.toString())
        assertTrue(!f.registerText.isEnabled)
    }
}
