/*
 * Selects the tab at the position a StoreListPopup reports; positions without a tab are ignored.
 */
package app.home.main

import app.databinding.FragmentStoreListBinding

class TabSelectorImpl(private val binding: FragmentStoreListBinding) : StoreListPopup.OnSelectListener {
    override fun onSelect(position: Int) {
        binding.tabLayout.getTabAt(position)?.select()
    }
}
