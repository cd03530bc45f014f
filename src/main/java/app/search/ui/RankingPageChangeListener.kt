/*
 * Sends an analytics event each time a ranking page is selected, with that page's title and its
 * 1-based rank.
 */
package app.search.ui

import androidx.viewpager2.widget.ViewPager2
import com.melroto.mro.app.search.ProductRankingListActivity
import com.melroto.mro.data.SearchPage
import app.home.main.AnalyticsTracker

class RankingPageChangeListener(val activity: ProductRankingListActivity, val pages: List<SearchPage>) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val page = activity.pageId
        // pages is indexed by the selected position, so it needs an entry for every page the pager
        // can show.
        AnalyticsTracker.trackViewModule(
            "商品搜索榜单子页面标题栏",
            pages[position].pageTitle,
            rankIndex = position + 1,
            pageId = page
        )
    }
}
