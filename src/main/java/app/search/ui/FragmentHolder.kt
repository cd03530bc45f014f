package app.search.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.y_2

/**
 * Pairs a fragment manager with its container id. currentFragment is null while product search is
 * active.
 */
class FragmentHolder(
    @JvmField val fragmentManager: y_2,
    @JvmField val containerId: Int
) {
    @JvmField
    var currentFragment: Fragment? = null

}
