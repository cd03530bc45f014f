/*
 * Renders CouponInfo cards. The value text depends on ruleType, while the colours, background,
 * badge icon and action button depend on useState and mark. Each coupon keeps its own ruleIsOpen
 * flag, so the state of the rule section is stored on the item and restored whenever the row is
 * rebound. Taps on validLabel go to the base itemClickListener with the row position, and taps on
 * listLeft only toggle the rule section.
 */
package app.address.checkbox

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.base.BaseListAdapter
import app.databinding.CouponBinding
import app.detail.ColorUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CouponInfo

class CouponAdapter : BaseListAdapter() {
    
    
    var items: MutableList<CouponInfo> = mutableListOf()
    
    
    @JvmField
    var keyword = ""
    
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    // Shows or hides the expanded rule section of a coupon
    fun setRuleOpen(holder: CouponViewHolder, open: Boolean) {
        // When open, listRight and the divider are shown and leftIcon gets btn_nor_page. When
        // closed, both are set to GONE, which removes their space, and leftIcon gets
        // btn_close_page.
        if (open) {
            holder.binding.listRight.visibility = View.VISIBLE
            holder.binding.divider.visibility = View.VISIBLE
            holder.binding.leftIcon.setBackgroundResource(R.drawable.btn_nor_page)
        } else {
            holder.binding.listRight.visibility = View.GONE
            holder.binding.divider.visibility = View.GONE
            holder.binding.leftIcon.setBackgroundResource(R.drawable.btn_close_page)
        }
    }
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CouponViewHolder(CouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponViewHolder) {
            val item = items[position]
            holder.binding.coupon = item
            // ruleType picks the large value text. Type 0 shows preferentialAmount with the
            // condition line, 1 shows discount with the date line, and 2 shows couponParValue with
            // the condition line.
            val circleCount = item.ruleType
            holder.binding.ruleLabel.text = item.ruleDescription
            when (circleCount) {
                0 -> {
                    holder.binding.statusLabel.text = "".plus(item.preferentialAmount)
                    holder.binding.dateLabel.isVisible = false
                    holder.binding.conditionLabel.isVisible = true
                }
                1 -> {
                    holder.binding.statusLabel.text = "".plus(item.discount)
                    holder.binding.dateLabel.isVisible = true
                    holder.binding.conditionLabel.isVisible = false
                }
                2 -> {
                    holder.binding.statusLabel.text = "".plus(item.couponParValue)
                    // The par value is drawn at 22dp when it reads as numeric and at 30dp
                    // otherwise.
                    if (PriceFormatter.isStringNumeric(item.couponParValue.toString())) {
                        holder.binding.statusLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
                    } else {
                        holder.binding.statusLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
                    }
                    holder.binding.dateLabel.isVisible = false
                    holder.binding.conditionLabel.isVisible = true
                }
            }
            holder.binding.codeLabel.text = item.templateName
            // Flipping the flag on the item rather than on the holder keeps the open state with
            // the coupon when the view is recycled for another position.
            holder.binding.listLeft.setOnClickListener {
                item.ruleIsOpen = !item.ruleIsOpen
                setRuleOpen(holder, item.ruleIsOpen)
            }
            
            holder.binding.validLabel.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
            }
            
            // This runs on every bind, so a recycled holder shows this coupon's rule state and not
            // the previous coupon's.
            setRuleOpen(holder, item.ruleIsOpen)
            
            
            // start_to_end_time is a format string that is filled with the effective start and end
            // times.
            holder.binding.typeLabel.text = String.format(
                    BaseApplication.getInstance().getString(R.string.start_to_end_time),
                    item.effectiveStartTimeStr, item.effectiveEndTimeStr)
            holder.binding.limitLabel.text = item.instruction
            holder.binding.titleLabel.text = String.format(
                    BaseApplication.getInstance().getString(R.string.coupon_code, item.couponCode))
            processByState(holder.binding, item.useState, item.mark)
        }
    }
    
    fun processByState(binding: CouponBinding, state: Int, mark: Int) {
        // The card is first reset to the gray look with validLabel invisible, so only state 1
        // brings back colour. The reset stops a recycled card from keeping an earlier state's
        // styling.
        binding.validLabel.visibility = View.INVISIBLE
        binding.container.setBackgroundResource(R.drawable.cardviewbg_gray_color)
        ColorUtil.setTextColorRes(R.color.textTitleGray, binding.limitLabel)
        ColorUtil.setTextColorRes(R.color.textTitleGray, binding.titleLabel)
        when (state) {
            // State 1 is the only state that shows validLabel. The label is enabled again here and
            // disabled only for mark 1, so an earlier disable does not stay on a recycled card.
            1 -> {
                binding.container.setBackgroundResource(R.drawable.cardview_yellow_color)
                binding.validLabel.visibility = View.VISIBLE
                binding.validLabel.isEnabled = true
                ColorUtil.setTextColorRes(R.color.text_brown_orange, binding.limitLabel)
                ColorUtil.setTextColorRes(R.color.text_brown_orange, binding.titleLabel)
                when (mark) {
                    1 -> {
                        binding.rightIcon.setBackgroundResource(R.drawable.order_soon)
                        binding.validLabel.isEnabled = false
                    }
                    2 -> {
                        binding.rightIcon.setBackgroundResource(R.drawable.money)
                    }
                    3 -> {
                        binding.rightIcon.setBackgroundResource(R.drawable.coming_soon)
                    }
                    else -> {
                        // Marks other than 1 to 3 use the valid colour resource as the icon
                        // background.
                        binding.rightIcon.setBackgroundResource(R.color.valid)
                    }
                }
            }
            // States 2 to 5 keep the gray reset and only change the badge icon, to invalid, used,
            // overdue or locked.
            2 -> {
                binding.rightIcon.setBackgroundResource(R.drawable.invalid)
            }
            3 -> {
                binding.rightIcon.setBackgroundResource(R.drawable.used)
            }
            4 -> {
                binding.rightIcon.setBackgroundResource(R.drawable.overdue)
            }
            5 -> {
                binding.rightIcon.setBackgroundResource(R.drawable.locked)
            }
        }
    }
    
    class CouponViewHolder(val binding: CouponBinding) : RecyclerView.ViewHolder(binding.root)
}
