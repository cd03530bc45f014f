/*
 * Drives the suggestion list from the coupon search box: clearing the text empties and hides the
 * list, and any other text starts a query unless a keyword search is pending.
 */
package app.search.ui

import android.text.Editable
import android.view.View
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.base.widget.SearchEditView

class CouponSearchTextWatcher(
    private val activity:SearchCouponProductActivity

) : SearchEditView.TextChangeListener{
    override fun onTextChanged(editable: Editable) {
        editable ?: return
        val trimmed = editable.trim().toString()
        // Whitespace-only input counts as empty, and other input is trimmed before the query, so "
        // bolt " is searched as "bolt".
        if (trimmed.isEmpty()) {
            activity.adapter.keywords.clear()
            activity.adapter.notifyDataSetChanged()
            activity.binding.suggestionList.visibility = View.GONE
            return
        } else if (!activity.pendingKeywordSearch){
            // 用户开始输入时，直接发起查询
            SearchCouponProductActivity.scheduleSearch(activity, editable.trim().toString())
        }
    }

}
