/*
 * Applies the brand popup's "brand" choices to the host's search parameters, restarting at page 1
 * and reloading; reset drops the brand filter.
 */
package app.search.ui

class BrandFilterListener(private val host: ShopSearchResultFragment) : BrandFilterPopup.FilterListener {
    override fun onApply(brands: HashMap<String, List<String>>) {
        host.filterPopup?.refreshing = true
        host.searchParams.brands = brands["brand"]
        host.searchParams.pageIndex = 1
        host.loadProducts(false)
    }

    override fun onReset() {
        host.searchParams.brands = null
        host.loadProducts()
    }
}
