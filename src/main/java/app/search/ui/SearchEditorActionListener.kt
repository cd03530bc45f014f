/*
 * Handles the Enter key in the search bar. On a key-down Enter with non-empty input, it either
 * follows the selected word's app link or runs a search for that word. It returns true only when a
 * search was started, so other keys, empty input and link jumps fall through to default handling.
 */
package app.search.ui

import android.view.KeyEvent
import android.widget.TextView
import app.ads.RedirectRouter
import com.melroto.mro.app.search.SearchActivity

class SearchEditorActionListener(val activity: SearchActivity) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Editor actions that arrive without a KeyEvent are ignored and change nothing.
        event ?: return false
        // Set for every event that has a KeyEvent, even one that is then ignored.
        activity.viewModel.hintText = "文字输入"
        if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
            if (activity.checkInputEmpty()) {
                return false
            }
            val selectedWord = activity.binding.searchBar.curSearchWordInfo
            // a word carrying an app link jumps there instead of searching
            if (selectedWord.appLink != null
                && selectedWord.appLink!!.isNotEmpty()
                && selectedWord.jumpType == 2
            ) {
                RedirectRouter.processSchemeUrl(activity, selectedWord.appLink)
                return false
            }

            activity.fromSuggestion = true

            // The selected word's display text is copied into the input only while the bar holds
            // current word text.
            if (!activity.binding.searchBar.getCurSearchWordText().isNullOrEmpty()) {
                activity.binding.searchBar.setInputText(selectedWord.displayWord)
            }
            // then handle the keyword searching
            activity.onSearchWordClick(selectedWord)
            // The page title is cleared only if the view model is still loading after the search
            // call.
            if (activity.viewModel.isLoading) {
                activity.viewModel.pageTitle = ""
            }
            return true
        }
        return false
    }
}
