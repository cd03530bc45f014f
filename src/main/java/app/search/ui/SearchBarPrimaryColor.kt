/*
 * Reads the primary color through the owner view's resources each time it is invoked.
 */
package app.search.ui

import com.melroto.mro.R
import com.melroto.mro.app.search.SearchBarView

class SearchBarPrimaryColor(
    private val owner: SearchBarView
) : Function0<Int> {

    override fun invoke(): Int = owner.resources.getColor(R.color.primary_color)

}
