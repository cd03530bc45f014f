/*
 * Tests the ranking cards on the search page's history fragment. The first test opens the list
 * from card 0, checks the tab names and the numbered order of the first page, then taps a ranked
 * item. That finishes the list screen and leaves the search page showing results for a search
 * word. The second test scrolls to card 2 and checks that the list opens on page index 2. Each
 * start or click is followed by settle() before the next check.
 */
package search

import androidx.databinding.DataBindingUtil
import app.brand.list.SearchPageHolder
import app.databinding.ListGroupBinding
import app.search.ui.SearchHistoryFragment
import app.search.ui.SearchActivityResultFragment
import com.melroto.mro.app.search.ProductRankingListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.SearchTest.Companion.click
import search.SearchTest.Companion.openSearch
import search.SearchTest.Companion.settle
import stubs.host.Start
import testing.Mall

/** The search page's ranking cards open ProductRankingListActivity; a ranked item searches its word. */
@RunWith(RobolectricTestRunner::class)
class RankingTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun rankingCardOpensTheListAndAnItemSearches() {
        val search = openSearch()
        val history = search.supportFragmentManager.findFragmentByTag("searchRecordFragment") as SearchHistoryFragment
        val cards = DataBindingUtil.getBinding<ListGroupBinding>(history.requireView())!!.slideShowList
        // findViewHolderForAdapterPosition returns null for a position that isn't laid out, so the
        // cast depends on card 0 being on screen after openSearch.
        val card = cards.findViewHolderForAdapterPosition(0) as SearchPageHolder
        assertEquals("手动工具热销榜", card.binding.titleView.text.toString())
        card.binding.listContainer.performClick()

        // The start is only recorded, so the ranking screen is built from the next started intent.
        val screen = Start.start(shadowOf(search).nextStartedActivity) as ProductRankingListActivity
        settle()
        // the tabs name the pages; the card's page, the hand-tool one, shows first and ranks its goods by sales
        assertEquals(listOf("手动工具热销榜", "电动工具热销榜", "劳保用品热销榜"), Start.texts(screen.binding.tabLayout))
        assertEquals(0, screen.binding.viewPager.currentItem)
        val texts = Start.texts(screen.binding.viewPager)
        // Texts come in view order, so each rank number comes before its item's name: rank 1 is
        // the cross screwdriver and rank 2 the flat one.
        assertEquals(listOf("1", "得力十字螺丝刀 6x100mm", "2", "得力一字螺丝刀 6x100mm"), texts.subList(0, 4))

        click(screen.window.decorView, "世达双头开口扳手 12-14mm")
        assertTrue(screen.isFinishing)
        settle()
        val results = search.supportFragmentManager.findFragmentByTag("searchResultFragment") as SearchActivityResultFragment
        // The search word set here differs from the tapped item's full name, yet the tapped item
        // is still among the results.
        assertEquals("世达开口扳手", search.viewModel.titleText.value)
        assertTrue(results.productAdapter.products.map { it.skuName }.contains("世达双头开口扳手 12-14mm"))
    }

    @Test
    fun cardOpensOnItsPage() {
        val search = openSearch()
        val history = search.supportFragmentManager.findFragmentByTag("searchRecordFragment") as SearchHistoryFragment
        val cards = DataBindingUtil.getBinding<ListGroupBinding>(history.requireView())!!.slideShowList
        // Card 2 has to be scrolled into view and laid out first, or
        // findViewHolderForAdapterPosition(2) may return null and the cast below fails.
        cards.scrollToPosition(2)
        settle()
        (cards.findViewHolderForAdapterPosition(2) as SearchPageHolder).binding.listContainer.performClick()
        val screen = Start.start(shadowOf(search).nextStartedActivity) as ProductRankingListActivity
        settle()
        // the pageCode of the 劳保用品 card picks its page
        assertEquals(2, screen.binding.viewPager.currentItem)
    }
}
