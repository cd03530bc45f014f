/*
 * Binds a list of CouponInfo records into coupon rows of a RecyclerView, each row a data-bound
 * layout whose price, button, term and tag views are filled from the record. onBindViewHolder
 * picks the shown amount by ruleType, the button's text, colors, background and enabled state by
 * buttonStatus, the term text by termType and the corner tag by getFlag. Callers set items and
 * listener from outside, and a button tap is passed to the listener with the coupon and its
 * position. The empty-state icon and text come from the two resource overrides.
 */
package app.coupon

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CouponInfo

import app.base.BaseListAdapter
import app.ads.PriceFormatter
import app.databinding.BaseCouponItemBinding

class CouponListAdapter: BaseListAdapter() {

    /**
     * Public and mutable, and getItemCount reads its size directly, so callers must notify the
     * adapter after changing it.
     */
    @JvmField
    var items = arrayListOf<CouponInfo>()
    /**
     * When unset, button taps do nothing, since the call goes through a safe call.
     */
    var listener :CouponClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(
            BaseCouponItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    /**
     * Every view state is set inside when branches, so a value with no branch (for example
     * ruleType 3 or buttonStatus "4") leaves those views as a recycled row last had them.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only CouponViewHolder is created by onCreateViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder is CouponViewHolder){
            holder.binding.setCoupon(item)
            holder.binding.tgDescription.text = item.ruleDescription
            when(item.ruleType){
                0 -> {
                    // Appending to an empty string turns the amount into its string form; ruleType
                    // 0 shows preferentialAmount, 1 shows discount and 2 shows couponParValue.
                    holder.binding.tgPrice.text = StringBuilder().append("").append(item.preferentialAmount).toString()
                    holder.binding.tgPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)
                    // Fixed amounts hide tgDiscount and show ycll, and discounts do the reverse,
                    // so each row shows exactly one of the two.
                    holder.binding.tgDiscount.visibility = View.GONE
                    holder.binding.ycll.visibility = View.VISIBLE
                }
                1 -> {
                    holder.binding.tgPrice.text = StringBuilder().append("").append(item.discount).toString()
                    holder.binding.tgPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)
                    holder.binding.tgDiscount.visibility = View.VISIBLE
                    holder.binding.ycll.visibility = View.GONE
                }
                2 -> {
                    holder.binding.tgPrice.text = StringBuilder().append("").append(item.couponParValue).toString()
                    // Long par values drop to 22dip so they fit, and others use 30dip. Both
                    // branches set a size, and ruleType 0 and 1 set the layout's 22sp, so a
                    // recycled row never keeps another row's size.
                    if (PriceFormatter.isLongValue(item.couponParValue.toString())) {
                        holder.binding.tgPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22f)
                    } else {
                        holder.binding.tgPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP,30f)
                    }
                    holder.binding.tgDiscount.visibility = View.GONE
                    holder.binding.ycll.visibility = View.VISIBLE
                }
            }
            // The position passed is the one captured when this row was bound.
            holder.binding.tgButton.setOnClickListener { listener?.onCouponClick(item,position) }
            when(item.buttonStatus){
                "0" -> {
                    // Statuses "0" and "1" enable the button with white or orange text, while "2"
                    // and "3" disable it and switch the date strip to the unable background.
                    holder.binding.tgButton.text = "立即领取"
                    holder.binding.tgButton.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.binding.tgButton.setBackgroundResource(R.drawable.blue_btn)
                    holder.binding.tgDate.setBackgroundResource(R.drawable.icon_coupon_bg)
                    holder.binding.tgButton.isEnabled = true
                }
                "1" -> {
                    holder.binding.tgButton.text = "去使用"
                    holder.binding.tgButton.setTextColor(Color.parseColor("#ff6720"))
                    holder.binding.tgButton.setBackgroundResource(R.drawable.yellow_btn)
                    holder.binding.tgDate.setBackgroundResource(R.drawable.icon_coupon_bg)
                    holder.binding.tgButton.isEnabled = true
                }
                "2" -> {
                    holder.binding.tgDate.setBackgroundResource(R.drawable.icon_coupon_unable)
                    holder.binding.tgButton.text = "立即领取"
                    holder.binding.tgButton.setTextColor(Color.parseColor("#FFFFFF"))
                    holder.binding.tgButton.setBackgroundResource(R.drawable.cant_use_checked)
                    holder.binding.tgButton.isEnabled = false
                }
                "3" -> {
                    holder.binding.tgDate.setBackgroundResource(R.drawable.icon_coupon_unable)
                    holder.binding.tgButton.text = "去使用"
                    holder.binding.tgButton.setBackgroundResource(R.drawable.cant_use_unchecked)
                    holder.binding.tgButton.setTextColor(Color.parseColor("#ffb390"))
                    holder.binding.tgButton.isEnabled = false
                }
            }
            // termType "1" shows the ready-made limit tip, and any other value fills the start and
            // end strings into the start_to_end_time resource through String.format.
            if (item.termType == "1"){
                holder.binding.tgTerm.text = item.timeLimitTip
            } else {
                holder.binding.tgTerm.text = String.format(BaseApplication.getInstance().getString(R.string.start_to_end_time),item.effectiveStartTimeStr,item.effectiveEndTimeStr)
            }
            // Flag "0" hides the tag, and "1" to "3" show it with one of three label drawables.
            when(item.getFlag){
                "0" -> holder.binding.tgTag.visibility = View.GONE
                "1" -> {
                    holder.binding.tgTag.visibility = View.VISIBLE
                    holder.binding.tgTag.setBackgroundResource(R.drawable.mro_label)
                }
                "2" -> {
                    holder.binding.tgTag.visibility = View.VISIBLE
                    holder.binding.tgTag.setBackgroundResource(R.drawable.sale_label)
                }
                "3" -> {
                    holder.binding.tgTag.visibility = View.VISIBLE
                    holder.binding.tgTag.setBackgroundResource(R.drawable.new_sale)
                }
            }

        }
    }

    override fun getEmptyIconRes() = R.drawable.icon_no_coupon
    override fun getEmptyTextRes() = R.string.hint_empty

    class CouponViewHolder(val binding: BaseCouponItemBinding) :RecyclerView.ViewHolder(binding.root)
    interface CouponClickListener {
        fun onCouponClick(couponInfo: CouponInfo,position: Int)
    }
}
