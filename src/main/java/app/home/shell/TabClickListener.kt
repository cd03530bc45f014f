/*
 * Callbacks for the five bottom tabs. Only the home callback gets an isRestored flag.
 */
package app.home.shell

import android.view.View

interface TabClickListener {
    fun onHomeTabClick(view: View, isRestored: Boolean)
    fun onSortTabClick(view: View)
    fun onCartTabClick(view: View)
    fun onReplenishTabClick(view: View)
    fun onMineTabClick(view: View)
}
