package account

import testing.Screens.bindingOf
import account.AccountScreens.passCaptcha
import account.AccountScreens.signInBySms
import android.content.Intent
import android.view.View
import app.api.NetworkProvider
import app.databinding.OrderFormBinding
import app.databinding.ProfileBinding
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

/** Job 22: the primary account binds a sub-account from account management. */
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
        bindingOf<ProfileBinding>(manager).firstTextView.performClick()
        val next = shadowOf(manager).nextStartedActivity
        assertEquals(BindUnbindAccountActivity::class.java.name, next.component!!.className)
        val screen = Start.start(next)
        val b = bindingOf<OrderFormBinding>(screen)
        b.getCodeButton.performClick()
        Start.idle()
        passCaptcha()
        b.nameInput.setText(MallServer.smsCode(primary))
        b.confirmButton.performClick()
        Start.idle()
        b.phoneInput.setText(sub)
        b.clearCodeButton.performClick()
        Start.idle()
        b.addressInput.setText(MallServer.smsCode(sub))
        b.doneButton.performClick()
        Start.idle()
        assertEquals(View.VISIBLE, b.rowThree.visibility)
        val list = runBlocking { NetworkProvider.getToolApi().onGetAccountList().body()!!.data!! }
        assertTrue(list.subAccounts!!.any { it.mobile == sub })
    }
}
