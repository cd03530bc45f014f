/*
 * Binds a sub-account from AccountManagerActivity against the stub server. The signed-in primary
 * number proves itself with an SMS code behind the captcha. Then the sub number gets its own code
 * and the binding is confirmed. The test checks the final row and text on screen and that the
 * server's account list now holds the sub number.
 */
package account

import testing.Screens.bindingOf
import account.AccountScreens.passCaptcha
import account.AccountScreens.signInBySms
import android.content.Intent
import android.view.View
import app.api.NetworkProvider
import app.databinding.OrderFormBinding
import com.melroto.mro.app.home.mine.accountmanager.AccountManagerActivity
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall
import testing.Screens

/** The primary account binds a sub-account from account management. */
@RunWith(RobolectricTestRunner::class)
class SubAccountTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun bindSubAccount() {
        val primary = "13400000022"
        val sub = "13400000023"
        Mall.pastFirstRun()
        signInBySms(primary)
        val manager = Start.start(Intent(RuntimeEnvironment.getApplication(), AccountManagerActivity::class.java))
        Screens.tap(manager.window.decorView, "添加子账号")
        val next = shadowOf(manager).nextStartedActivity
        assertEquals(BindUnbindAccountActivity::class.java.name, next.component!!.className)
        val screen = Start.start(next)
        // On this layout nameInput takes the primary's code, phoneInput the sub number and
        // addressInput the sub's code.
        val b = bindingOf<OrderFormBinding>(screen)
        val root = screen.window.decorView
        Screens.tap(root, "获取验证码")
        passCaptcha()
        b.nameInput.setText(MallServer.smsCode(primary))
        Screens.tap(root, "下一步")
        b.phoneInput.setText(sub)
        // Both send buttons count down the same minute: the user waits it out before the second code.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS)
        // Unlike the first send, no captcha is passed before this one.
        Screens.tap(root, "获取验证码")
        b.addressInput.setText(MallServer.smsCode(sub))
        Screens.tap(root, "确定")
        // rowThree showing, the success text present and 下一步 gone mean the form reached its final
        // step.
        assertEquals(View.VISIBLE, b.rowThree.visibility)
        assertTrue(Screens.find(root, "子账号绑定成功") != null && Screens.find(root, "下一步") == null)
        // The server's account list confirms the binding independently of the screen.
        val list = runBlocking { NetworkProvider.getToolApi().onGetAccountList().body()!!.data!! }
        assertTrue(list.subAccounts!!.any { it.mobile == sub })
    }
}
