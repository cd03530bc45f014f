/*
 * Keeps a fragment manager, the container id, and the fragment currently shown there.
 */
package app.search.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentHolder(
    @JvmField val fragmentManager: FragmentManager,
    @JvmField val containerId: Int
) {
    @JvmField
    var currentFragment: Fragment? = null

}
