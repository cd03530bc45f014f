/*
 * Follows a push message from its arrival to the page it names. MESSAGE is JSON with an aps alert
 * that supplies the notification's title and body, and a payload whose target_page is TARGET. The
 * receiver service posts the notification, and its content intent opens PushActivity, which starts
 * the target's page and finishes. Given the same JSON as its payload extra, the home screen passes
 * only TARGET on to PushActivity. A third test checks that the client id the SDK reports is stored
 * on the server for the signed-in account and removed after logout.
 */
package shell

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.igexin.sdk.message.GTTransmitMessage
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.mine.CouponCenterActivity
import com.melroto.mro.app.push.PushActivity
import com.melroto.mro.base.push.CommonIntentService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall

/** A push message arrives as a notification; opening it routes to its target page; logout unbinds the device. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
        const val TARGET = """ygp://open/native?params={"page_url":"page_coupon_receive_center"}"""
        val MESSAGE: String = com.google.gson.Gson().toJson(mapOf(
            "aps" to mapOf("alert" to mapOf("title" to "领券提醒", "subtitle" to "", "body" to "满100减10券已到账"), "badge" to "1", "sound" to "default"),
            "payload" to mapOf("target_page" to TARGET)))
    }

    @Test
    fun pushMessageIsNotifiedAndOpensItsPage() {
        Mall.pastFirstRun()
        val app = RuntimeEnvironment.getApplication()
        // The push SDK hands the app's receiver service a pass-through message.
        val service = Robolectric.buildService(CommonIntentService::class.java).create().get()
        // The message's bytes are the MESSAGE JSON; the other arguments identify the message and
        // the device.
        service.onReceiveMessageData(app, GTTransmitMessage("T1", "M1", MESSAGE.toByteArray(), "app", "cid-1", app.packageName))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("领券提醒", posted.extras.getCharSequence("android.title").toString())
        assertEquals("满100减10券已到账", posted.extras.getCharSequence("android.text").toString())
        // Tapping it opens PushActivity, which routes the target page and closes.
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, open.component!!.className)
        val push = Start.start(open)
        // TARGET's page_coupon_receive_center leads to CouponCenterActivity.
        assertEquals(CouponCenterActivity::class.java.name, shadowOf(push).nextStartedActivity.component!!.className)
        assertTrue(push.isFinishing)
    }

    @Test
    fun homeScreenOpenedFromAPushRoutesItsPayload() {
        Mall.pastFirstRun()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("payload", MESSAGE)
        val main = Start.start(intent)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PushActivity::class.java.name, next.component!!.className)
        // Of the whole JSON, only target_page's value is passed on.
        assertEquals(TARGET, next.getStringExtra("payload"))
    }

    @Test
    fun signedInDeviceBindsItsPushClientIdAndLogoutUnbindsIt() {
        Mall.signIn()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(CommonIntentService::class.java).create().get()
        // The push SDK reports this device's client id; the app registers it for the signed-in account.
        service.onReceiveClientId(app, "cid-device-42")
        Start.idle()
        // The server stores the client id under the account's phone number.
        assertEquals("cid-device-42", stubs.server.MallServer.userValue(Mall.PHONE, "clientId"))
        // Logging out sends the client id (after the token is cleared); the server unbinds it.
        account2.AccountUtil.saveUserAccountInfo(null, "")
        val deadline = System.currentTimeMillis() + 5_000
        // The unbind happens asynchronously, so the server is polled for up to five seconds, with
        // the main looper idled each round.
        while (stubs.server.MallServer.userValue(Mall.PHONE, "clientId") != null && System.currentTimeMillis() < deadline) Start.idle()
        assertEquals(null, stubs.server.MallServer.userValue(Mall.PHONE, "clientId"))
    }
}
