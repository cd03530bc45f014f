/*
 * Bottom sheet that lists the settlement's coupons through a CouponAdapter and sums up the chosen
 * saving. Setting coupons copies the list into the adapter, refreshes it and recomputes
 * hasUsableCoupon. An empty list also resets the host view model's state. Selection callbacks from
 * the adapter call updateSummary, which picks between the saved-amount, select-a-coupon and
 * no-coupon texts. host must be set before the view is created, because onViewCreated hands it to
 * the adapter as its couponStore, scrolls to the adapter's selected row and sets which sections
 * show.
 */
package app.checkout.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBottomSheetDialog
import app.buy.CouponAdapter
import app.callbacks.CouponRuleDialog
import app.databinding.LayoutSettlementCouponlistBinding as HomeFragmentBinding
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import app.ui.action.ClickRouter
import app.ui.action.MultiActionClickListener
import app.viewmodel.SettlementViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CouponInfo

class CouponDialogFragment : BaseBottomSheetDialog() {
    val adapter: CouponAdapter by lazy { CouponAdapter() }
    @JvmField
    var couponBinding: HomeFragmentBinding? = null
    val ruleDialog = CouponRuleDialog()
    var couponCode: String? = null

    // Keeps the adapter and the usable-coupon flag in step with the list
    var coupons: List<CouponInfo> = ArrayList()
        set(value) {
            field = value
            // The adapter gets its own mutable copy, so changes it makes to its list leave field
            // untouched.
            adapter.coupons = field.toMutableList()
            adapter.notifyDataSetChanged()
            // Counts coupons whose unusable flag is false. For example, three coupons with one
            // unusable give count 2, so hasUsableCoupon becomes true.
            var count = 0
            for (coupon in adapter.coupons) {
                if (!coupon.unusable) {
                    count++
                }
            }
            hasUsableCoupon = count > 0
            // An empty list clears the host state with an empty string, whether or not a coupon
            // was chosen before.
            if (value.size == 0) {
                host?.resetState("")
            }
        }
    var hasUsableCoupon = false
    var hint = ""
    @JvmField
    var listener: OnCouponSelectedListener? = null
    var selectable = false
    var host: SettlementViewModel? = null
    @JvmField
    var selectedCoupon = CouponInfo()

    /**
     * Three cases. With no usable coupon it shows the no-coupon text, whatever the arguments. A
     * selected coupon shows its totalPreferentialAmount after a yuan sign, with a saving subtitle.
     * A deselected coupon hides the amount but keeps its space (INVISIBLE) and asks the user to
     * choose.
     */
    fun updateSummary(coupon: CouponInfo, isSelectable: Boolean) {
        if (hasUsableCoupon) {
            if (isSelectable) {
                couponBinding?.titleText?.setVisibility(View.VISIBLE)
                couponBinding?.subtitleText?.setText(
                    BaseApplication.getInstance().getString(R.string.save_price_fmt, if (isSelectable) 1 else 0)
                )
                couponBinding?.titleText?.setText("¥" + coupon.totalPreferentialAmount)
            } else {
                couponBinding?.subtitleText?.setText(BaseApplication.getInstance().getString(R.string.select_coupon))
                couponBinding?.titleText?.setVisibility(View.INVISIBLE)
                couponBinding?.subtitleText?.getText()
            }
        } else {
            couponBinding?.subtitleText?.setText(R.string.no_coupon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.customDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = HomeFragmentBinding.inflate(inflater, container, false)
        couponBinding = binding
        couponBinding?.setViewModel(adapter)
        couponBinding?.priceText?.setOnClickListener(MultiActionClickListener(this, 4))
        // Row taps go straight to updateSummary; the index is not used here.
        adapter.listener = object : CouponAdapter.OnCouponClickListener {
            override fun onCouponSelected(coupon: CouponInfo, index: Int, isSelected: Boolean) {
                this@CouponDialogFragment.updateSummary(coupon, isSelected)
            }
        }
        couponBinding?.countText?.setOnClickListener(ClickRouter(this, 3))
        couponBinding?.avatar?.setOnClickListener(CouponClickListener(this, 1))
        return couponBinding?.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred with post so the scroll runs after the current layout pass, using the adapter's
        // selectedIndex at that moment.
        couponBinding?.goodsList?.post { couponBinding?.goodsList?.scrollToPosition(adapter.selectedIndex) }
        adapter.fragmentManager = getActivity()
        adapter.couponStore = host
        couponBinding?.rootLayout?.setOnClickListener(CouponClickListener(this, 0))
        couponBinding?.goodsList?.addItemDecoration(
            DividerDecoration(DensityUtil.dp(12), Color.parseColor("#f6f6f6"), drawLast = false)
        )
        // A non-empty list sums up its first entry as selected, e.g. coupons [A, B] show A's
        // totalPreferentialAmount. updateSummary still shows the no-coupon text if none of them is
        // usable.
        if (coupons.size > 0) {
            updateSummary(coupons[0], true)
            couponBinding?.couponLayout?.visibility = View.VISIBLE
            couponBinding?.priceText?.visibility = View.VISIBLE
        } else {
            couponBinding?.couponLayout?.visibility = View.GONE
            couponBinding?.priceText?.visibility = View.GONE
        }
        // This runs after the summary, so with no usable coupon it hides titleText with GONE,
        // overriding any visibility set above.
        if (hasUsableCoupon) {
            couponBinding?.titleText?.setVisibility(View.VISIBLE)
            couponBinding?.countText?.setVisibility(View.VISIBLE)
        } else {
            couponBinding?.subtitleText?.setText(R.string.no_coupon)
            couponBinding?.titleText?.setVisibility(View.GONE)
            couponBinding?.countText?.setVisibility(View.GONE)
        }
        // Creates the adapter if it does not exist yet
        adapter
    }

    interface OnCouponSelectedListener {
        fun onCouponSelected(coupon: CouponInfo, index: Int)
    }

    companion object {
        private val defaultValue = 0
    }
}
