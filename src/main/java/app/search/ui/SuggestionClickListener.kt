/*
 * When a suggestion row is tapped, this puts its keyword into the search field, hides the
 * suggestion list, resets the view model's search state and submits the keyword as both word and
 * display word.
 */
package app.search.ui

import android.view.View
import app.base.BaseListAdapter as BaseAdapter
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.SearchWordInfo

class SuggestionClickListener(
    private val activity: SearchActivity
) : BaseAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        activity.fromSuggestion = true
        // position indexes the activity adapter's keywords list, so it must match that list's
        // order.
        activity.adapter.keywords[position].let {
            activity.binding.searchEditView.setInputText(it)
            activity.binding.suggestionList.visibility = View.GONE
            activity.viewModel.resetSearchState()
            activity.submitSearch(SearchWordInfo(it, it))
        }
    }
}
