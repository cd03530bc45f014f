/*
 * Passes the browse-history adapter's all-selected flag to the activity's allSelected and its
 * any-selected flag to clearDisabled, then calls updateButtons.
 */
package app.callbacks

import app.coupon.BrowseHistoryAdapter
import com.melroto.mro.app.home.mine.BrowseRecordActivity

class BrowseRecordListener(private val activity: BrowseRecordActivity) : BrowseHistoryAdapter.BrowseSelectionListener {
    override fun onSelectionChanged(allSelected: Boolean, anySelected: Boolean) {
        activity.allSelected = allSelected
        activity.clearDisabled = anySelected
        activity.updateButtons()
    }
}
