package search

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import app.search.ui.SearchResultFragment3
import app.search.ui.StoreListFragment
import com.melroto.mro.app.search.SearchActivity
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

/** Jobs 33 and 34: keyword search on SearchActivity (hint and hot words, suggestions, results, sort, filter, history, shops). */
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
    }

    @Test
    fun suggestionResultsSortAndFilter() {
        val screen = openSearch()
        // the rotating hint word and the hot words come from silenceHotSearchUserShow
        assertEquals("扳手", screen.binding.searchView.getCurSearchWordText())
        assertTrue(Start.texts(screen.window.decorView).containsAll(listOf("电钻", "手套", "口罩")))

        screen.binding.searchView.binding.vSearchEditInput.setText("扳")
        settle()
        assertEquals(listOf("扳手", "世达活动扳手", "活扳手", "世达开口扳手", "呆扳手"), Start.texts(screen.binding.list))

        click(screen.binding.list, "扳手")
        val results = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchResultFragment3
        fun shown() = results.productAdapter.products.map { it.skuName }
        assertEquals(listOf("世达活动扳手 8寸", "世达活动扳手 10寸", "世达双头开口扳手 12-14mm"), shown())
        assertTrue(Start.texts(results.requireView()).contains("工品自营旗舰店"))

        // sort by sales
        results.binding!!.searchBar.binding.payLayout.performClick()
        settle()
        assertEquals("世达双头开口扳手 12-14mm", shown()[0])

        // the filter sheet lists the result's categories and attributes; picking a category narrows the list
        results.binding!!.searchBar.binding.infoLayout.performClick()
        settle()
        val sheet = results.filterPopup!!
        assertTrue(sheet.isShowing)
        assertTrue(Start.texts(sheet.contentView).containsAll(listOf("活动扳手", "开口扳手", "10寸", "铬钒钢")))
        click(sheet.contentView, "活动扳手")
        assertEquals(setOf("世达活动扳手 8寸", "世达活动扳手 10寸"), shown().toSet())
    }

    @Test
    fun typedSearchShowsResultsAndIsKeptInHistory() {
        val screen = openSearch()
        val input = screen.binding.searchView.binding.vSearchEditInput
        input.setText("螺丝刀")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
        val results = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchResultFragment3
        assertEquals(listOf("得力一字螺丝刀 6x100mm", "得力十字螺丝刀 6x100mm"), results.productAdapter.products.map { it.skuName })
        screen.finish()
        settle()

        val again = openSearch()
        val history = (again.supportFragmentManager.findFragmentByTag("searchRecordFragment") as app.search.ui.SearchHistoryFragment)
        assertTrue(Start.texts(history.requireView()).contains("螺丝刀"))
    }

    /** Job 34: the result bar's shop tab switches the results to the shops that match the keyword. */
    @Test
    fun shopTabSearchesStores() {
        val screen = openSearch()
        val input = screen.binding.searchView.binding.vSearchEditInput
        input.setText("工具")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
        val results = screen.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchResultFragment3
        results.binding!!.searchBar.binding.buttonLayout.performClick()
        settle()
        assertEquals("店铺", screen.viewModel.searchType)
        val stores = results.childFragmentManager.findFragmentByTag("searchStoreFragment") as StoreListFragment
        assertTrue(stores.isVisible)
        assertEquals(listOf("恒力工具专营店"), stores.storeViewModel.stores.map { it.shopName })
        assertTrue(Start.texts(stores.requireView()).contains("恒力工具专营店"))
    }
}
