package app.home.main

import app.databinding.TabPagerBinding10

class TabSelectorImpl(private val binding: TabPagerBinding10) : StoreListPopup.OnSelectListener {
    override fun onSelect(position: Int) {
        // A position with no tab leaves the selection unchanged.
        binding.tabLayout.getTabAt(position)?.select()
    }
}
