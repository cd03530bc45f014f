/*
 * Opens MainActivity from the cart fragment's context whenever the list adapter fires its refresh
 * callback.
 */
package app.cart

import app.base.BaseListAdapter
import com.melroto.mro.app.home.MainActivity

class HomeEntryCallback(private val fragment : CartFragment) : BaseListAdapter.RefreshListener {
    override fun onRefresh() {
        MainActivity.start(fragment.requireContext())
    }

}
