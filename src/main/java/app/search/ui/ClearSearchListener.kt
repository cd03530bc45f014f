/*
 * When the SearchEditView reports a touch, this listener empties the static searchKeyword, hands
 * the view to the FragmentSwitcher's onClearClick and makes the fragment container visible.
 */
package app.search.ui

import android.view.View
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.widget.SearchEditView

class ClearSearchListener(
    private val controller: FragmentSwitcher,
    private val activity: SearchActivity
) : SearchEditView.TouchListener {

    override fun onTouch(v: View) {
        SearchActivity.searchKeyword = ""
        controller.onClearClick(v)
        activity.binding.fragmentContainer.visibility = View.VISIBLE
    }
}
