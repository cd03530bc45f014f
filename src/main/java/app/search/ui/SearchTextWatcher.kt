/*
 * Reacts to edits in the search field. Blank or whitespace-only text clears the keyword list and
 * hides it. Other text, while fromSuggestion is false and the tab is 商品, debounces the keyword
 * search by reposting the activity's job 300 ms later.
 */
package app.search.ui

import android.text.Editable
import android.view.View
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.widget.SearchEditView

class SearchTextWatcher(
    private val mActivity: SearchActivity,
    private val mTab: FragmentSwitcher
) : SearchEditView.TextChangeListener {
    override fun onTextChanged(text: Editable) {
        if (text != null) {
            if (text.trim().toString().length == 0) {
                mActivity.adapter.keywords.clear()
                mActivity.adapter.notifyDataSetChanged()
                mActivity.binding.list.visibility = View.GONE
            } else if (!mActivity.fromSuggestion) {
                if (mTab.tag == "商品") {
                    val keyword: String = text.trim().toString()
                    mActivity.keyWordSearchJob?.keyWord = keyword
                    if (mActivity.keyWordSearchJob != null) {
                        // Removing the pending job first means only the last edit within 300 ms
                        // runs the search.
                        mActivity.handler.removeCallbacks(mActivity.keyWordSearchJob!!)
                        mActivity.handler.postDelayed(mActivity.keyWordSearchJob!!, 300)
                    }
                }
            }
        }
    }
}
