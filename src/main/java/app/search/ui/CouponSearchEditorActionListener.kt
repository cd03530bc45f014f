/*
 * Runs a keyword search when the Enter key goes down in the coupon search box, after writing the
 * current word's display text into the field.
 */
package app.search.ui

import android.view.KeyEvent
import android.widget.TextView
import com.melroto.mro.app.search.SearchCouponProductActivity
import java.util.Objects

class CouponSearchEditorActionListener(
    private val activity: SearchCouponProductActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Actions that arrive without a key event get false, which leaves them to default
        // handling.
        if (event == null) {
            return false
        }
        // 仅处理键盘回车按下
        val fromEditor = event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (!fromEditor) {
            return false
        }

        if (activity.checkSearchEmpty()) {
            return false
        }

        val currentWord = activity.binding.searchEdit.curSearchWordInfo
        // Set before the text is replaced, so CouponSearchTextWatcher skips scheduleSearch while
        // the flag is true.
        activity.pendingKeywordSearch = true

        val pendingExpandedText = activity.binding.searchEdit.getCurSearchWordText()
        if (pendingExpandedText.isNullOrEmpty().not()) {
            activity.binding.searchEdit.setInputText(currentWord.displayWord)
        }
        activity.applySearchWord(currentWord)

        if (activity.viewModel.isLoading) {
            Objects.requireNonNull(activity.viewModel)
        }
        // Consumes the Enter press.
        return true
    }
}
