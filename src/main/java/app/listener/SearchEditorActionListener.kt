/*
 * Submits the order search when Enter is pressed. On key-down it writes the current search text
 * back into the input and passes it to submitSearch. Calls that carry no KeyEvent return false and
 * are left unhandled.
 */
package app.listener

import android.view.KeyEvent
import android.widget.TextView
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity

class SearchEditorActionListener(val activity:OrderSearchActivity):TextView.OnEditorActionListener{
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event == null) {
            return false
        }
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
            val newKeyword=activity.binding.searchView.getCurSearchWordText()
            activity.binding.searchView.setInputText(newKeyword)
            activity.submitSearch(newKeyword)
            return true
        }
        return false
    }
}
