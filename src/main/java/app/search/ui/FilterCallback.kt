/*
 * Turns FilterPopup events into changes to the host fragment's shared searchParams. Reset, apply
 * and sort write into searchParams and then call requestSearch. A filter change works on a copy
 * and only asks the view model for products, so searchParams stay as they were. Where no category
 * is given, the host's categoryIds are used if it has any.
 */
package app.search.ui

class FilterCallback(
    private val searchHost: SearchResultFragment
) : FilterPopup.Callback {

    override fun onReset() {
        // Reset falls back to null categories when the host has none, while apply and sort fall
        // back to an empty list.
        when (searchHost.categoryIds.isEmpty()) {
            true -> searchHost.searchParams.categorys = null
            else -> searchHost.searchParams.categorys = searchHost.categoryIds
        }
        searchHost.pendingReload = false
        searchHost.searchParams.attrs = null
        searchHost.searchParams.brands = null
        searchHost.filterPopup?.reset()
        // The brand selection is read after reset(), so the search bar receives the popup's state
        // as it is after resetting.
        searchHost.filterPopup?.brandSelected?.also { selection ->
            searchHost.binding?.searchBarView?.updateBrandSelection(selection, false)
        }
        searchHost.requestSearch()
    }

    override fun onApply(result: HashMap<String, List<String>>) {
        when {
            result["category"].isNullOrEmpty() -> when (searchHost.categoryIds.isEmpty()) {
                true -> searchHost.searchParams.categorys = emptyList()
                else -> searchHost.searchParams.categorys = searchHost.categoryIds
            }
            else -> searchHost.searchParams.categorys = result["category"]
        }
        // Prices come from the sort popup, not from the result map. A missing popup or a null
        // price becomes an empty string.
        searchHost.searchParams.minPrice = searchHost.sortPopup?.minPrice ?: ""
        searchHost.searchParams.maxPrice = searchHost.sortPopup?.maxPrice ?: ""
        searchHost.searchParams.attrs = result["attr"]
        // Each applied filter restarts paging at page 1.
        searchHost.searchParams.pageIndex = 1
        searchHost.requestSearch()
    }

    override fun onFilterChanged(result: HashMap<String, List<String>>) {
        // A copy is used so that the shared searchParams are not changed by a filter that is only
        // being adjusted.
        val copiedParams = searchHost.searchParams.copy()
        copiedParams.attrs = result["attr"]
        copiedParams.pageIndex = 1
        var minPrice = ""
        var maxPrice = ""
        if (!result["nowprice"].isNullOrEmpty()) {
            result["nowprice"]?.apply {
                // Prices are taken only when there are at least two entries: ["10","50"] gives min
                // 10 and max 50, and a single entry leaves both empty.
                if (size > 1) {
                    minPrice = get(0)
                    maxPrice = get(1)
                }
            }
        }

        searchHost.viewModel?.searchProducts(copiedParams.keyWord, copiedParams.shopCode,
            categorys = copiedParams.categorys, brands = copiedParams.brands,
            filters = copiedParams.activityTags, attr = copiedParams.attrs, minPrice = minPrice,
            maxPrice = maxPrice)
    }

    override fun onSortChanged(result: HashMap<String, List<String>>) {
        when {
            result["category"].isNullOrEmpty() -> when (searchHost.categoryIds.isEmpty()) {
                true -> searchHost.searchParams.categorys = emptyList()
                else -> searchHost.searchParams.categorys = searchHost.categoryIds
            }
            else -> {
                searchHost.searchParams.categorys = result["category"]
                // Choosing categories here also sets the shared static sortMode to 4.
                SearchResultFragment.sortMode = 4
            }
        }
        searchHost.searchParams.attrs = result["attr"]
        searchHost.searchParams.pageIndex = 1
        // Unlike onApply, this passes false to requestSearch and leaves minPrice and maxPrice as
        // they were.
        searchHost.requestSearch(false)
    }
}
