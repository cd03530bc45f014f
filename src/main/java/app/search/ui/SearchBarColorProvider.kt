/*
 * Returns the search bar's highlight text color, read from the bar's resources on every call.
 */
package app.search.ui

import com.melroto.mro.R
import com.melroto.mro.app.search.SearchBarView

class SearchBarColorProvider(
        private val searchBar: SearchBarView
) : (() -> Int) {
    override fun invoke(): Int {
        return searchBar.resources.getColor(R.color.text_highlight)
    }
}
