package app.brand.list

import android.widget.CompoundButton

/**
 * Check box of one SelectableStringAdapter row: keeps the adapter's selected set and order in step
 * with the box and tells parentAdapter the selection and the word just toggled.
 */
class SelectableCheckListener(val adapter: SelectableStringAdapter, val position: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val word = adapter.items.getOrNull(position) ?: return
        if (isChecked) {
            if (adapter.selectedItems.add(word)) adapter.selectedOrder.add(word)
        } else {
            adapter.selectedItems.remove(word)
            adapter.selectedOrder.remove(word)
        }
        adapter.parentAdapter?.onTextSelected(adapter.selectedOrder, word)
    }
}
