package search

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import app.search.ui.SearchActivityResultFragment
import app.search.ui.StoreListFragment
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.LetterBrandBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubs.host.Start
import testing.Mall
import testing.Screens

/** Keyword search on SearchActivity (hint and hot words, suggestions, results, sort, filter, history, shops). */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()

        fun settle() {
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
            Start.idle()
        }

        /** Taps the row that shows [text], then lets the search's delays run out. */
        fun click(root: View, text: String) {
            Screens.tap(root, text)
            settle()
        }

        fun openSearch(): SearchActivity {
            Mall.pastFirstRun()
            val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java))
            settle()
            return screen as SearchActivity
        }

        /** Types [word] into the search box and sends it with the keyboard's enter; returns the result page. */
        fun typedSearch(screen: SearchActivity, word: String): SearchActivityResultFragment {
            val input = screen.binding.searchView.binding.vSearchEditInput
            input.setText(word)
            input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
            settle()
            return screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        }
    }

    @Test
    fun suggestionResultsSortAndFilter() {
        // signed in with an authenticated company, whose filter sheet shows the price row
        Mall.signIn()
        val screen = openSearch()
        // the rotating hint word and the hot words come from silenceHotSearchUserShow
        assertEquals("扳手", screen.binding.searchView.getCurSearchWordText())
        assertTrue(Start.texts(screen.window.decorView).containsAll(listOf("电钻", "手套", "口罩")))
        // hot words past two lines are cut there; 展开 at their end shows them all and turns to 收起
        val found = screen.supportFragmentManager.findFragmentByTag("searchRecordFragment") as app.search.ui.SearchHistoryFragment
        found.viewModel!!.hotSearchWords.value = (1..30).map { com.melroto.mro.data.SearchWordInfo(word = "热词$it", displayWord = "热词$it") }.toMutableList()
        settle()
        assertTrue(!Start.texts(found.requireView()).contains("热词30"))
        Screens.tap(found.requireView(), "展开")
        settle()
        assertTrue(Start.texts(found.requireView()).containsAll(listOf("热词30", "收起")))

        screen.binding.searchView.binding.vSearchEditInput.setText("扳")
        settle()
        assertEquals(listOf("扳手", "世达活动扳手", "活扳手", "世达开口扳手", "呆扳手"), Start.texts(screen.binding.list))

        click(screen.binding.list, "扳手")
        val results = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        fun shown() = results.productAdapter.products.map { it.skuName }
        assertEquals(listOf("世达活动扳手 8寸", "世达活动扳手 10寸", "世达双头开口扳手 12-14mm"), shown())
        // each row shows its name beside its spec count and shop
        assertTrue(Start.texts(results.requireView()).containsAll(listOf("世达活动扳手 8寸", "2种规格", "工品自营旗舰店")))

        // sort by sales; the price tab sorts ascending, a second tap descending
        click(results.requireView(), "销量")
        assertEquals("世达双头开口扳手 12-14mm", shown()[0])
        click(results.requireView(), "价格")
        assertEquals(listOf("世达双头开口扳手 12-14mm", "世达活动扳手 8寸", "世达活动扳手 10寸"), shown())
        click(results.requireView(), "价格")
        assertEquals(listOf("世达活动扳手 10寸", "世达活动扳手 8寸", "世达双头开口扳手 12-14mm"), shown())

        // the filter sheet lists the result's categories and attributes; picking a category narrows the list
        click(results.requireView(), "筛选")
        val sheet = results.filterPopup!!
        assertTrue(sheet.isShowing)
        assertTrue(Start.texts(sheet.contentView).containsAll(listOf("活动扳手", "开口扳手", "10寸", "铬钒钢")))
        click(sheet.contentView, "活动扳手")
        assertEquals(setOf("世达活动扳手 8寸", "世达活动扳手 10寸"), shown().toSet())
        // a lowest price typed into the price row keeps the goods from that price up; the confirm button shows the count and closes the sheet
        Screens.views(sheet.contentView, android.widget.EditText::class.java).first { it.hint?.toString() == "最低价" }.setText("40")
        Screens.tap(sheet.contentView, "确定(", part = true)
        settle()
        assertTrue(!sheet.isShowing)
        assertEquals(listOf("世达活动扳手 10寸"), shown())
    }

    @Test
    fun typedSearchShowsResultsAndIsKeptInHistory() {
        val screen = openSearch()
        val results = typedSearch(screen, "螺丝刀")
        assertEquals(listOf("得力一字螺丝刀 6x100mm", "得力十字螺丝刀 6x100mm"), results.productAdapter.products.map { it.skuName })
        screen.finish()
        settle()

        val again = openSearch()
        val history = (again.supportFragmentManager.findFragmentByTag("searchRecordFragment") as app.search.ui.SearchHistoryFragment)
        assertTrue(Start.texts(history.requireView()).contains("螺丝刀"))
        // 清除 beside 历史搜索 empties the history
        Screens.tap(history.requireView(), "清除")
        settle()
        assertTrue(!Start.texts(history.requireView()).contains("螺丝刀"))
    }

    /** The result bar's shop tab switches the results to the shops that match the keyword. */
    @Test
    fun shopTabSearchesStores() {
        val screen = openSearch()
        val results = typedSearch(screen, "工具")
        click(results.requireView(), "店铺")
        assertEquals("店铺", screen.viewModel.searchType)
        val stores = results.childFragmentManager.findFragmentByTag("searchStoreFragment") as StoreListFragment
        assertTrue(stores.isVisible)
        assertEquals(listOf("恒力工具专营店"), stores.storeAdapter.stores.map { it.shopName })
        // a tap on the store's row opens that shop
        click(stores.requireView(), "恒力工具专营店")
        val shop = org.robolectric.Shadows.shadowOf(screen).nextStartedActivity
        assertEquals(ShopActivity::class.java.name, shop.component!!.className)
        assertEquals("S02", shop.getStringExtra("shopCode"))
    }

    /** A shop row bound again to a shop without goods no longer shows the goods of the shop it showed before. */
    @Test
    fun aShopWithoutGoodsShowsNone() {
        val screen = openSearch()
        val results = typedSearch(screen, "工具")
        click(results.requireView(), "店铺")
        val stores = results.childFragmentManager.findFragmentByTag("searchStoreFragment") as StoreListFragment
        fun goods() = Screens.views(stores.requireView(), androidx.recyclerview.widget.RecyclerView::class.java)[1].adapter!!.itemCount
        assertTrue(goods() > 0)
        stores.storeAdapter.stores = mutableListOf(stores.storeAdapter.stores[0].copy(shopName = "无货店", skuResultDtos = mutableListOf()))
        stores.storeAdapter.notifyDataSetChanged()
        settle()
        assertEquals(0, goods())
    }

    /** From the shops, the sales tab goes back to the goods, sorted by sales. */
    @Test
    fun aSortTabLeavesTheShops() {
        val screen = openSearch()
        val results = typedSearch(screen, "工具")
        click(results.requireView(), "店铺")
        click(results.requireView(), "销量")
        assertEquals("商品", screen.viewModel.searchType)
        val stores = results.childFragmentManager.findFragmentByTag("searchStoreFragment") as StoreListFragment
        assertTrue(!stores.isVisible)
    }

    /** The brand list's brand tap (品牌分类) opens this screen with the brand: its goods are searched by the brand's code. */
    @Test
    fun brandOpensItsGoods() {
        Mall.pastFirstRun()
        val screen = Screens.opened { SearchActivity.launchWithBrand(it, LetterBrandBean(brandCode = "B04", brandNameCn = "得力")) } as SearchActivity
        settle()
        val results = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        assertEquals(listOf("得力一字螺丝刀 6x100mm", "得力十字螺丝刀 6x100mm"), results.productAdapter.products.map { it.skuName })
    }

    /** With no goods for the word, the result page says so above the goods it shows instead. */
    @Test
    fun noResultNoticeShows() {
        val screen = openSearch()
        val results = typedSearch(screen, "不存在的词")
        assertTrue(results.productAdapter.products.isNotEmpty())
        assertTrue(Start.texts(results.requireView()).contains("没有找到相关商品，为您推荐以下商品"))
    }

    /** The history page's view made again while the page is kept (detached and attached, as from a back stack) shows its words. */
    @Test
    fun theHistoryPageIsBuiltAgain() {
        Mall.signIn()
        val screen = openSearch()
        val fm = screen.supportFragmentManager
        val history = fm.findFragmentByTag("searchRecordFragment")!!
        fm.beginTransaction().detach(history).commitNow()
        fm.beginTransaction().attach(history).commitNow()
        settle()
        assertTrue(Start.texts(history.requireView()).containsAll(listOf("电钻", "手套", "口罩")))
    }

    /** The result page's view made again while the page is kept handles each result once: a word with no goods keeps its notice. */
    @Test
    fun theResultPageIsBuiltAgain() {
        val screen = openSearch()
        val results = typedSearch(screen, "螺丝刀")
        val fm = screen.supportFragmentManager
        fm.beginTransaction().detach(results).commitNow()
        fm.beginTransaction().attach(results).commitNow()
        settle()
        typedSearch(screen, "不存在的词")
        assertTrue(Start.texts(results.requireView()).contains("没有找到相关商品，为您推荐以下商品"))
    }

    /** The 品牌 sheet on the results: a brand checked there and 确定 keep that brand's goods. */
    @Test
    fun brandSheetNarrowsTheResults() {
        val screen = openSearch()
        val results = typedSearch(screen, "手")
        // the result's brands, as an aggregation that asks for the brand list to be refreshed brings them
        val vm = results.viewModel!!
        vm.categoryPolymerizationData.value = vm.categoryPolymerizationData.value!!.apply { refreshBrand = true }
        click(results.requireView(), "品牌")
        val sheet = results.sortPopup!!
        assertTrue(sheet.isShowing)
        click(sheet.contentView, "3M")
        click(sheet.contentView, "确定")
        assertTrue(!sheet.isShowing)
        assertEquals(setOf("3M舒适型防滑耐磨手套 M码", "3M舒适型防滑耐磨手套 L码"), results.productAdapter.products.map { it.skuName }.toSet())
    }
}
