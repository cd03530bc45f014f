/*
 * Bottom sheet for choosing between two payment tabs, 1 and 2, with the row's availability set by
 * state. The caller sets selectedTab and state before the view is created. onViewCreated then
 * highlights the tab through selectTab and applies one of three styles for state 11, 12 or 13.
 * Clicks go to ConfirmClickListener, ClickRouter and ClickDispatcher with action codes, and
 * listener is the callback for tab changes.
 */
package app.checkout.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetDialog
import app.click2.ClickDispatcher
import app.databinding.OrderCardBinding
import app.ui.action.ClickRouter
import com.melroto.mro.R

class PaymentMethodFragment : BaseBottomSheetDialog() {
    var paymentBinding: OrderCardBinding? = null
    @JvmField
    var listener: OnTabChangedListener? = null
    /**
     * 11 leaves contentLayout enabled, while 12 and 13 disable it with different messages. Any
     * other value changes none of these views.
     */
    var state = 11
    var selectedTab = 1

    /**
     * Only 1 and 2 do anything: each swaps the two backgrounds between badgeView and iconView and
     * records the tab. Any other value leaves both views and selectedTab unchanged.
     */
    fun selectTab(method: Int) {
        if (method != 1) {
            if (method == 2) {
                paymentBinding?.badgeView?.setBackgroundResource(R.drawable.shape_quality_check)
                paymentBinding?.iconView?.setBackgroundResource(R.drawable.shape_main_color)
                selectedTab = 2
            }
        } else {
            paymentBinding?.iconView?.setBackgroundResource(R.drawable.shape_quality_check)
            paymentBinding?.badgeView?.setBackgroundResource(R.drawable.shape_main_color)
            selectedTab = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.customDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = OrderCardBinding.inflate(inflater, container, false)
        paymentBinding = binding
        paymentBinding?.avatarView?.setOnClickListener(ConfirmClickListener(this, 0))
        return paymentBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paymentBinding?.headerLayout?.setOnClickListener(ClickRouter(this, 5))
        paymentBinding?.contentLayout?.setOnClickListener(ClickDispatcher(this, 22))
        paymentBinding?.nameText?.setOnClickListener(ConfirmClickListener(this, 1))
        // Called before the state branch, because states 12 and 13 then replace badgeView's
        // background with the disabled shape.
        selectTab(selectedTab)
        if (state == 11) {
            paymentBinding?.contentLayout?.isEnabled = true
            paymentBinding?.dateText?.setTextColor(resources.getColor(R.color.description))
            paymentBinding?.dateText?.setText(R.string.offline)
        } else if (state == 12) {
            paymentBinding?.contentLayout?.isEnabled = false
            paymentBinding?.badgeView?.setBackgroundResource(R.drawable.shape_item_item_no_bg)
            paymentBinding?.dateText?.setTextColor(resources.getColor(R.color.text_hint))
            paymentBinding?.priceText?.setTextColor(resources.getColor(R.color.text_disabled))
            paymentBinding?.dateText?.setText(R.string.online_payment_unavailable)
        } else if (state == 13) {
            paymentBinding?.contentLayout?.isEnabled = false
            paymentBinding?.badgeView?.setBackgroundResource(R.drawable.shape_item_item_no_bg)
            paymentBinding?.dateText?.setTextColor(resources.getColor(R.color.text_hint))
            paymentBinding?.dateText?.setText(R.string.invoice_unavailable)
            paymentBinding?.priceText?.setTextColor(resources.getColor(R.color.text_disabled))
        }
    }

    interface OnTabChangedListener {
        fun onTabSelected(tab: Int)
    }

    companion object {
        private val defaultValue = 0
    }
}
