/*
 * Handles list events for FilterPopup: single-choice category picks, confirmation, and a pass that
 * recomputes hidden flags.
 */
package app.search.ui

import app.brand.list.SearchActionListener

class FilterPanelController(private val owner: FilterPopup) : SearchActionListener {

    /**
     * Keeps at most one category id. Enabling id 7 leaves selectedCategoryIds = [7] and checks
     * only the depth-0 children whose id is 7. Disabling it empties the list and unchecks every
     * child. The filters are sent to the callback at once.
     */
    override fun onFilterChanged(id: String, enabled: Boolean) {
        owner.selectedCategoryIds.clear()
        if (enabled) {
            owner.selectedCategoryIds.add(id)
        }

        for (node in owner.adapter.items) {
            if (node.depth == 0) {
                for (sub in node.children){
                    sub.enabled = (enabled && sub.id == id)
                }
            }
        }

        owner.callback?.onApply(owner.collectFilters())
    }

    /**
     * Both callbacks run before dismiss.
     */
    override fun onSearch() {
        app.ui.ViewUtils.hideKeyboard(owner.binding.listView)
        owner.callback?.onSortChanged(owner.collectFilters())
        owner.callback?.onFilterChanged(owner.collectFilterState())
        owner.dismiss()
    }

    /**
     * Clears no selection. A depth-2 node becomes hidden when any of its children is checked, and
     * null children count as unchecked.
     */
    override fun onReset() {
        for (node in owner.adapter.items) {
            if (node.depth == 2){
                node.hidden = node.children.any { it?.enabled == true }
            }
        }
        owner.adapter.notifyDataSetChanged()

        owner.notifyFilterChanged()
    }
}
