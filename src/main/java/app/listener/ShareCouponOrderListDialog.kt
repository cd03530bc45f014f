/*
 * Shows a bottom sheet listing shared-coupon orders, with its subtitle, remark and order-number
 * heading chosen from dialogType, showConfirm and shareType. show2 builds the dialog, sets these
 * fields directly and shows it, so they are in place before onCreateView reads them. onCreateView
 * fills the binding, hands orderList to a ShareCouponOrderAdapter in a vertical list with
 * dividers, and wires click handlers on three views, each of which receives the dialog.
 */
package app.listener

import account.ClickDispatcher
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialog
import app.click.ViewClickRouter
import app.databinding.DialogShareCouponOrderListBinding
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.data.ShareCouponOrderInfo

class ShareCouponOrderListDialog : BaseBottomSheetDialog() {
    /**
     * Starts empty and is replaced only when show2 gets a non-empty list, so a null list shows an
     * empty table.
     */
    var orderList = ArrayList<ShareCouponOrderInfo>()
    /**
     * Value 1 uses the cancel_share texts and the share_coupon_order_no heading; any other value
     * uses the select_share texts and not_share_coupon_order_no.
     */
    private var dialogType = 1
    @JvmField var listener: ConfirmListener? = null
    /**
     * Only the value 24 changes the remark; every other value gets the default wording.
     */
    private var shareType = 0
    /**
     * When false under type 1, subtitle and remark use hard-coded literals instead of string
     * resources.
     */
    private var showConfirm = false

    companion object {
        const val INITIAL_VALUE = 0

        @JvmStatic
        fun show2(
            activity: FragmentActivity,
            orderList: ArrayList<ShareCouponOrderInfo>?,
            dialogType: Int,
            shareType: Int,
            listener: ConfirmListener?,
            showConfirm: Boolean
        ) {
            val dialog = ShareCouponOrderListDialog()
            if (!orderList.isNullOrEmpty()) {
                dialog.orderList = orderList
            }
            dialog.dialogType = dialogType
            dialog.listener = listener
            dialog.shareType = shareType
            dialog.showConfirm = showConfirm
            dialog.show(activity.supportFragmentManager, "ShareCouponOrderListDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom-sheet theme is applied in onCreate, before the dialog window is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogShareCouponOrderListBinding>(
            inflater,
            R.layout.dialog_share_coupon_order_list,
            container,
            false
        )
        binding.subtitle =
            if (dialogType == 1) {
                if (!showConfirm) {
                    "以下订单重新计算金额"
                } else {
                    resources.getString(R.string.cancel_share_tips)
                }
            } else {
                resources.getString(R.string.select_share_tips)
            }
        // Type 1 has four remarks: showConfirm picks literal or resource text, and shareType 24
        // picks the second of each pair; other types get one fixed remark.
        binding.remark =
            if (dialogType == 1) {
                if (!showConfirm) {
                    if (shareType == 24) {
                        "以下订单共享对公转账，取消该订单后，以下订单会重新计算金额"
                    } else {
                        "以下订单共享优惠，取消该订单后，以下订单会重新计算金额"
                    }
                } else {
                    if (shareType == 24) {
                        resources.getString(R.string.cancel_share_remark3)
                    } else {
                        resources.getString(R.string.cancel_share_remark2)
                    }
                }
            } else {
                resources.getString(R.string.select_share_remark2)
            }
        binding.orderNo =
            if (dialogType == 1) resources.getString(R.string.share_coupon_order_no) else resources.getString(
                R.string.not_share_coupon_order_no
            )
        // The adapter takes the same list object, not a copy, so it shows orderList as it stands
        // when the view is created.
        val adapter = ShareCouponOrderAdapter()
        adapter.dataList = orderList
        adapter.notifyDataSetChanged()
        binding.setOrderStatus(adapter)
        binding.goodsList.layoutManager = LinearLayoutManager(requireContext())
        // Draws a 0.5 dp divider between rows, converted to pixels for the screen density.
        binding.goodsList.addItemDecoration(
            DividerDecoration(
                DensityUtil.dp2px(0.5f),
                Color.parseColor("#f6f6f6"), 0, true
            )
        )
        // Each view gets a different handler class, built with this dialog and a fixed code.
        binding.iconView.setOnClickListener(ClickDispatcher(this, 5))
        binding.priceText.setOnClickListener(ViewClickRouter(this, 21))
        binding.titleText.setOnClickListener(ViewClickListener(this, 1))
        return binding.root
    }

    /**
     * Single-method callback, set through show2 or the public listener field.
     */
    interface ConfirmListener {
        fun onConfirm()
    }
}
