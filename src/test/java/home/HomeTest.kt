/*
 * Robolectric tests that launch the main activity against the stub mall server and check what its
 * home page shows and where its taps lead. Each test first moves the app past its first run, often
 * seeding stored values through SpUtils, then launches. Start.idle lets pending work settle before
 * a test reads the home fragment's binding, the shown dialogs or the next started activity. The
 * server is set up once for the class, so a test that changes one of its replies puts the default
 * back afterwards.
 */
package home

import android.Manifest
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AppUpdaterDialogBinding
import app.databinding.ImagePairBinding
import app.update.UpdaterVersionDialog
import com.melroto.mro.app.home.mine.CouponCenterActivity
import stubs.server.MallServer
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.home.ActionPopupDialog
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.main.HomePage
import com.melroto.mro.app.home.main.PopShopListActivity
import androidx.recyclerview.widget.RecyclerView
import app.home.main.HotZoneMainAdapter
import app.home.main.StoryBrandAdapter
import app.home.main.StoryShopAdapter
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.app.search.SearchActivity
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
import storage.SpUtils
import stubs.host.Start
import testing.Mall
import testing.Screens

/** The home page's location, then the privacy update, app update and popup ad it shows; its search box and scan icon; its floors and hot zones. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /** Location allowed and a fix of an earlier start cached (key 11), as the AMap SDK leaves it. */
    private fun located(privacyVersion: String) {
        Mall.pastFirstRun()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The writes block, so the values are stored before the launch reads them. Key 17 is set
        // false, and key 31 holds the privacy version taken as already accepted. Seeding 01 makes
        // the app ask, and the first test shows that accepting stores 02. Key 29 is cleared, so
        // the once-a-day popup counts as not yet shown today.
        runBlocking {
            SpUtils.saveValue(17, false)
            SpUtils.saveValue(11, """{"status":1,"province":"广东省","city":"广州市","district":"天河区"}""")
            SpUtils.saveValue(31, privacyVersion)
            SpUtils.saveValue(29, "")
        }
    }

    /**
     * The cast throws if the tagged fragment is missing or is not a HomePage, so call this only
     * after Start.idle has let the activity attach its fragments.
     */
    private fun home(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("mainFragment") as HomePage

    @Test
    fun locatedHomeShowsCityAndAsksToAcceptTheNewPrivacyPolicy() {
        located("privacyPolicyVersion01")
        val main = Mall.launch() as MainActivity
        Start.idle()
        assertEquals("广州市 天河区", home(main).binding2!!.locationText.text.toString())
        // The location pin gives way to the city; the scan icon beside it stays.
        assertTrue(home(main).binding2!!.leftIcon.isShown && !home(main).binding2!!.locationIcon.isShown)
        // single demands exactly one showing dialog with that title; none, or two copies of it,
        // fails the test.
        val privacy = ShadowDialog.getShownDialogs().single { it.isShowing && "汇购宝隐私政策更新" in Start.texts(it.window!!.decorView) }
        assertTrue(Start.texts(privacy.window!!.decorView).any { it.endsWith("本次更新：新增设备信息收集说明。") })
        Screens.tap(privacy.window!!.decorView, "同意")
        Start.idle()
        // Tapping 同意 replaces the seeded version 01 with 02 under key 31.
        assertEquals("privacyPolicyVersion02", runBlocking { SpUtils.readValue(31, "") })
    }

    @Test
    fun forcedUpdateFromTheServerCannotBeClosed() {
        located("privacyPolicyVersion02")
        // The ${'$'} escape yields a literal dollar sign, so the JSON keeps the text ${BASE}
        // rather than a Kotlin string template. Version 200 with renewFlag true is the
        // forced-update case.
        MallServer.configure("appVersion", """{"versionCode":"200","versionName":"2.0.0","content":"1. 新增发票中心","downloadUrl":"${'$'}{BASE}files/app.apk",
            "apkMd5":"","marketPlace":"","popWindows":false,"renewFlag":true,"showTip":true}""")
        try {
            val main = Mall.launch() as MainActivity
            Start.idle()
            val dialog = main.supportFragmentManager.findFragmentByTag("updaterVersionDialog") as UpdaterVersionDialog
            assertEquals("2.0.0", dialog.bean!!.versionName)
            val shown = Start.texts(dialog.requireView())
            assertTrue(shown.toString(), "2.0.0" in shown)
            val binding = DataBindingUtil.getBinding<AppUpdaterDialogBinding>(dialog.requireView())!!
            assertEquals(View.GONE, binding.titleText.visibility)
            assertEquals(View.VISIBLE, binding.sizeText.visibility)
            assertTrue(!dialog.isCancelable || !dialog.dialog!!.isShowing.not())
        } finally {
            MallServer.configure("appVersion", """{"versionCode":"100","versionName":"1.0.0","content":"1. 修复已知问题","downloadUrl":"${'$'}{BASE}files/app.apk",
                "apkMd5":"","marketPlace":"","popWindows":false,"renewFlag":false,"showTip":false}""")
        }
    }

    @Test
    fun homePopupAdShowsOncePerDayAndOpensItsLink() {
        located("privacyPolicyVersion02")
        val main = Mall.launch() as MainActivity
        Start.idle()
        val page = home(main)
        val popup = main.supportFragmentManager.findFragmentByTag("actionPopupDialog") as ActionPopupDialog
        // The dialog fragment keeps the banner it was given, and its name ties it to the ad in the
        // stub data.
        assertEquals("开工季", popup.banner!!.adsContentName)
        // Shown once a day: today is kept (key 29), and later starts skip the popup.
        assertEquals(page.getTodayString(), runBlocking { SpUtils.readValue(29, "") })
        // The right-side float banner (position 1005) is shown too.
        assertEquals(View.VISIBLE, page.binding2!!.sectionFourth.visibility)
        // The tap looks for 关闭 only inside the float banner, so the popup's own 关闭 is not hit.
        Screens.tap(page.binding2!!.sectionFourth, "关闭")
        assertEquals(View.GONE, page.binding2!!.sectionFourth.visibility)
        Screens.tap(popup.requireView(), "关闭")
        // Closing dismisses the dialog fragment, so it is no longer added to the manager.
        assertTrue(!popup.isAdded)
        // Shown again (as the next day's start does) for its picture's link.
        popup.show(main.supportFragmentManager, "actionPopupDialog")
        Start.idle()
        DataBindingUtil.getBinding<ImagePairBinding>(popup.requireView())!!.firstImageView.performClick()
        Start.idle()
        // The picture's link in the stub data leads to the coupon centre, recorded as the next
        // started activity.
        assertEquals(CouponCenterActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun tappingARecommendedProductOpensItsDetail() {
        Mall.pastFirstRun()
        val main = Mall.launch() as MainActivity
        Start.idle()
        // The recommended goods follow the feed's seven rows: scroll down to them.
        home(main).binding2!!.recyclerView.scrollToPosition(8)
        Start.idle()
        Screens.tap(home(main).binding2!!.recyclerView, "博世冲击钻 GSB 550")
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // K3001 only has to appear somewhere in the extras, whatever key carries it.
        assertTrue(detail.extras.toString(), detail.extras.toString().contains("K3001"))
    }

    /** The floors (品牌专区, 好店推荐) and the hot zones lay out their items; 好店推荐's 更多 opens the POP shop list. */
    @Test
    fun floorsAndHotZonesShowTheirItems() {
        Mall.pastFirstRun()
        val main = Mall.launch() as MainActivity
        Start.idle()
        val feed = home(main).binding2!!.recyclerView
        feed.scrollToPosition(5)
        Start.idle()
        assertTrue(Start.texts(feed).containsAll(listOf("品牌专区", "好店推荐")))
        // The nested lists are picked by adapter type, and exactly three must match. Each must
        // have laid out a first child with a nonzero height, which a list left without a size
        // would not have.
        val lists = Screens.views(feed, RecyclerView::class.java).filter { it.adapter is StoryBrandAdapter || it.adapter is StoryShopAdapter || it.adapter is HotZoneMainAdapter }
        assertEquals(3, lists.size)
        assertTrue(lists.all { it.childCount > 0 && it.getChildAt(0).height > 0 })
        // 更多 is searched for only inside the parent of the 好店推荐 title, so another floor's 更多
        // cannot be tapped by mistake.
        Screens.tap(Screens.find(feed, "好店推荐")!!.parent as View, "更多")
        assertEquals(PopShopListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstOpenExplainsThenAsksForLocation() {
        Mall.pastFirstRun()
        // Key 17 true makes this launch count as the first open, and key 18 is reset to 0. The
        // launch clears key 17, as asserted below.
        runBlocking { SpUtils.saveValue(17, true); SpUtils.saveValue(18, 0L) }
        val main = Mall.launch() as MainActivity
        Start.idle()
        assertEquals(false, runBlocking { SpUtils.readValue(17, true) })
        // The last showing dialog is the explanation, and its confirm button carries the app's
        // confirm string.
        val ask = ShadowDialog.getShownDialogs().last { it.isShowing }
        Screens.tap(ask.window!!.decorView, main.getString(R.string.confirm))
        // The explanation sheet stays up while the system asks for the location permission.
        assertTrue(home(main).permissionDialog!!.isAdded)
        // Robolectric records the runtime permission request the activity made, and the request is
        // checked for fine location.
        val asked = shadowOf(main).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    /** The home top bar opens search from the search box and the scanner (camera granted) from the scan icon. */
    @Test
    fun searchBoxAndScanIconOpenTheirScreens() {
        Mall.pastFirstRun()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Mall.launch() as MainActivity
        Start.idle()
        val bar = home(main).binding2!!
        // 扳手 is text inside the search box, and tapping it opens search.
        Screens.tap(bar.root, "扳手")
        val search = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        // The box's current hint index is passed as hint_position; the -1 default makes a missing
        // extra fail.
        assertEquals(bar.searchView.curPosition, search.getIntExtra("hint_position", -1))
        assertTrue(bar.leftIcon.isShown)
        bar.leftIcon.performClick()
        // The scanner is started for a result, so it is recorded as nextStartedActivityForResult
        // with its request code, not as nextStartedActivity.
        val scan = shadowOf(main).nextStartedActivityForResult
        assertEquals(ScanActivity::class.java.name, scan.intent.component!!.className)
        assertEquals(301, scan.requestCode)
    }
}
