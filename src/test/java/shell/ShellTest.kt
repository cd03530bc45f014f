/*
 * These Robolectric tests drive the app's main screen against the local mall server. Each test
 * sets up a user state through Mall (signIn, pastFirstRun, launch), acts through Screens.tap, back
 * presses or RedirectRouter.processSchemeUrl, and checks the result in one of several places: the
 * tab controller's selectedTab, fragments found by tag, the latest toast, stored SpUtils keys, or
 * the next intent the activity started. Start.idle runs the main looper between steps so server
 * replies and posted work land before the assertions. SpUtils keys outlive a test, so a test that
 * changes one puts it back.
 */
package shell

import android.app.Activity
import android.content.Intent
import app.ads.RedirectRouter
import app.home.shell.NoticeDialogHolder
import app.callbacks.MineFragment
import app.dispatch.CategoryTabFragment
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.mine.CouponCenterActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.host.Start
import stubs.server.MallServer
import testing.Mall
import testing.Screens
import android.view.View
import android.widget.TextView
import com.melroto.mro.app.home.main.HomePage
import com.melroto.mro.app.shake.AppDebugActivity
import kotlinx.coroutines.runBlocking
import storage.SpUtils

/** The five-tab shell, its exit, the system announcement, the float banner, the app's link routing, the developer menu. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        /**
         * Start.server starts a server only while mall.port is unset, so later test classes in the
         * same JVM reuse the first port.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /**
     * Robolectric removes each intent from the shadow's queue as it is read, so successive calls
     * return successive starts; with none queued this returns null and the caller's component!!
     * fails.
     */
    private fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity

    @Test
    fun tabsSwitchPagesMineNeedsLoginAndBackTwiceExits() {
        // Signing in first makes the mine tab show its fragment; the next test covers the
        // signed-out case, where it opens login instead.
        Mall.signIn()
        val main = Mall.launch() as MainActivity
        val bar = main.findViewById<View>(R.id.action_nav_home)
        Screens.tap(bar, "分类")
        // Tabs are numbered from 1, as these assertions trace: the home tab is 1, the category tab
        // 2 and the mine tab 5.
        assertEquals(2, main.tabController.selectedTab)
        // The home fragment still exists after the switch but is hidden, so tab switches show and
        // hide fragments rather than replace them.
        assertTrue(main.supportFragmentManager.findFragmentByTag("sortFragment")!!.isVisible)
        assertFalse(main.supportFragmentManager.findFragmentByTag("mainFragment")!!.isVisible)
        Screens.tap(bar, "我的")
        assertEquals(5, main.tabController.selectedTab)
        assertTrue(main.supportFragmentManager.findFragmentByTag("myFragment") is MineFragment)
        Screens.tap(bar, "首页")
        assertEquals(1, main.tabController.selectedTab)
        // Back once only warns; a second press within two seconds leaves the app.
        main.onBackPressed()
        // The first press only raises the exit toast; the activity stays open.
        assertEquals(main.getString(R.string.exit_version_tips), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The second press comes right after the first, inside the two-second window, so the
        // activity finishes.
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun mineTabSignedOutOpensLogin() {
        Mall.pastFirstRun()
        // Clearing the stored account and the live token together leaves no session for the mine
        // tab to find.
        account2.AccountUtil.saveUserAccountInfo(null, "")
        state.AccountLiveData.mToken.value = null
        val main = Mall.launch() as MainActivity
        Screens.tap(main.findViewById(R.id.action_nav_home), "我的")
        assertEquals(LoginActivity::class.java.name, nextStarted(main).component!!.className)
        // The login screen is started as an activity while the selected tab stays on home.
        assertEquals(1, main.tabController.selectedTab)
    }

    @Test
    fun announcementFromTheServerShowsAsNotice() {
        // The finally block runs even when an assertion fails, so the announcement set here never
        // stays on the shared server for later tests.
        MallServer.announce("<p>今晚22:00系统维护</p>")
        try {
            val main = Mall.launch()
            Start.idle()
            // The dialog is kept in a static holder; Start.idle first lets the announcement
            // request come back.
            val notice = NoticeDialogHolder.noticeDialog!!
            assertTrue(notice.isShowing)
            val texts = Start.texts(notice.window!!.decorView)
            // The dialog shows the announcement's text without its HTML tag, next to the notice
            // title.
            assertTrue(texts.toString(), texts.any { it.trim() == "今晚22:00系统维护" } && main.getString(R.string.system_notice) in texts)
        } finally {
            MallServer.announce("")
        }
    }

    @Test
    fun appLinksOpenTheirScreens() {
        val main = Mall.launch()
        // The helper checks that the router accepted the link and returns the intent that the link
        // started.
        fun open(link: String): Intent {
            assertTrue(link, RedirectRouter.processSchemeUrl(main, link))
            return nextStarted(main)
        }
        // The params JSON names the target screen in page_url and passes its arguments in
        // page_data; the id is checked in the extras as a whole.
        val detail = open("ygp://open/native?params={\"page_url\":\"page_commodity_detail\",\"page_data\":{\"id\":\"K3001\"}}")
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.extras.toString().contains("K3001"))
        val shop = open("ygp://open/native?params={\"page_url\":\"page_shop_detail\",\"page_data\":{\"id\":\"S02\"}}")
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        val search = open("ygp://open/native?params={\"page_url\":\"page_search_keyword\",\"page_data\":{\"name\":\"扳手\",\"display\":\"扳手\"}}")
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals("扳手", search.getStringExtra("key_word"))
        assertEquals(CouponCenterActivity::class.java.name,
            open("ygp://open/native?params={\"page_url\":\"page_coupon_receive_center\"}").component!!.className)
        val tab = open("ygp://open/native?params={\"page_url\":\"open_root_tab\",\"page_data\":{\"id\":\"2\"}}")
        assertEquals(MainActivity::class.java.name, tab.component!!.className)
        // The default of 0 makes a missing tab extra fail the check.
        assertEquals(2, tab.getIntExtra("keyTab", 0))
        val web = open("ygp://open/webview?params={\"page_url\":\"http://127.0.0.1:${System.getProperty("mall.port")}/h5/invite.html\"}")
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertTrue(web.extras.toString().contains("h5/invite.html"))
        // Links of other schemes are not the app's.
        assertFalse(RedirectRouter.processSchemeUrl(main, "https://example.com/?params={}"))
        // The app routes its links from inside only: no screen takes them from other apps.
        val outside = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("ygp://open/native?params={}"))
        assertTrue(main.packageManager.queryIntentActivities(outside, 0).isEmpty())
    }

    /** A share link with nothing to share closes its screen instead of leaving it blank on top. */
    @Test
    fun aShareLinkWithoutDataLeavesNoBlankScreen() {
        val main = Mall.launch()
        assertTrue(RedirectRouter.processSchemeUrl(main, "ygp://open/native?params={\"page_url\":\"page_share\"}"))
        // Start.start builds the share screen from the intent and idles, so the screen has already
        // finished itself by the time it returns.
        assertTrue(Start.start(nextStarted(main)).isFinishing)
    }

    @Test
    fun floatBannerClosedTodayStaysClosedOnTheNextStart() {
        Mall.pastFirstRun()
        fun home(main: Activity) = (main as MainActivity).supportFragmentManager.findFragmentByTag("mainFragment") as HomePage
        val shown = Mall.launch() as MainActivity
        val first = home(shown)
        Start.idle()
        assertEquals(View.VISIBLE, first.binding2!!.sectionFourth.visibility)
        first.binding2!!.iconFifth.performClick()
        Start.idle()
        assertEquals(View.GONE, first.binding2!!.sectionFourth.visibility)
        // Today is kept (key 30), so the next start doesn't show the banner again.
        val deadline = System.currentTimeMillis() + 5_000
        // The date is saved off the main thread, so the loop polls the stored list until today
        // appears; this deadline also bounds the wait further down.
        while (first.getTodayString() !in runBlocking { SpUtils.readValue(30, "[]") } && System.currentTimeMillis() < deadline) Start.idle()
        // The first start's home page closes before the app starts again.
        shown.supportFragmentManager.beginTransaction().remove(first).commitNow()
        val next = home(Mall.launch())
        // The test waits until the new page has made its banner decision before it checks that the
        // banner is hidden.
        while (!next.suspendBannerShown && System.currentTimeMillis() < deadline) Start.idle()
        Start.idle()
        assertTrue(next.suspendBannerShown)
        assertEquals(View.GONE, next.binding2!!.sectionFourth.visibility)
        // The app's stored keys outlive this test's process: later tests' starts show the banner again.
        runBlocking { SpUtils.saveValue(30, "[]") }
    }

    @Test
    fun developerMenuHighlightsTheChosenMiniProgramVersion() {
        val menu = Start.start(Screens.intentFor(AppDebugActivity::class.java))
        Screens.tap(menu.window.decorView, "小程序体验版")
        assertEquals(android.graphics.Color.parseColor("#fe5f23"), (Screens.find(menu.window.decorView, "小程序体验版") as TextView).currentTextColor)
        assertEquals(android.graphics.Color.parseColor("#262626"), (Screens.find(menu.window.decorView, "小程序正式版") as TextView).currentTextColor)
        // The choice is stored under key 10 and read back with a default of 0, so a missing write
        // fails.
        val stored: Int = runBlocking { SpUtils.readValue(10, 0) }
        assertEquals(2, stored)
    }
}
