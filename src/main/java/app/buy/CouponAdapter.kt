/*
 * Renders a list of coupons, each row showing the value, the spending condition, the validity
 * dates and a check mark. The row at selectedIndex is drawn as chosen and loses its can-use hint,
 * while unusable coupons hide the check and show their reason in grey. A row tap goes to
 * MultiClickListener with this adapter, the position and code 10, and the make-up button goes to
 * listener with isCheck false. Callers fill coupons and selectedIndex and then refresh the
 * adapter, because binding reads both directly.
 */
package app.buy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.CouponBindingBase
import app.detail.MultiClickListener
import app.viewmodel.SettlementViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CouponInfo

class CouponAdapter : BaseListAdapter() {
    /**
     * Only when true can a coupon with needMakeUp show its make-up button.
     */
    var editable = false
    @JvmField
    var coupons = mutableListOf<CouponInfo>()
    /**
     * Starts at 0, so the first coupon is drawn as selected until a caller or a tap on a row sets
     * another index (-1 when none is selected).
     */
    @JvmField
    var selectedIndex = 0
    var couponStore: SettlementViewModel? = null
    @JvmField
    var listener: OnCouponClickListener? = null
    var fragmentManager: FragmentActivity? = null

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(CouponBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards a stale position after the list has shrunk; an empty list never binds at all,
        // because getItemCount is then 0.
        if (coupons.size > 0 && position > coupons.size - 1) {
            return
        }
        holder as CouponViewHolder
        val couponInfo = coupons[position]
        holder.binding.coupon = couponInfo
        // ruleType picks the layout: 0 shows the preferential amount, 1 shows the discount with
        // the symbol view, and 2 shows the par value with a no-threshold condition. The threshold
        // is truncated, so a minConsumption of 99.9 reads as 99. Any other value leaves these
        // views as a recycled row set them.
        when (couponInfo.ruleType) {
            0 -> {
                holder.binding.conditionView.text = String.format(
                    BaseApplication.getInstance().getString(R.string.enough_can_use),
                    couponInfo.minConsumption.toInt()
                )
                holder.binding.valueView.text = "${couponInfo.preferentialAmount}"
                holder.binding.amountSymbolView.visibility = View.GONE
                holder.binding.discountView.visibility = View.VISIBLE
            }
            1 -> {
                holder.binding.conditionView.text = String.format(
                    BaseApplication.getInstance().getString(R.string.enough_can_use),
                    couponInfo.minConsumption.toInt()
                )
                holder.binding.valueView.text =
                    "${couponInfo.discount}"
                holder.binding.amountSymbolView.visibility = View.VISIBLE
                holder.binding.discountView.visibility = View.GONE
            }
            2 -> {
                holder.binding.conditionView.text = "无门槛使用"
                holder.binding.valueView.text = "${couponInfo.parValue.toInt()}"
                holder.binding.amountSymbolView.visibility = View.GONE
                holder.binding.discountView.visibility = View.VISIBLE
            }
        }
        holder.binding.templateNameView.text =
            couponInfo.templateName
        // A tap moves the selection to this coupon, or clears it when it was the selected one.
        holder.binding.rootLayout.setOnClickListener(MultiClickListener(couponInfo, this, position, 10))
        // An unusable coupon keeps its reason text even if it sits at selectedIndex; a usable one
        // shows an empty hint when selected and can_use otherwise.
        if (couponInfo.unusable) {
            holder.binding.checkView.visibility = View.INVISIBLE
            holder.binding.reasonView.text = couponInfo.unusableReason
            holder.binding.reasonView.setTextColor(holder.binding.reasonView.context.resources.getColor(R.color.GreyText))
        } else {
            holder.binding.checkView.visibility = View.VISIBLE
            holder.binding.reasonView.setTextColor(holder.binding.reasonView.context.resources.getColor(R.color.TextColorBlack))
            if (selectedIndex == position) {
                holder.binding.reasonView.text = ""
            } else {
                holder.binding.reasonView.setText(R.string.can_use)
            }
            holder.binding.makeUpView.visibility = View.GONE
        }
        // This check has the final say on makeUpView for every row, usable or not.
        if (couponInfo.needMakeUp && editable) {
            holder.binding.makeUpView.visibility = View.VISIBLE
        } else {
            holder.binding.makeUpView.visibility = View.GONE
        }
        holder.binding.makeUpView.setOnClickListener {
            listener?.onCouponSelected(couponInfo, position, false)
        }
        holder.binding.timeView.text = String.format(
            BaseApplication.getInstance().getString(R.string.start_to_end_time),
            couponInfo.effectiveStartTimeStr,
            couponInfo.effectiveEndTimeStr
        )
        // The check background follows selectedIndex alone, so rows must be rebound after
        // selectedIndex changes.
        if (position == selectedIndex) {
            holder.binding.checkView.setBackgroundResource(R.drawable.ic_shopb_check_select)
        } else {
            holder.binding.checkView.setBackgroundResource(R.drawable.ic_shopb_check)
        }
    }

    class CouponViewHolder(val binding: CouponBindingBase) :
            RecyclerView.ViewHolder(binding.root)

    /**
     * isCheck tells the receiver whether the tap selects a coupon; the make-up button passes
     * false.
     */
    interface OnCouponClickListener {
        fun onCouponSelected(couponInfo: CouponInfo, position: Int, isCheck: Boolean)
    }
}
