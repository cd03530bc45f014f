/*
 * Passes a checked coupon's pageType, not its code, to the popup's listener, then dismisses the
 * popup.
 */
package app.callbacks

import app.brand.list.CouponAdapter

class OnItemSelectListener(private val popupWindow: GridPopupWindow) : CouponAdapter.CouponCheckListener {
    override fun onPageChecked(code: String, pageType: Int) {
        popupWindow.listener?.onSelect(pageType)
        popupWindow.dismiss()
    }
}
