/*
 * After an add-to-cart completes, asks the adapter's view model to reload the cart data.
 */
package app.cart

import app.ads.ShopCarUtils

class ProductItemCallback(private val adapter: ProductCartAdapter) : ShopCarUtils.AddCartCallback {
    override fun onComplete() {
        adapter.listener?.getShoppingCartData(true, false)
    }

}
