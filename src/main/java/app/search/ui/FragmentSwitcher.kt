/*
 * Keeps one fragment visible in a container, chosen by tag. It reuses a fragment the manager
 * already holds or creates one of three kinds, hides the previous one and records the new one in
 * currentFragment. onClearClick goes back to the history page and resets the result page's search
 * bar.
 */
package app.search.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentSwitcher(
    val fragmentManager: FragmentManager,
    val containerId: Int
) {
    var tag: String = "商品"
    var currentFragment: Fragment? = null

    fun showFragment(target: String) {
        var destination = fragmentManager.findFragmentByTag(target)
        if (destination == null) {
            destination = when (target) {
                "searchRecordFragment" -> SearchHistoryFragment()
                "searchResultFragment" -> SearchActivityResultFragment()
                "searchStoreFragment" -> StoreListFragment()
                else -> throw IllegalArgumentException("illegal tag $target")
            }
        }
        // A target that is already visible only becomes current, and no transaction is started.
        if (destination.isVisible) {
            currentFragment = destination
            return
        }
        val transaction = fragmentManager.beginTransaction()
        // Hiding the previous fragment before showing the next keeps a single fragment visible. On
        // the first call there is nothing to hide.
        currentFragment?.let(transaction::hide)
        if (destination.isAdded) {
            transaction.show(destination)
        } else {
            transaction.add(containerId, destination, target)
        }
        transaction.commit()
        currentFragment = destination
    }

    fun onClearClick(view: View) {
        showFragment("searchRecordFragment")
        val fragment = fragmentManager.findFragmentByTag("searchResultFragment") as? SearchActivityResultFragment
        fragment?.binding?.searchBar?.reset()
    }

    fun showSearchResult(view: View) {
        app.ui.ViewUtils.hideKeyboard(view)
        showFragment("searchResultFragment")
    }
}
