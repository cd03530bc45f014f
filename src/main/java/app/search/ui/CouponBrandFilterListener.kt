/*
 * Applies or clears the brand filter on a SearchCouponProductActivity, then reloads its products.
 */
package app.search.ui

import com.melroto.mro.app.search.SearchCouponProductActivity

class CouponBrandFilterListener(@JvmField val activity: SearchCouponProductActivity) :
    BrandFilterPopup.FilterListener {
    override fun onApply(selected: HashMap<String, List<String>>) {
        activity.filterPopup?.refreshing = true
        // Only the "brand" key is read; without it, brands becomes null.
        activity.searchParams.brands = selected["brand"]
        activity.searchParams.pageIndex = 1
        activity.needsReload = false
        activity.loadProducts()
    }

    override fun onReset() {
        // Leaves pageIndex as it was.
        activity.searchParams.brands = emptyList()
        activity.loadProducts()
    }
}
