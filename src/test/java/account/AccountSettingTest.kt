/*
 * Drives the account settings screens under Robolectric against the stub mall server. Each test
 * first marks the app past its first run and signs in, so AccountUtil and AccountLiveData hold a
 * session. openSettings wraps those two steps and starts the settings activity. The tests then tap
 * visible texts through Screens, start each recorded intent themselves with Start.start, run
 * pending work with Start.idle, and confirm results on the server through the app's own API. The
 * last test puts BaseViewModel.tokenExpired back to false, because that flag lives in shared
 * process state and outlasts the test.
 */
package account

import account2.AccountUtil
import android.content.Intent
import android.provider.Settings
import app.api.NetworkProvider
import app.databinding.MinePageBinding
import app.databinding.NicknameEditBinding
import app.databinding.SwitchRowBinding
import com.melroto.mro.R
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.mine.AccountSettingActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity
import state.AccountLiveData
import com.melroto.mro.app.home.mine.modifynickname.ModifyNicknameActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.Start
import testing.Mall
import testing.Screens
import testing.Screens.bindingOf

/** Trusted devices, logging out (or an expired session) and renaming from account settings. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /**
     * The order matters: first-run state and sign-in are set before the activity starts, so the
     * screen opens already signed in. The binding is taken from the started screen.
     */
    private fun openSettings(): Pair<AccountSettingActivity, MinePageBinding> {
        Mall.pastFirstRun()
        Mall.signIn()
        val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity::class.java))
        return screen as AccountSettingActivity to bindingOf(screen)
    }

    @Test
    fun renameFromSettings() {
        val (settings, b) = openSettings()
        Screens.tap(settings.window.decorView, b.primaryLabel.text.toString())   // the nickname
        // Under Robolectric a tap only records the intent it would start. The test checks the
        // recorded intent's class and then starts that screen itself.
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ModifyNicknameActivity::class.java.name, next.component!!.className)
        val screen = Start.start(next)
        val edit = bindingOf<NicknameEditBinding>(screen)
        edit.input.setText("王五采购")
        Screens.tap(screen.window.decorView, "保存")
        // A successful save closes the nickname screen. The new name is then read back from the
        // server with the stored token, so the check does not rely on the screen alone.
        assertTrue(screen.isFinishing)
        val info = runBlocking { NetworkProvider.getToolApi().getUserAuthentication(AccountUtil.token).body()!!.data!! }
        assertEquals("王五采购", info.nickname)
        // The settings page is still open behind. Idling lets its label update before the nickname
        // is compared.
        Start.idle()
        assertEquals("王五采购", b.primaryLabel.text.toString())
    }

    @Test
    fun logOutFromSettings() {
        val (settings, b) = openSettings()
        Screens.tap(settings.window.decorView, "退出登录")
        // The dialog is captured before idling. The tap is then aimed at the dialog's own decor
        // view and at the button text from R.string.i_know.
        val dialog = ShadowDialog.getLatestDialog()
        Start.idle()
        Screens.tap(dialog.window!!.decorView, settings.getString(R.string.i_know))
        Start.idle()
        // Logging out must both empty the stored token and route to MainActivity.
        assertTrue(AccountUtil.token.isEmpty())
        assertEquals(MainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun launchTrustsThisDeviceAndProtectionSwitchesOn() {
        // ANDROID_ID is given a fixed value before Mall.launch, so the launch sees a known device
        // id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5")
        Mall.pastFirstRun()
        Mall.signIn()
        // The launch has to land on MainActivity. The device list below must then show this device
        // under the Robolectric device name.
        assertTrue(Mall.launch() is MainActivity)
        val (settings, b) = openSettings()
        Screens.tap(settings.window.decorView, "设备管理")
        val screen = Start.start(shadowOf(settings).nextStartedActivity)
        val devices = bindingOf<SwitchRowBinding>(screen)
        val rows = Start.texts(devices.myselfDevicesLayout)
        assertTrue(rows.toString(), rows.contains("设备：robolectric"))
        // Protection starts off, so the click further down is what turns it on.
        assertTrue(!devices.switchView.isChecked)
        // a device row asks before deleting, saying what follows
        Screens.tap(devices.myselfDevicesLayout, "设备：robolectric")
        val ask = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Start.texts(ask).toString(), Start.texts(ask).any { it.startsWith("删除设备后") })
        // Cancel keeps the device. The dialog is checked only for its warning text.
        Screens.tap(ask, "取消")
        devices.switchView.performClick()
        Start.idle()
        // The switch is confirmed on the server, not just on the view.
        val on = runBlocking { NetworkProvider.getToolApi().isDeviceProtected().body()!!.data }
        assertEquals(true, on)
    }

    @Test
    fun expiredSessionEndsAndOpensLogin() {
        Mall.pastFirstRun()
        Mall.signIn()
        val info = AccountUtil.userAccountInfo
        // Stores a token the stub server does not know, both in AccountUtil and in the live data.
        // The next authenticated request from DevicesManagerActivity is therefore rejected.
        AccountUtil.saveUserAccountInfo(info, "token-the-server-no-longer-knows")
        AccountLiveData.mToken.value = "token-the-server-no-longer-knows"
        val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), DevicesManagerActivity::class.java))
        // Idling lets that rejected request run its course. Afterwards the token must be empty and
        // LoginActivity must be the next screen.
        Start.idle()
        assertTrue(AccountUtil.token.isEmpty())
        assertEquals(LoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        app.base.BaseViewModel.tokenExpired = false   // as the next login does
    }
}
