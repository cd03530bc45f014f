/*
 * Applies for a store identity on HardwareActivity against the stub server. The first 申请 tap opens
 * the form. A name is typed, and one photo is picked through the image picker and returned as an
 * activity result. Then the application is submitted. The test checks the on-screen status and
 * that the server holds the identity with applyStatus 0.
 */
package account

import account.AccountScreens.signInBySms
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import app.api.NetworkProvider
import com.melroto.mro.app.home.mine.hardware.HardwareActivity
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

/** Applying for a store identity with its name and a photo; the page then shows it under review. */
@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun applyForStoreIdentity() {
        Mall.pastFirstRun()
        signInBySms("13300000023")
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, HardwareActivity::class.java)) as HardwareActivity
        val b = screen.binding
        assertEquals(View.VISIBLE, b.layoutApply.visibility)
        // 申请 opens the form (a second tap would submit it)
        Screens.tap(screen.window.decorView, "申请")
        Start.idle()
        b.inputEdit.setText("城东五金店")
        // Gives the upload view a 1000×400 size by hand, so the 添加图片 entry inside it is laid out
        // before the tap looks for it.
        b.uploadView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        b.uploadView.layout(0, 0, 1000, 400)
        Screens.tap(screen.window.decorView, "添加图片")
        val picker = screen.supportFragmentManager.findFragmentByTag("ImagePickerDialog") as DialogFragment
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        Screens.tap(picker.requireView(), "从相册选择")
        // A temp file filled with PNG_1PX bytes is the photo the gallery returns.
        val photo = File.createTempFile("shop", ".png").apply { writeBytes(android.util.Base64.decode(PNG_1PX, 0)) }
        val pick = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The sleep lets off-main-thread image work finish before the idle runs its results.
        Thread.sleep(500)
        Start.idle()
        // One picked photo must give exactly one entry in the upload list.
        assertEquals(1, b.uploadView.uploadImageList.size)
        Screens.tap(screen.window.decorView, "提交申请")
        // 审核中 is the status text shown after submitting. The server side of the same state is
        // applyStatus 0, checked below.
        assertEquals("审核中", b.tvStatus.text.toString())
        val saved = runBlocking { NetworkProvider.getToolApi().getCurrentUserIdentity().body()!!.data!! }
        assertEquals(0, saved.applyStatus)
    }
}

