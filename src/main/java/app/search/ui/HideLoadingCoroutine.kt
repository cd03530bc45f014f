/*
 * Hides the search activity's title text by removing it from the layout.
 */
package app.search.ui

import android.view.View
import com.melroto.mro.app.search.SearchActivity

fun hideLoadingCoroutine(activity: SearchActivity) {
    activity.binding.titleText.visibility = View.GONE
}
