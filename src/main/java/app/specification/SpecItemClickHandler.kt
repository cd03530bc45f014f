/*
 * Handles a tap on one attribute in a SpecRVView. It toggles the attribute's selected flag against
 * the adapter's single selected slot, reports the result to onSpecClickListener, and redraws the
 * list. Tapping a disabled attribute first clears the selections in every group.
 */
package app.specification

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.detail.specification.SpecRVView

class SpecItemClickHandler(val mSpecRVView: SpecRVView) : BaseListAdapter.ItemClickListener {
    // Toggles the clicked attribute and reports the resulting selection
    override fun onItemClick(view: View, pos: Int) {
        var itemAdapter = mSpecRVView.specAdapter;
        var data = itemAdapter?.attrs?.get(pos)
        if (itemAdapter != null) {
            // A selected, enabled attribute is deselected, so onSpecSelected receives null.
            if (data != null && data.isSelected) {
                if (data.isEnable) {
                    data.isSelected = false
                    itemAdapter.selected?.isSelected = false
                    itemAdapter.selected = null
                } else {
                    // A disabled attribute stays or becomes selected only after all groups are
                    // cleared.
                    mSpecRVView.onSpecClickListener?.onClearSelection(data)
                    data.isSelected = true
                    itemAdapter.selected = data
                }
            } else if (data != null && !data.isEnable) {
                mSpecRVView.onSpecClickListener?.onClearSelection(data)
                data.isSelected = true
                itemAdapter.selected = data
            } else {
                // Unflags the list's previous choice, keeping one selection per list.
                if (itemAdapter?.selected != null) {
                    itemAdapter.selected?.isSelected = false
                }
                data?.isSelected = true
                itemAdapter?.selected = data
            }
        }
        if (mSpecRVView.onSpecClickListener != null) {
            // The second argument is true only for a disabled attribute; it makes
            // SpecAdapter.setSelection drop the other choices and re-enable everything.
            mSpecRVView.onSpecClickListener?.onSpecSelected(itemAdapter?.selected, data != null && !data.isEnable)
        }
        // Redraws the whole list because several items may have changed flags.
        itemAdapter?.notifyDataSetChanged()
    }
}
