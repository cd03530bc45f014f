/*
 * Applies BrandFilterPopup results to the host's searchParams. Reset drops brands and searches.
 * Apply takes the "brand" entry, marks the sort popup as brand-filtered, restarts at page 1 and
 * passes false to requestSearch.
 */
package app.search.ui

class SearchResultBrandFilterCallback(
    private val searchHost: SearchResultFragment
) : BrandFilterPopup.FilterListener {

    override fun onReset() {
        searchHost.searchParams.brands = null
        searchHost.requestSearch()
    }

    override fun onApply(result: HashMap<String, List<String>>) {
        searchHost.sortPopup?.brandFiltered = true
        searchHost.searchParams.brands = result["brand"]
        searchHost.searchParams.pageIndex = 1
        searchHost.requestSearch(false)
    }
}
