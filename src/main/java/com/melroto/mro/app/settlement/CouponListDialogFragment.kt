/*
 * Bottom sheet that lists coupons and returns the chosen one. The caller sets coupons and listener
 * before showing; onCreateView copies coupons into the adapter, so later changes to coupons reach
 * the list only when the view is created again. Apply sends the adapter's selected coupon and its
 * index to the listener, then dismisses.
 */
package com.melroto.mro.app.settlement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.R
import com.melroto.mro.base.widget.FixHeightBottomSheetDialog
import com.melroto.mro.data.CouponInfo
import core.app.shared.databinding.LayoutSettlementCouponListBinding
import core.app.shared.ui.settlement.adapter.CouponListAdapter

@NBSInstrumented
class CouponListDialogFragment : FixHeightBottomSheetDialog() {

    var title: String? = null

    // 优惠券列表
    var coupons: List<CouponInfo> = ArrayList()

    val adapter by lazy { CouponListAdapter() }

    var listener: OnCouponSelectListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View?  {
        val binding = LayoutSettlementCouponListBinding.inflate(inflater)
        // Assigned at view creation, so the coupons set before show are the ones displayed.
        adapter.couponList = coupons
        binding.rvList.adapter = adapter
        binding.apply.setOnClickListener {
            val position = adapter.selectedPosition

            // The selected position must be a valid index into couponList, since it is used
            // directly.
            listener?.onCouponSelected(adapter.couponList[position], position)

            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        return binding.root
    }



    interface OnCouponSelectListener {

        /**
         * 确认选择的优惠券
         */
        fun onCouponSelected(coupon: CouponInfo, position: Int)
    }
}
