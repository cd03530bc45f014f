/*
 * Answers the settlement list's callbacks by showing the matching dialog held by the activity and
 * filling it from the view model or adapter. Shop actions also remember the pre-order and its
 * total-pay view for TransportSelectionHandler.
 */
package app.checkout.dialog

import android.widget.TextView
import app.buy.SettlementAdapter
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.data.CouponInfo
import com.melroto.mro.data.PreOrderVO

class SettlementActionHandler(val activity: SettlementActivity) : SettlementAdapter.SettlementCallback {

    /**
     * Refreshes only the row the remark dialog was opened for; the confirmed text itself is not
     * read here.
     */
    class ContentEditCallback(
        val triggerActivity: SettlementActivity,
        val fragment: BuyerRemarkFragment
    ) : BuyerRemarkFragment.OnRemarkConfirmListener {

        override fun onRemarkConfirmed(content: String) {
            triggerActivity.adapter.notifyItemChanged(fragment.position)
        }
    }

    override fun onAddressClick() {
        val goldWalletDialogFragment = activity.addressHandler
        goldWalletDialogFragment.show(activity.supportFragmentManager, "gold")
        activity.addressHandler.inputText = activity.viewModel.alertText.value ?: ""
        activity.addressHandler.result = activity.viewModel.settlementResult.value
    }

    override fun onCouponsSelected(couponList: List<CouponInfo>, state: Int) {
        activity.orderListHelper.host = activity.viewModel
        // Showing a fragment that is already added would throw, so a second tap while the coupon
        // dialog is open does nothing.
        if (activity.orderListHelper.isAdded) {
            return
        }
        activity.orderListHelper.showNow(activity.supportFragmentManager, "coupon")
        activity.orderListHelper.hint = activity.adapter.result.couponDescription
        activity.orderListHelper.coupons = couponList
        val couponDialogFragment = activity.orderListHelper
        // Coupons can be picked only when purchaseType differs from the literal that AddDataTask's
        // buy-now log starts with, and the adapter's editable flag mirrors that.
        couponDialogFragment.selectable = SettlementActivity.purchaseType != "直接购买"
        couponDialogFragment.adapter.editable = couponDialogFragment.selectable
        val selectedDialog = activity.orderListHelper
        selectedDialog.couponCode = activity.adapter.result.couponInstanceCode
        val size = selectedDialog.coupons.size
        // Selects the first coupon whose code equals the applied couponInstanceCode: codes [A, B,
        // C] with B applied give index 1. With no match the index is set to -1.
        for (index in 0 until size) {
            if (selectedDialog.coupons[index].couponCode == selectedDialog.couponCode) {
                selectedDialog.adapter.selectedIndex = index
                selectedDialog.adapter.notifyDataSetChanged()
                return
            }
        }
        selectedDialog.adapter.selectedIndex = -1
        selectedDialog.adapter.notifyDataSetChanged()
    }

    override fun onGoldClick() {
        val bottomSheetDialog = activity.pickupHelper
        bottomSheetDialog.show(activity.supportFragmentManager, "payType")
        activity.pickupHelper.state = activity.viewModel.stage
    }

    override fun onRemarkClick(item: PreOrderVO, selectedPosition: Int) {
        // A new remark dialog is built on every tap, bound to the tapped order and its list
        // position.
        val buyerRemarkFragment = BuyerRemarkFragment()
        buyerRemarkFragment.listener = ContentEditCallback(activity, buyerRemarkFragment)
        buyerRemarkFragment.order = item
        buyerRemarkFragment.position = selectedPosition
        buyerRemarkFragment.show(activity.supportFragmentManager, "")
    }

    override fun onShopAction(shopPosition: Int, store: PreOrderVO, type: Int, totalPayView: TextView) {
        // TransportSelectionHandler later writes the picked type to both of these.
        activity.preOrder = store
        activity.totalPayView = totalPayView
        val transportSheet = activity.deliveryView
        transportSheet.show(activity.supportFragmentManager, "transport")
        // Preselects the store's current collection type; selectType treats 0 as 1.
        activity.deliveryView.selectType(store.collection)
    }

    override fun onWalletClick() {
        val walletDialog = activity.couponSelector
        walletDialog.show(activity.supportFragmentManager, "wallet")
        activity.couponSelector.text = activity.viewModel.noticeText.value ?: ""
        activity.couponSelector.settlementResult = activity.viewModel.settlementResult.value
    }
}
