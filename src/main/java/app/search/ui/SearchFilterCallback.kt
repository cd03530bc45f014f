/*
 * Turns filter popup actions into search parameters on the result fragment. onApply and
 * onSortChanged write the category, price and attribute filters, then search again from page 1.
 * onReset clears the filters but keeps any selected tags as categories. onFilterChanged queries
 * stores with a copy of the parameters and leaves the fragment's own parameters unchanged.
 */
package app.search.ui

class SearchFilterCallback(val searchResultFragment: SearchActivityResultFragment) : FilterPopup.Callback {

    override fun onApply(filters: HashMap<String, List<String>>) {
        val category = filters["category"]
        // An empty or missing category falls back to the fragment's selected tags. With no tags
        // this stores an empty list, while onReset stores null in the same case.
        if (category.isNullOrEmpty()) {
            searchResultFragment.searchParams.categorys = if (searchResultFragment.selectedTags.isEmpty()) {
                emptyList()
            } else {
                searchResultFragment.selectedTags
            }
        } else {
            searchResultFragment.searchParams.categorys = category
        }
        // Prices come from the popup, not from filters. With no popup they become empty strings
        // here but null in onSortChanged.
        searchResultFragment.searchParams.minPrice = searchResultFragment.filterPopup?.minPrice ?: ""
        searchResultFragment.searchParams.maxPrice = searchResultFragment.filterPopup?.maxPrice ?: ""
        searchResultFragment.searchParams.attrs = filters["attr"]
        searchResultFragment.searchParams.pageIndex = 1
        searchResultFragment.requestSearch()
    }

    override fun onReset() {
        searchResultFragment.searchParams.categorys = if (searchResultFragment.selectedTags.isEmpty()) null else searchResultFragment.selectedTags
        searchResultFragment.filtersLoaded = false
        searchResultFragment.searchParams.attrs = null
        searchResultFragment.searchParams.brands = null
        searchResultFragment.searchParams.minPrice = null
        searchResultFragment.searchParams.maxPrice = null
        searchResultFragment.searchParams.activityTags = null
        searchResultFragment.searchParams.pageIndex = 1
        searchResultFragment.sortPopup?.reset()
        // The search bar's brand selection is updated only when the sort popup exists and its
        // allChecked is not null.
        searchResultFragment.sortPopup?.allChecked?.let {
            searchResultFragment.binding?.searchBar?.updateBrandSelection(it, false)
        }
        searchResultFragment.requestSearch()
    }

    override fun onFilterChanged(filters: HashMap<String, List<String>>) {
        // Working on a copy means this store query never changes the fragment's searchParams.
        val params = searchResultFragment.searchParams.copy()
        params.attrs = filters["attr"]
        params.pageIndex = 1
        val nowPrice = filters["nowprice"]
        var minPrice = ""
        var maxPrice = ""
        // A price range is used only when "nowprice" has at least two values, the first as min and
        // the second as max. For ["10","50"], min is "10" and max is "50". Otherwise both stay
        // empty.
        if (!nowPrice.isNullOrEmpty() && nowPrice.size > 1) {
            minPrice = nowPrice[0]
            maxPrice = nowPrice[1]
        }
        searchResultFragment.viewModel?.searchStores(
            keyword = params.keyWord,
            storeCode = params.shopCode,
            categoryIds = params.categorys,
            brandCodes = params.brands,
            activityTypes = params.activityTags,
            attrs = params.attrs,
            minPrice = minPrice,
            maxPrice = maxPrice
        )
    }

    override fun onSortChanged(filters: HashMap<String, List<String>>) {
        val category = filters["category"]
        if (category.isNullOrEmpty()) {
            searchResultFragment.searchParams.categorys = if (searchResultFragment.selectedTags.isEmpty()) {
                emptyList()
            } else {
                searchResultFragment.selectedTags
            }
        } else {
            searchResultFragment.searchParams.categorys = category
            // Only a non-empty category chosen here sets the shared sourceType to 4.
            SearchActivityResultFragment.sourceType = 4
        }
        searchResultFragment.searchParams.minPrice = searchResultFragment.filterPopup?.minPrice
        searchResultFragment.searchParams.maxPrice = searchResultFragment.filterPopup?.maxPrice
        searchResultFragment.searchParams.attrs = filters["attr"]
        searchResultFragment.searchParams.pageIndex = 1
        searchResultFragment.requestSearch(false)
    }

}
