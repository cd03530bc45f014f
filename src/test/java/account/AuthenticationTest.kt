/*
 * Runs one enterprise authentication against the stub server. A freshly SMS-signed-in number is
 * refused by AccountUtil.checkAuthenticated, which starts SubjectAuthenticationActivity. The test
 * then walks the licence upload, returns a picked photo as an activity result, and submits. It
 * checks that the server reports the account authenticated and that the result screen follows.
 * PNG_1PX, declared here, supplies the file bytes for picked photos and is also used by
 * IdentityTest.
 */
package account

import testing.Screens.bindingOf
import account.AccountScreens.signInBySms
import account2.AccountUtil
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import app.api.NetworkProvider
import app.databinding.ActivitySubjectAuthenticationBinding
import com.melroto.mro.app.authentication.AuthenticationResultActivity
import com.melroto.mro.app.authentication.SubjectAuthenticationActivity
import com.melroto.mro.app.home.mine.AccountSettingActivity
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
import testing.Mall
import testing.Screens
import java.io.File

/** A signed-in, unauthenticated buyer authenticates the enterprise from a licence photo. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun authenticateEnterpriseFromLicencePhoto() {
        Mall.pastFirstRun()
        // This number is used only by this test, so its account starts unauthenticated.
        signInBySms("13100000018")
        val app = RuntimeEnvironment.getApplication()
        val host = Start.start(Intent(app, AccountSettingActivity::class.java))
        // A price or order entry asks for authentication the way the app does.
        assertTrue(!AccountUtil.checkAuthenticated(host, true))
        val next = shadowOf(host).nextStartedActivity
        assertEquals(SubjectAuthenticationActivity::class.java.name, next.component!!.className)
        val screen = Start.start(next)
        val b = bindingOf<ActivitySubjectAuthenticationBinding>(screen)
        Screens.tap(screen.window.decorView, "点击上传营业执照")     // first time: the licence example
        // Reading nextStartedActivity takes the example screen's intent off the recorded list.
        // Later checks then see only what the following taps start.
        shadowOf(screen).nextStartedActivity
        Screens.tap(screen.window.decorView, "点击上传营业执照")     // then the picker
        val picker = (screen as SubjectAuthenticationActivity).supportFragmentManager.findFragmentByTag("ImagePickerDialog") as DialogFragment
        // The permission is granted before the gallery tap, so that option goes on to start the
        // pick activity read just below.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        testing.Screens.tap(picker.requireView(), "从相册选择")
        val photo = File(System.getProperty("java.io.tmpdir"), "licence-demo2.jpg")
        // Writes the decoded PNG_1PX bytes, so the URI handed back points at a real image file.
        photo.writeBytes(android.util.Base64.decode(PNG_1PX, 0))
        val pick = shadowOf(screen).nextStartedActivityForResult
        // Answers the pick request as the gallery would, with RESULT_OK and the file's URI.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The sleeps give work on other threads time to finish. Each Start.idle then runs what
        // that work queued on the main looper. The photo handling gets two such rounds before
        // submitting.
        Thread.sleep(500)
        Start.idle()
        Thread.sleep(300)
        Start.idle()
        Screens.tap(screen.window.decorView, b.labelName.text.toString())      // submit
        val info = runBlocking { NetworkProvider.getToolApi().getUserAuthentication(AccountUtil.token).body()!!.data!! }
        // The server returns authenticatedStatus as a string, and "1" is compared as such.
        assertEquals("1", info.authenticatedStatus)
        assertEquals(AuthenticationResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}

/** A 1x1 PNG: the photo the user picks. */
const val PNG_1PX = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
