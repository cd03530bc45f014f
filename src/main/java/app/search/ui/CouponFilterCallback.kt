/*
 * Connects the filter popup of a SearchCouponProductActivity to its search parameters. Reset, sort
 * and apply events write into activity.searchParams, set pageIndex to 1 and reload products. A
 * filter change only requests a product count for the pending selection on a background coroutine,
 * leaving searchParams as they are until apply.
 */
package app.search.ui

import androidx.lifecycle.viewModelScope
import app.viewmodel.FetchAttrClickProductCount
import com.melroto.mro.app.search.SearchCouponProductActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CouponFilterCallback(@JvmField val activity: SearchCouponProductActivity) : FilterPopup.Callback {
    override fun onReset() {
        activity.searchParams.categorys = ArrayList<String>()
        activity.searchParams.attrs = null
        activity.searchParams.brands = null
        activity.searchParams.minPrice = ""
        activity.searchParams.maxPrice = ""
        activity.searchParams.pageIndex = 1
        // The selection is cleared before allChecked is read, so the search bar shows the cleared
        // state.
        activity.sortPopup.clearSelection()
        activity.binding.searchBar.setBrandChecked(activity.sortPopup.allChecked, false)
        activity.loadProducts()
    }

    override fun onFilterChanged(selected: HashMap<String, List<String>>) {
        // Edits a copy so the pending attributes and page do not reach the live searchParams.
        val newParams = activity.searchParams.copy()
        newParams.attrs = selected["attr"]
        newParams.pageIndex = 1
        var minPrice = ""
        var maxPrice = ""
        val p = selected["nowprice"]
        // Needs at least two values: ["10", "50"] gives min "10" and max "50", while a single
        // value leaves both empty.
        if (p != null && p.isNotEmpty() && p.size > 1) {
            minPrice = p[0]
            maxPrice = p[1]
        }
        val viewModel = activity.viewModel
        val couponCode = activity.couponCode
        // Runs in viewModelScope on the IO dispatcher, so the request is cancelled along with the
        // view model.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            FetchAttrClickProductCount(
                viewModel,
                newParams.keyWord,
                newParams.shopCode,
                "",
                newParams.categorys.orEmpty(),
                newParams.brands.orEmpty(),
                minPrice,
                maxPrice,
                newParams.attrs.orEmpty(),
                couponCode,
            )()
        }
    }
    override fun onSortChanged(selected: HashMap<String, List<String>>) {
        activity.searchParams.categorys = selected["category"]
        activity.searchParams.attrs = selected["attr"]
        activity.searchParams.pageIndex = 1
        activity.needsReload = false
        activity.loadProducts()
    }

    override fun onApply(selected: HashMap<String, List<String>>) {
        activity.searchParams.categorys = selected["category"]
        // Prices come from the popup, not from the selected map.
        activity.searchParams.minPrice = activity.filterPopup.minPrice
        activity.searchParams.maxPrice = activity.filterPopup.maxPrice
        activity.searchParams.attrs = selected["attr"]
        activity.searchParams.pageIndex = 1
        activity.loadProducts()
    }
}
