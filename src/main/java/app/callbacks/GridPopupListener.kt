package app.callbacks

import com.melroto.mro.app.home.mine.CouponCenterActivity

/**
 * Shows the coupon-centre page picked in the grid popup. An index outside the pages is ignored.
 */
class GridPopupListener(private val activity: CouponCenterActivity) : GridPopupWindow.OnSelectListener {
    override fun onSelect(index: Int) {
        if (index >= 0 && index < activity.pages.size) {
            activity.binding.viewPager.currentItem = index
        }
    }
}
