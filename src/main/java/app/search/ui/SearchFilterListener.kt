/*
 * Turns filter popup callbacks into changes to the host's search parameters and product reloads.
 * Apply and sort write category, attribute and page fields into the shared searchParams before
 * reloading. A filter change works on a copy and only asks the view model to search stores, so the
 * live parameters stay as they were. Reset falls back to the host's pending categories.
 */
package app.search.ui

class SearchFilterListener(private val host: ShopSearchResultFragment) : FilterPopup.Callback {
    override fun onApply(map: HashMap<String, List<String>>) {
        val categoryValues = map["category"]
        if (categoryValues.isNullOrEmpty()) {
            // If no category is chosen, this uses the host's pending filters, or an empty list
            // when there are none.
            host.searchParams.categorys = if (host.pendingFilters.isEmpty()) emptyList() else host.pendingFilters
        } else {
            host.searchParams.categorys = categoryValues
        }
        // Prices come from the popup's current fields, and become an empty string when the popup
        // is null.
        val nowPricePairs = host.filterPopup?.minPrice ?: ""
        val nowPriceTexts = host.filterPopup?.maxPrice ?: ""
        host.searchParams.minPrice = nowPricePairs
        host.searchParams.maxPrice = nowPriceTexts
        host.searchParams.attrs = map["attr"]
        host.searchParams.pageIndex = 1
        host.loadProducts()
    }

    override fun onFilterChanged(map: HashMap<String, List<String>>) {
        val searchPrams = host.searchParams.copy()
        searchPrams.attrs = map["attr"]
        searchPrams.pageIndex = 1
        val nowPricePairs = map["nowprice"]
        var minPrice = ""
        var maxPrice = ""
        // This needs at least two entries. For example, ["10", "50"] gives min 10 and max 50;
        // otherwise both stay empty.
        if (nowPricePairs != null && nowPricePairs.isNotEmpty() && nowPricePairs.size > 1) {
            minPrice  = nowPricePairs[0]
            maxPrice  = nowPricePairs[1]
        }
        host.viewModel?.
        searchStores(
            searchPrams.keyWord,
            searchPrams.shopCode,
            null,
            searchPrams.categorys,
            searchPrams.brands,
            null,
            searchPrams.attrs,
            minPrice,
            maxPrice
        )
    }

    override fun onSortChanged(map: HashMap<String, List<String>>) {
        val categoryValues = map["category"]
        if ( categoryValues.isNullOrEmpty()) {
            host.searchParams.categorys = if (host.pendingFilters.isEmpty()) emptyList() else host.pendingFilters
        } else {
            host.searchParams.categorys = categoryValues
            ShopSearchResultFragment.firstLoadFlag = 4
        }
        host.searchParams.attrs = map["attr"]
        host.searchParams.pageIndex = 1
        host.loadProducts(false)
    }
    override fun onReset() {
        // Unlike apply, this stores null rather than an empty list when no filters are pending.
        host.searchParams.categorys = if (host.pendingFilters.isEmpty()) null else host.pendingFilters
        host.searchParams.attrs = null
        host.searchParams.brands = null
        host.sortPopup?.clearSelection()
        host.sortPopup?.allChecked?.let { host.binding?.searchBar?.updateBrandSelection(it, false) }
        host.loadProducts()
    }
}
