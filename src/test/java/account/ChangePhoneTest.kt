/*
 * Exercises ChangePhoneActivity against the stub server. A number is signed in by SMS and proves
 * itself with its current code, then the new number gets a code of its own. Every send passes the
 * captcha dialog first, and codes are read straight from MallServer. The second test plants stale
 * countdown values in LoginViewModel's shared fields and restores them in finally. Those fields
 * outlive a test and would change the send buttons in other tests.
 */
package account

import account.AccountScreens.passCaptcha
import account.AccountScreens.signInBySms
import account2.AccountUtil
import android.content.Intent
import app.api.NetworkProvider
import com.melroto.mro.app.home.mine.ChangePhoneActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall
import testing.Screens

/** Moving the account to a new phone number, each number proved by an SMS code. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun changeBoundPhone() {
        val old = "13500000021"
        val new = "13500000022"
        Mall.pastFirstRun()
        signInBySms(old)
        val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity::class.java)) as ChangePhoneActivity
        val b = screen.binding
        val root = screen.window.decorView
        Screens.tap(root, "获取验证码")
        // The send opens the captcha dialog. Solving it is what lets the code go out before it is
        // read from MallServer.
        passCaptcha()
        b.edVerifyCode.setText(MallServer.smsCode(old))
        Screens.tap(root, "下一步")
        b.phoneEdit.setText(new)
        Screens.tap(root, "获取验证码")
        passCaptcha()
        b.codeEdit.setText(MallServer.smsCode(new))
        Screens.tap(root, "确定")
        // Success is judged twice: by the confirmation text on screen and by the mobile the server
        // now holds.
        assertTrue(Screens.find(root, "手机号修改成功") != null)
        val info = runBlocking { NetworkProvider.getToolApi().getUserAuthentication(AccountUtil.token).body()!!.data!! }
        assertEquals(new, info.mobile)
    }

    /** A code sent after an earlier countdown was cut off (its screen closed) and ran out still counts down from 60 s. */
    @Test
    fun codeSentAfterAnEndedCountdownCountsDown() {
        val old = "13500000023"
        Mall.pastFirstRun()
        signInBySms(old)
        // Both countdowns last ticked two minutes ago with 30 s to go.
        LoginViewModel.countdownSeconds = 30
        // Worked example: the last send was 120 s ago with 30 s left, so by the clock that
        // countdown ended 90 s ago. A fresh send must show 60 s, not resume from the stale 30.
        LoginViewModel.lastSendTimeMillis = System.currentTimeMillis() - 120_000
        LoginViewModel.countdownTotal = 30
        LoginViewModel.lastCountdownMillis = System.currentTimeMillis() - 120_000
        try {
            val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity::class.java)) as ChangePhoneActivity
            val b = screen.binding
            val root = screen.window.decorView
            Screens.tap(root, "获取验证码")
            passCaptcha()
            // Right after a send the button shows the full 60s.
            assertTrue(Screens.find(root, "60s") != null)
            b.edVerifyCode.setText(MallServer.smsCode(old))
            Screens.tap(root, "下一步")
            b.phoneEdit.setText("13500000024")
            Screens.tap(root, "获取验证码")
            passCaptcha()
            assertTrue(Screens.find(root, "60s") != null)
        } finally {
            // Zeroing these in finally means later tests in the same process see no pending
            // countdown, even if an assertion above failed.
            LoginViewModel.countdownSeconds = 0
            LoginViewModel.lastSendTimeMillis = 0
            LoginViewModel.countdownTotal = 0
            LoginViewModel.lastCountdownMillis = 0
        }
    }
}
