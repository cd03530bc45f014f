/*
 * Copies the adapter's selection state into CollectListFragment, then redraws its select-all and
 * delete buttons.
 */
package app.callbacks

import app.coupon.EndOfListProductAdapter

class CollectSelectionListener(val fragment: CollectListFragment) :
    EndOfListProductAdapter.ProductSelectionListener {
    override fun onSelectionChanged(allSelected: Boolean, canDelete: Boolean) {
        fragment.allSelected = allSelected
        fragment.deleteEnabled = canDelete
        fragment.refreshButtons()
    }
}
