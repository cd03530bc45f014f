/*
 * On a product click, reloads the cart coupon data for the activity's coupon code. Any settlement
 * or region code that is null is passed as an empty string.
 */
package app.search.ui

import com.melroto.mro.app.search.SearchCouponProductActivity
import app.brand.ProductListAdapter

class CouponSearchCallback(val activity: SearchCouponProductActivity) : ProductListAdapter.OnProductClickListener {
    override fun onClick() {
        activity.viewModel.loadCartSkuCouponData(
            activity.couponCode,
            activity.settlementCode ?: "",
            activity.provinceCode ?: "",
            activity.cityCode ?: "",
            activity.districtCode ?: ""
        )
    }
}
