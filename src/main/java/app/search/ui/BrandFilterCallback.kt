/*
 * Applies or clears the brand filter from a popup on the fragment's search parameters, then runs
 * the search again.
 */
package app.search.ui

class BrandFilterCallback(val searchResultFragment: SearchResultFragment) : BrandFilterPopup.FilterListener {
    override fun onApply(filters: HashMap<String, List<String>>) {
        searchResultFragment.sortPopup?.refreshing = true
        val brandFilter = filters["brand"]
        // A missing "brand" key stores null, the same value onReset sets.
        searchResultFragment.searchParams.brands = brandFilter
        searchResultFragment.searchParams.pageIndex = 1
        searchResultFragment.requestSearch(false)
    }

    override fun onReset() {
        searchResultFragment.searchParams.brands = null
        searchResultFragment.requestSearch()
    }
}
