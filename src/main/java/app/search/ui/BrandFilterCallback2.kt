package app.search.ui

class BrandFilterCallback2(
    private val searchHost: SearchResultFragment
) : BrandFilterPopup.FilterListener {

    override fun onReset() {
        // Clears only the brands. Page index and other filters stay as they are.
        searchHost.searchParams.setBrands(null)
        searchHost.requestSearch()
    }

    override fun onApply(result: HashMap<String, List<String>>) {
        searchHost.sortPopup?.brandFiltered = true
        searchHost.searchParams.setBrands(result["brand"])
        // A new brand selection restarts paging from the first page.
        searchHost.searchParams.setPageIndex(1)
        searchHost.requestSearch(false)
    }
}
