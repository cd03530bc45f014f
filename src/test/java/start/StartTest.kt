package start

import android.graphics.Color
import android.widget.TextView
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.main.HomePage
import com.melroto.mro.app.launch.LaunchActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import storage.SpUtils
import stubs.host.Start
import testing.Mall
import testing.Screens
import org.robolectric.shadows.ShadowDialog

/** The first run stops at the signing check; behind it the app asks for the location and reaches the home feed. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun firstRunShowsTheTamperDialog() {
        runBlocking { SpUtils.saveValue(9, false) }
        val screen = Start.follow(Start.launch())
        assertTrue(screen is LaunchActivity)
        assertTrue(Start.describe(screen).contains("这个包的签名被篡改过"))
    }

    @Test
    fun behindTheCheckMainShowsFiveTabsAndTheHomeFeed() {
        Mall.signOut()
        // A first open (key 17): the home page explains why it asks for the location.
        runBlocking { SpUtils.saveValue(17, true) }
        val screen = Mall.launch()
        assertTrue(screen is MainActivity)
        Start.idle()
        val ask = Start.texts(Screens.window(screen))
        assertTrue(ask.toString(), screen.getString(com.melroto.mro.R.string.request_permission) in ask)
        ShadowDialog.getLatestDialog().dismiss()
        val main = screen as MainActivity
        val b = main.binding
        val tabs = listOf(b.llTabMain, b.llTabSort, b.llTabShoppingCart, b.llTabReplenishment, b.llTabMy)
        assertEquals(listOf("首页", "分类", "购物车", "补货", "我的"), tabs.map { (it.getChildAt(1) as TextView).text.toString() })
        assertTrue(tabs.all { it.isShown && it.hasOnClickListeners() })
        assertEquals(1, main.tabController.selectedTab)
        assertEquals(Color.parseColor("#FF5A1E"), (b.llTabMain.getChildAt(1) as TextView).currentTextColor)
        assertTrue(main.supportFragmentManager.findFragmentByTag("mainFragment") is HomePage)
        // The feed as the server computes it from seed.json: entries, notice, recommend tabs and layer R1's first goods.
        val feed = listOf("领券中心", "我的钱包", "新用户注册即送满100减10优惠券", "为你推荐", "电动工具",
                "世达活动扳手 8寸", "博世冲击钻 GSB 550")
        // The feed runs below the window: what its top shows, then the recommend tabs and goods (from row 6 down).
        val home = main.supportFragmentManager.findFragmentByTag("mainFragment") as HomePage
        val rows = home.binding2!!.recyclerView
        fun seen(): List<String> {
            rows.scrollToPosition(0); Start.idle()
            val top = Start.texts(main.window.decorView)
            rows.scrollToPosition(8); Start.idle()
            return top + Start.texts(main.window.decorView)
        }
        // The feed's requests answer on their own threads: wait up to 10 s for the last of them.
        var texts = seen()
        val deadline = System.currentTimeMillis() + 10_000
        while (!texts.containsAll(feed) && System.currentTimeMillis() < deadline) {
            texts = seen()
        }
        for (text in feed) {
            assertTrue("$text not in $texts", text in texts)
        }
        // Layer R1's goods once each, in its order, though the page loads them again (the gray-mode setting reloads the feed).
        assertEquals(listOf("K1001", "K3001", "K4001", "K2001", "K4003", "K3002"), home.productAdapter.productList.map { it.skuCode })
    }
}
