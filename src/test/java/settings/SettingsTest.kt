/*
 * Checks the account-side screens one flow at a time: the feedback form's character count and its
 * submit, the customer service hotline, the general and privacy settings with their permission
 * labels and their link to system settings, the about page's host line, privacy document and cache
 * prompt, and the developer menu opened by a long press on home. Screens are started through
 * Start, or followed from a bare host activity. Their views are reached through data binding
 * objects or tapped by their visible text. The developer menu test changes the stored API host
 * choice and checks it both in ApiHosts and in storage.
 */
package settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ThirteenLabelBinding
import app.databinding.ActivityFeedBackBinding
import app.debug.ApiHosts
import com.melroto.mro.app.feedback.FeedBackActivity
import com.melroto.mro.app.home.mine.AboutActivity
import com.melroto.mro.app.home.mine.GeneralSetActivity
import com.melroto.mro.app.home.mine.SecretSetActivity
import com.melroto.mro.app.home.mine.UserServiceActivity
import com.melroto.mro.app.shake.AppDebugActivity
import com.melroto.mro.base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.host.Start
import testing.Mall
import testing.Screens.bindingOf
import testing.Screens.intentFor
import testing.Screens.tap
import testing.Screens.texts

/** Customer service and feedback, settings and about, the developer menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()

        /**
         * Returns a plain, fully set-up Activity that the static start helpers can launch from;
         * Start.follow then opens whatever it started.
         */
        fun host(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun feedbackIsSubmitted() {
        Mall.pastFirstRun()
        Mall.signIn()
        val a = Start.start(intentFor(FeedBackActivity::class.java))
        val form = bindingOf<ActivityFeedBackBinding>(a)
        form.etDetail.setText("扳手规格筛选不好用")
        // The counter shows the length of the typed text: the nine characters of 扳手规格筛选不好用 give 9.
        assertEquals("9", form.countView.text.toString())
        tap(a.window.decorView, "提交")
        Start.idle()
        // A successful submit closes the form.
        assertTrue(a.isFinishing)
    }

    @Test
    fun customerServiceDialsTheHotline() {
        Mall.pastFirstRun()
        val h = host()
        UserServiceActivity.start(h)
        val a = Start.follow(h)
        assertTrue(a is UserServiceActivity)
        tap(a.window.decorView, "客服热线")
        // Only the started intent is checked; nothing is dialled.
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        // The number comes from the same string resource the screen reads, so the check holds
        // whatever that resource contains.
        assertEquals("tel:" + a.getString(com.melroto.mro.R.string.user_service_phone_number), dial.dataString)
    }

    @Test
    fun privacySettingsAndAboutDocuments() {
        Mall.pastFirstRun()
        Mall.signIn()
        // Only the camera permission is granted, and the privacy panel below reports that.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val general = Start.start(intentFor(GeneralSetActivity::class.java))
        assertTrue(texts(general).contains(general.getString(com.melroto.mro.R.string.general_settings)))
        tap(general.window.decorView, "隐私设置")
        val s = Start.start(shadowOf(general).nextStartedActivity)
        assertTrue(s is SecretSetActivity)
        assertTrue(texts(s).contains(s.getString(com.melroto.mro.R.string.privacy_settings)))
        val panel = bindingOf<app.databinding.PanelBinding>(s)
        val granted = s.getString(com.melroto.mro.R.string.permission_checked)
        val denied = s.getString(com.melroto.mro.R.string.permission_no_check)
        // With only the camera granted, secondText shows the granted label and firstText the
        // not-checked one, so the panel reads each permission's state when it starts.
        assertEquals(granted, panel.secondText.text.toString())
        assertEquals(denied, panel.firstText.text.toString())
        tap(s.window.decorView, "定位权限")
        val settings = shadowOf(s).nextStartedActivity
        // The location row asks for nothing here; it opens this package's app details page in
        // system settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.action)
        assertEquals("package:com.melroto.mro", settings.dataString)
        val about = Start.start(intentFor(AboutActivity::class.java))
        // The about page prints the API base URL it is using.
        assertTrue(texts(about).contains("Host:" + ApiHosts.apiBaseUrl))
        tap(about.window.decorView, about.getString(com.melroto.mro.R.string.privacy_summary))
        val doc = shadowOf(about).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, doc.component!!.className)
        assertEquals(ApiHosts.privacySummaryUrl, doc.getStringExtra("url"))
        tap(about.window.decorView, "清除缓存")
        // Clearing the cache first asks for confirmation in a dialog, and the test stops at that
        // prompt.
        assertTrue(Start.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("确定清除缓存吗？"))
    }

    @Test
    fun longPressOnHomeOpensTheDeveloperMenu() {
        // ApiHosts has to be set up before any screen starts, because the host checks below read
        // it.
        assertTrue(ApiHosts.initialized)
        Mall.pastFirstRun()
        val h = host()
        // Starts the home screen from the host; the intent this sends is taken up below to build
        // the real activity.
        com.melroto.mro.app.home.MainActivity.launch(h, 1)
        // destroyed at the end, so a later home screen in this JVM starts clean
        val shell = Robolectric.buildActivity(com.melroto.mro.app.home.MainActivity::class.java,
            shadowOf(h).nextStartedActivity).setup()
        val main = shell.get()
        Start.idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.melroto.mro.app.home.main.HomePage>().first()
        // A long press on the fourth icon opens the developer menu.
        home.binding2!!.iconFourth.performLongClick()
        val menu = Start.follow(main)
        assertTrue(menu is AppDebugActivity)
        val labels = bindingOf<ThirteenLabelBinding>(menu)
        assertTrue(texts(menu).contains("release环境"))
        // bundles2 is the second host option; choosing it sets hostInitResult to 2 and saves 2
        // under storage key 10, and both are checked below.
        labels.bundles2.performClick()
        Start.idle()
        assertEquals(2, ApiHosts.hostInitResult)
        val stored: Int = kotlinx.coroutines.runBlocking { storage.SpUtils.readValue(10, 0) }
        assertEquals(2, stored)
        val again = Start.start(intentFor(AppDebugActivity::class.java))
        val selected = android.graphics.Color.parseColor("#fe5f23")
        // When the menu is opened again, it marks the saved choice in the selected colour.
        assertEquals(selected, bindingOf<ThirteenLabelBinding>(again).bundles2.currentTextColor)
        shell.pause().stop().destroy()
    }
}
