package app.callbacks

import app.coupon.BrowseHistoryAdapter

/**
 * Copies the adapter's all/any selection into the fragment's allSelected and canDelete, then
 * redraws its buttons.
 */
class MineCheckListener(private val fragment: BrowseHistoryFragment) : BrowseHistoryAdapter.BrowseSelectionListener {
    override fun onSelectionChanged(allChecked: Boolean, anyChecked: Boolean) {
        fragment.allSelected = allChecked
        fragment.canDelete = anyChecked
        fragment.refreshButtons()
    }
}
