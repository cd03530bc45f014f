package search

import android.app.Activity
import android.view.KeyEvent
import com.melroto.mro.app.search.SearchCouponProductActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchTest.Companion.settle
import stubs.host.Start
import testing.Mall
import testing.Screens

/** The goods a coupon can be used on, and a keyword search among them. */
@RunWith(RobolectricTestRunner::class)
class CouponProductsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /** Signed in, the goods that shop coupon T02 (博世店满300减30) applies to. */
    private fun shopCouponGoods(): SearchCouponProductActivity {
        Mall.pastFirstRun()
        Mall.signIn()
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        SearchCouponProductActivity.start(from, "T02", "博世店满300减30")
        val screen = Start.start(shadowOf(from).nextStartedActivity) as SearchCouponProductActivity
        settle()
        return screen
    }

    @Test
    fun shopCouponListsThatShopsGoodsAndSearchesAmongThem() {
        val screen = shopCouponGoods()
        fun shown() = screen.filterState.products.map { it.skuName }
        // T02 is limited to shop S02
        assertEquals(listOf("得力一字螺丝刀 6x100mm", "得力十字螺丝刀 6x100mm", "博世冲击钻 GSB 550",
            "博世充电钻 GSR 120-LI 单电", "博世充电钻 GSR 120-LI 双电"), shown())
        val texts = Start.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("得力十字螺丝刀 6x100mm", "¥6.90", "恒力工具专营店")))

        val input = screen.binding.searchEdit.binding.vSearchEditInput
        input.setText("电钻")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
        assertEquals(listOf("博世冲击钻 GSB 550", "博世充电钻 GSR 120-LI 单电", "博世充电钻 GSR 120-LI 双电"), shown())
        // 清除 in the box empties it, and the clear mark goes with the text
        Screens.tap(screen.binding.searchEdit, "清除")
        settle()
        assertEquals("", input.text.toString())
        assertEquals(android.view.View.GONE, screen.binding.searchEdit.binding.clean.visibility)
    }

    /** The 品牌 sheet: a brand checked there and 确定 keep that brand's goods. */
    @Test
    fun brandSheetKeepsTheCheckedBrandsGoods() {
        val screen = shopCouponGoods()
        // the sheet lists the brands once the goods are loaded again, here sorted by sales
        Screens.tap(screen.binding.tabSelector, "销量")
        settle()
        // the brand sheet, opened under the tab bar as its tab opens it
        val sheet = screen.sortPopup
        sheet.showAsDropDown(screen.binding.sortAnchor)
        settle()
        assertTrue(sheet.isShowing)
        Screens.tap(sheet.contentView, "博世")
        Screens.tap(sheet.contentView, "确定")
        settle()
        assertTrue(!sheet.isShowing)
        assertEquals(setOf("博世冲击钻 GSB 550", "博世充电钻 GSR 120-LI 单电", "博世充电钻 GSR 120-LI 双电"),
            screen.filterState.products.map { it.skuName }.toSet())
    }
}
