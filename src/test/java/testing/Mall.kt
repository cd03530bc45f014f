package testing

import account2.AccountUtil
import android.app.Activity
import app.ads.PriceFormatter
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import state.AccountLiveData
import storage.SpUtils
import stubs.host.Start

/**
 * For the job tests: the stand-in mall server, started before Robolectric creates the app (call
 * [server] from @BeforeClass), and the states a user is in before a job starts.
 */
object Mall {
    const val PHONE = "13800000000"
    const val PASSWORD = "abc12345"

    @JvmStatic
    fun server() = Start.server()

    /** Agreement accepted and guide seen (keys 9 and 7), as after a first run of a signed build. */
    fun pastFirstRun() = runBlocking {
        SpUtils.saveValue(9, true)
        SpUtils.saveValue(7, true)
        // No splash ad cached (key 28): a launch goes straight to the home screen (shell.LaunchTest covers the ad).
        SpUtils.saveValue(28, "[]")
    }

    /** Launches the app past the first run and follows it to the screen it settles on. */
    fun launch(): Activity {
        pastFirstRun()
        return Start.follow(Start.launch())
    }

    /** Signed out, as a logout leaves the app (and as its first run finds it). */
    fun signOut() {
        AccountUtil.saveUserAccountInfo(null, "")
        AccountLiveData.mToken.value = ""
        AccountLiveData.mUserInfo.value = null
    }

    /** Signs in with the seed account through the app's API and keeps the session as a login does. */
    fun signIn(phone: String = PHONE, password: String = PASSWORD): String = runBlocking {
        val api = NetworkProvider.getToolApi()
        val login = mapOf("accountOrMobile" to phone, "password" to PriceFormatter.encrypt(password))
        val token = api.loginWithAccountOrPhone(login).body()!!.data!!.token
        val info = api.getUserAuthentication(token).body()!!.data!!
        AccountUtil.saveUserAccountInfo(info, token)
        AccountLiveData.mToken.value = token
        AccountLiveData.mUserInfo.value = info
        token
    }
}
