/*
 * Handles the search bar switching between product and shop search for a
 * SearchActivityResultFragment. A switch to shop search first clears filter tags, the sort and
 * filter popups and every search parameter except the keyword. It then shows the shop fragment
 * through the FragmentHolder. A switch to product search hides whatever fragment the holder shows.
 * Both paths mark filters as not loaded and set searchType on the view model.
 */
package app.search.ui

import app.log.DebugLog
import com.melroto.mro.app.search.SearchBarView

class SearchTypeChangeListener(@JvmField val fragment: SearchActivityResultFragment) : SearchBarView.SearchChangeListener {
    override fun onSearchChanged(isProductSearch: Boolean) {
        DebugLog.logDebug("jdoe onSearchTypeChange $isProductSearch")
        fragment.filtersLoaded = false
        if (!isProductSearch) {
            val empty: List<String> = emptyList()
            fragment.showFilterTags(empty)
            fragment.sortPopup?.clearSelection()

            //重置,所有的数据
            fragment.filterPopup?.refreshing = true
            fragment.filterPopup?.reset()
            // -1 matches none of the tab values, so the next sales-count tap is not skipped by its
            // same-source check.
            SearchActivityResultFragment.sourceType = -1
            fragment.searchParams.pageIndex = 1
            fragment.searchParams.sortParam = ""
            fragment.searchParams.categorys = empty
            fragment.searchParams.brands = empty
            fragment.searchParams.attrs = empty
            fragment.searchParams.minPrice = null
            fragment.searchParams.maxPrice = null
            fragment.searchParams.activityTags = null
        }
        val keyword = fragment.searchParams.keyWord
        if (isProductSearch) {
            //商品搜索
            val holder = fragment.tabPagerAdapter.value as FragmentHolder
            val currentFragment = holder.currentFragment
            if (currentFragment != null) {
                val transaction = holder.fragmentManager.beginTransaction()
                transaction.hide(currentFragment)
                transaction.commit()
            }
            // Cleared even when nothing was shown, so a later shop switch has nothing to hide.
            holder.currentFragment = null
            fragment.searchViewModel?.searchType = ("商品")
        } else {
            //店铺搜索
            val holder = fragment.tabPagerAdapter.value
            val tag = "searchStoreFragment"
            // The tag is fixed, so when no fragment carries it, a new StoreListFragment is made.
            val newFrag = holder.fragmentManager.findFragmentByTag(tag) ?: when (tag) {
                "searchResultFragment" -> SearchActivityResultFragment()
                "searchStoreFragment" -> StoreListFragment()
                else -> throw IllegalArgumentException("illegal tag $tag")
            }
            // An already visible fragment needs no transaction; it is only recorded as current.
            if (newFrag.isVisible) {
                holder.currentFragment = newFrag
            } else {
                val transaction = holder.fragmentManager.beginTransaction()
                if (holder.currentFragment != null) {
                    transaction.hide(holder.currentFragment!!)
                }
                if (newFrag.isAdded) {
                    transaction.show(newFrag)
                } else {
                    // Added under the tag so the next lookup by tag finds it instead of making
                    // another.
                    transaction.add(holder.containerId, newFrag, "searchStoreFragment")
                }
                transaction.commit()
                holder.currentFragment = newFrag
            }
            fragment.searchViewModel?.searchType = ("店铺")
            // postValue lets the title update from any thread.
            fragment.searchViewModel?.titleText?.postValue(
                keyword
            )
        }
    }
}
