/*
 * Copies the chosen tags into the fragment's search parameters, restarts paging at page one,
 * requests a search without refresh, then records the click with the tapped item.
 */
package app.search.ui

import app.brand.list.OnTextSelectListener
import app.home.main.AnalyticsTracker

class ActivityTagsListener(private val fragment: SearchResultFragment) : OnTextSelectListener {
    override fun onTextSelected(selectedItems: List<String>, item: String) {
        fragment.searchParams.activityTags = selectedItems
        fragment.searchParams.pageIndex = 1
        fragment.requestSearch( false  )


        AnalyticsTracker.trackModuleClickDefaults("分类二级筛选条", null, 0, item)
    }
}
