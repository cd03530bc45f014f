/*
 * Covers what LaunchActivity and the splash ad screen do once the first run is past. That means
 * the three guide pages and the enter button on the last one, an ad cached from the server and
 * shown on the next start, an ad left with back, an ad link handed to a running home screen, and a
 * forced update that is downloaded and passed to the installer. State passes between launches
 * through SpUtils keys, which each test writes before it starts, and the server's answers are
 * changed with MallServer.configure. Started activities are read from Robolectric's shadows
 * instead of being shown.
 */
package shell

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IconArrowBinding
import com.melroto.mro.R
import com.melroto.mro.app.ADActivity
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.launch.LaunchActivity
import com.melroto.mro.app.home.mine.CouponListActivity
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.SpUtils
import stubs.host.Start
import testing.Mall
import testing.Screens
import stubs.server.MallServer
import app.update.UpdaterVersionDialog
import android.content.Intent
import java.io.File
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What the launch screen shows behind the first-run check (guide, splash ad, update, privacy update). */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun guidePagesEndInTheHomeScreenAndAreShownOnce() {
        Mall.pastFirstRun()
        // With key 7 false the launch shows the guide; the last assertion reads it as true once
        // the guide is left.
        runBlocking { SpUtils.saveValue(7, false) }
        val launch = Start.launch() as LaunchActivity
        val pager = launch.findViewById<androidx.viewpager2.widget.ViewPager2>(com.melroto.mro.R.id.viewpager)
        // There are three guide pages, so index 2 is the last one, and only that page is checked
        // for the enter button.
        assertEquals(3, pager.adapter!!.itemCount)
        pager.currentItem = 2
        Start.idle()
        // Pages are told apart by their keyPos argument, not by their order in the fragment
        // manager.
        val pages = launch.supportFragmentManager.fragments.associateBy { it.arguments!!.getInt("keyPos") }
        val enter = DataBindingUtil.getBinding<IconArrowBinding>(pages[2]!!.requireView())!!.nameText
        assertEquals(View.VISIBLE, enter.visibility)
        Screens.tap(pages[2]!!.requireView(), "立即体验")
        assertEquals(MainActivity::class.java.name, shadowOf(launch).nextStartedActivity.component!!.className)
        assertTrue(launch.isFinishing)
        // The guide is shown once, because entering the home screen stores true under key 7.
        assertTrue(runBlocking { SpUtils.readValue(7, false) })
    }

    @Test
    fun splashAdIsCachedFromTheServerAndOpensItsTargetOnTap() {
        Mall.pastFirstRun()
        // A warm network layer, so the ad arrives within the launch screen's one second as on a device.
        runBlocking { NetworkProvider.getToolApi().queryAds("1001", "", ""); SpUtils.saveValue(28, "[]") }
        // The first start caches the ads of position 1001 (key 28) and goes on to the home screen.
        Start.follow(Start.launch())
        assertTrue(runBlocking { SpUtils.readValue(28, "[]") }.contains("开屏广告"))
        // The next start shows the cached ad before the home screen.
        val launch = Start.launch()
        Start.idle()
        // The cached ad's screen is started instead of the home screen.
        val next = shadowOf(launch).nextStartedActivity
        assertEquals(ADActivity::class.java.name, next.component!!.className)
        val ad = Start.start(next) as ADActivity
        assertEquals("开屏广告", ad.currentAd!!.adsContentName)
        // The ad's image is reached through the binding of the content root's first child, and
        // then tapped.
        DataBindingUtil.getBinding<app.databinding.LabelItemBinding>(ad.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.iconView.performClick()
        val main = shadowOf(ad).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The home screen receives the ad's link as appredirectvalue; the coupon page itself is
        // not started here.
        assertTrue(main.getStringExtra("appredirectvalue")!!.contains("page_mine_coupon"))
        assertTrue(ad.isFinishing)
    }

    @Test
    fun splashAdLeftWithBackOpensNoHomeScreenLater() {
        Mall.pastFirstRun()
        val app = RuntimeEnvironment.getApplication()
        // The ad screen is built straight from an intent, with no launch screen in front of it.
        val controller = Robolectric.buildActivity(ADActivity::class.java, Intent(app, ADActivity::class.java)).setup()
        val ad = controller.get()
        // Back is pressed and the activity is torn down before the countdown ends, so any later
        // start of the home screen would show up as a started activity.
        ad.onBackPressed()
        controller.pause().stop().destroy()
        // The skip countdown's three seconds pass after the user has left.
        repeat(4) { Start.idle() }
        // No activity was started, even after the countdown's time had passed.
        assertEquals(null, shadowOf(ad).nextStartedActivity)
    }

    @Test
    fun splashAdTargetOpensOverARunningHomeScreen() {
        val main = Mall.launch() as MainActivity
        Start.idle()
        // Drains every activity the home screen started on launch, so the next read sees only what
        // the new intent brings.
        while (shadowOf(main).nextStartedActivity != null) { }
        // The ad's tap reaches the home screen already open as a new intent carrying the ad's link.
        MainActivity.start(main, appRedirectValue = "ygp://open/native?params={\"page_url\":\"page_mine_coupon\"}")
        // onNewIntent is protected, so it is called by reflection, with the intent that
        // MainActivity.start has just queued, as the system would call it on a running instance.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, shadowOf(main).nextStartedActivity))
        Start.idle()
        assertEquals(CouponListActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun forcedUpdateComesForAUserWhoRefusedLocationAndDownloadsAndInstalls() {
        Mall.pastFirstRun()
        // Location refused an hour ago (key 18): the home page asks nothing and posts no fix.
        runBlocking {
            SpUtils.saveValue(17, false)
            SpUtils.saveValue(18, System.currentTimeMillis() - 3_600_000L)
            SpUtils.saveValue(31, "privacyPolicyVersion02")
        }
        // The APK is served by the local mall server, whose port comes from the mall.port system
        // property.
        val url = "http://127.0.0.1:${System.getProperty("mall.port")}/files/app.apk"
        // The expected MD5 is computed from the served bytes, written as two lowercase hex digits
        // per byte, so it matches whatever file the server returns.
        val md5 = java.security.MessageDigest.getInstance("MD5").digest(java.net.URL(url).readBytes()).joinToString("") { "%02x".format(it) }
        // versionCode 200 with renewFlag true is the forced update this test expects; the finally
        // block puts back 100 with renewFlag false for the tests that follow.
        MallServer.configure("appVersion", """{"versionCode":"200","versionName":"2.0.0","content":"1. 新增发票中心","downloadUrl":"$url",
            "apkMd5":"$md5","marketPlace":"","popWindows":false,"renewFlag":true,"showTip":true}""")
        try {
            val main = Mall.launch()
            Start.idle()
            val dialog = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager
                .findFragmentByTag("updaterVersionDialog") as UpdaterVersionDialog
            // The dialog is looked up by its tag, and its download button is tapped by its text.
            Screens.tap(dialog.requireView(), "点击下载更新")
            // The download runs on its own thread; once its MD5 checks, the system installer is asked.
            var install: Intent? = null
            val deadline = System.currentTimeMillis() + 10_000
            // Polls for up to ten seconds; each round idles the main looper and drains the started
            // activities, keeping the first one with the APK MIME type.
            while (install == null && System.currentTimeMillis() < deadline) {
                Start.idle()
                install = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.type == "application/vnd.android.package-archive" }
            }
            // If the check fails, the message lists the dialog's texts.
            assertTrue(Start.texts(dialog.requireView()).toString(), install != null)
            // The file saved as target.apk in the cache directory has the same MD5 as the served
            // file.
            assertEquals(md5, apk.ApkUtils.md5(File(main.cacheDir, "target.apk")))
        } finally {
            // ${'$'} writes a literal dollar sign, so the restored configuration holds ${BASE} as
            // written.
            MallServer.configure("appVersion", """{"versionCode":"100","versionName":"1.0.0","content":"1. 修复已知问题","downloadUrl":"${'$'}{BASE}files/app.apk",
                "apkMd5":"","marketPlace":"","popWindows":false,"renewFlag":false,"showTip":false}""")
        }
    }
}
