package app.ui.label

import com.melroto.mro.base.widget.SearchEditView

/** Shows the next recommended word of [SearchEditView] and schedules the next switch in 3 s. */
class SearchEditTimeRunnable(private val view: SearchEditView) : Runnable {
    override fun run() {
        if (view.binding.searchWords.list.isNotEmpty()) {
            view.binding.searchWords.showNextWord()
        }
        view.resetTimer()
    }
}
