/*
 * Copies the adapter's all-checked flag into the fragment's allSelected and its any-checked flag
 * into deleteDisabled, then redraws the fragment's buttons.
 */
package app.callbacks

import app.coupon.StoreListAdapter

class AttentionCheckListener(private val fragment: AttentionFragment) : StoreListAdapter.StoreSelectionListener {
    override fun onSelectionChanged(allChecked: Boolean, anyChecked: Boolean) {
        fragment.allSelected = allChecked
        fragment.deleteDisabled = anyChecked
        fragment.refreshButtons()
    }
}
