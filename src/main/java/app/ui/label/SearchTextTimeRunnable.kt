package app.ui.label

import com.melroto.mro.base.widget.SearchTextView

/** Shows the next recommended word of [SearchTextView] and schedules the next switch in 3 s. */
class SearchTextTimeRunnable(private val view: SearchTextView) : Runnable {
    override fun run() {
        if (view.binding.searchWords.list.isNotEmpty()) {
            view.binding.searchWords.showNextWord()
        }
        view.restartTimer()
    }
}
