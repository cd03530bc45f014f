/*
 * Implements the add-to-cart callback with an empty onComplete, beside one static Toast reference
 * shared by all instances.
 */
package app.coupon

import android.widget.Toast
import app.ads.ShopCarUtils

class ToastDismissCallback : ShopCarUtils.AddCartCallback {

    companion object {
        @JvmField
        var toast: Toast? = null
    }

    override fun onComplete() {
    }
}
