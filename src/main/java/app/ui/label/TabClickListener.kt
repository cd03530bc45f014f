package app.ui.label

import android.view.View
import com.melroto.mro.base.widget.ReplenishmentTabView

/**
 * Clicks on two tabs of [ReplenishmentTabView]. Kind 0 is the brand tab (index 1): it marks the
 * brand popup open, highlights the tab with the up arrow and asks the listener to show the popup
 * through onTabReselected. Any other kind is the recent-purchase tab (index 4), selected like the
 * other filter tabs.
 */
class TabClickListener(private val view: ReplenishmentTabView, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            view.brandWindowHasOpen = true
            view.selectTab(1)
            view.selectListener?.onTabReselected()
        } else {
            view.curTabIndexSelect = 4
            view.selectTab(4)
            view.selectListener?.onTabSelected(4)
        }
    }
}
