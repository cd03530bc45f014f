/*
 * Starts a search with the search box's untrimmed text when its search control is touched, without
 * checking pendingKeywordSearch.
 */
package app.search.ui

import android.view.View
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.base.widget.SearchEditView

class SearchButtonClickListener(
    private val activity:SearchCouponProductActivity
) : SearchEditView.TouchListener{
    override fun onTouch(v: View) {
        SearchCouponProductActivity.scheduleSearch(activity, activity.binding.searchEdit.inputText)
    }
}
