/*
 * Makes the search activity's tab container visible whenever the search field is touched.
 * SearchHistoryItemClickListener hides it again when a history entry is tapped.
 */
package app.listener

import android.view.View
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity
import com.melroto.mro.base.widget.SearchEditView

class SearchSuggestionShowListener(val activity:OrderSearchActivity):SearchEditView.TouchListener{
    override fun onTouch(view: View){
        if (activity.binding.tabContainer.visibility != View.VISIBLE) {
            activity.binding.tabContainer.visibility = View.VISIBLE
        }
    }
}
