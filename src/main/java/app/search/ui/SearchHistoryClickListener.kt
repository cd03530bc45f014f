/*
 * Handles a tap on a search-history entry: the tapped keyword fills the activity's search box and
 * searchParams, the history list is hidden, and loadProducts runs the search.
 */
package app.search.ui

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.search.SearchCouponProductActivity

class SearchHistoryClickListener(val activity: SearchCouponProductActivity) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(v: View, position: Int) {
        activity.pendingKeywordSearch = true
        // position must be a valid index into adapter.keywords, or the lookup throws.
        val word = activity.adapter.keywords[position]
        activity.binding.searchEdit.setInputText(word)
        activity.searchParams.keyWord = word
        activity.binding.historyList.visibility = View.GONE
        activity.loadProducts()
    }
}
