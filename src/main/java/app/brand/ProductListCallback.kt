package app.brand

import app.ads.ShopCarUtils

/**
 * Forwards cart completion to the owner's productClickListener. Nothing happens when that listener is
 * unset.
 */
class ProductListCallback(val owner: ProductListAdapter) : ShopCarUtils.AddCartCallback {
    override fun onComplete() {
        owner.productClickListener?.onClick()
    }
}
