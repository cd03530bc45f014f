package account

import account.AccountScreens.passCaptcha
import account.AccountScreens.signInBySms
import account2.AccountUtil
import android.content.Intent
import app.api.NetworkProvider
import com.melroto.mro.app.home.mine.ChangePhoneActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall

/** Job 21: moving the account to a new phone number, each number proved by an SMS code. */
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
        b.couponView.performClick()
        Start.idle()
        passCaptcha()
        b.edVerifyCode.setText(MallServer.smsCode(old))
        b.discountView.performClick()
        Start.idle()
        b.phoneEdit.setText(new)
        b.remarkView.performClick()
        Start.idle()
        passCaptcha()
        b.codeEdit.setText(MallServer.smsCode(new))
        b.priceView.performClick()
        Start.idle()
        val info = runBlocking { NetworkProvider.getToolApi().getUserAuthentication(AccountUtil.token).body()!!.data!! }
        assertEquals(new, info.mobile)
    }
}
