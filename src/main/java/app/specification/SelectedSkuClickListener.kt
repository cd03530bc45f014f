package app.specification

import account2.AccountUtil
import app.ads.ShopCarUtils
import android.view.View
import app.detail.FullScreenImageDialog
import app.detail.SpecSelectData

/**
 * Kind 0: the SKU picture opens full screen. Kind 1: the add-to-cart button confirms the
 * selection with code 1 (the buy button confirms with code 2) and closes the dialog without the
 * dismiss result.
 */
class SelectedSkuClickListener(private val dialog: SpecificationSelectDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val url = dialog.adapter?.sku?.imageUrl
                if (!url.isNullOrEmpty()) FullScreenImageDialog.showImage(v.context, url)
            }
            1 -> {
                if (AccountUtil.requireLogin(v.context, true) && dialog.canConfirm()) {
                    // Opened from a goods list (fromType 1, quick add): the dialog adds the SKU itself.
                    dialog.adapter?.sku?.takeIf { dialog.fromType == 1 }?.let { ShopCarUtils.addShoppingCart(v.context, it.skuCode, it.number, false, SpecDataCallback(dialog, it)) }
                    dialog.activityViewModel.contentState.value = SpecSelectData(1, dialog.adapter?.sku)
                    dialog.notifyOnDismiss = false
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
    }
}
