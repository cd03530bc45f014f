/*
 * Shows a SKU's promotions, activities and coupon groups in one RecyclerView, using each item's
 * type as its view type. Types 1 and 2 bind a single activity row. Every other type binds a row
 * that holds a nested coupon list adapter, and that adapter's coupon clicks are passed on to
 * onCouponActionListener. Holders are recycled, so every bind resets any visibility, click
 * listener and colors an earlier bind may have changed.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CouponInfo
import com.melroto.mro.data.SkuActivityBean
import app.coupon.CouponListAdapter as CouponCenterAdapter
import app.databinding.RecyclerTextBinding
import app.databinding.SkuActivityBinding

class SkuActivityAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read when a coupon is clicked, not when the row is bound, so a listener set later
     * still gets the clicks.
     */
    var onCouponActionListener: app.detail.CouponReceiveCallback? = null
    set(value) {
        field  = value
    }

    /**
     * Replacing the list does not notify the adapter, so the caller must call a notify method
     * afterwards.
     */
    var items: List<SkuActivityBean> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            1,2 ->{
                val inflater = LayoutInflater.from(parent.context)
                val binding = SkuActivityBinding.inflate(inflater, parent, false)
                return ActivityViewHolder(binding)
            }
            else ->{
                val inflater = LayoutInflater.from(parent.context)
                val binding = RecyclerTextBinding.inflate(inflater,parent,false)
                val viewHolder = CouponViewHolder(binding)
                // Each coupon row gets its own nested adapter once, when it is created; binding
                // only replaces that adapter's contents.
                val adapter = CouponCenterAdapter()
                viewHolder.binding.recyclerView.adapter = adapter
                return viewHolder
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val skuActivity = items[position]
        when(holder){
            is ActivityViewHolder -> {
                // Only the first item of a group shows the section header, labeled 促销 for type 1
                // and 活动 for type 2; the other rows hide it and clear its text.
                if (skuActivity.isFirst) {
                    holder.binding.activityDesc.visibility = View.VISIBLE
                    if (skuActivity.type == 1) {
                        holder.binding.activityDesc.text = "促销"
                    } else if(skuActivity.type == 2){
                        holder.binding.activityDesc.text = "活动"
                    }
                } else {
                    holder.binding.activityDesc.visibility = View.GONE
                    holder.binding.activityDesc.text = ""
                }
                if (skuActivity.type == 1) {
                    holder.binding.activityIcon.visibility = View.GONE
                } else if(skuActivity.type == 2){
                    holder.binding.activityIcon.visibility = View.VISIBLE
                }

                // These fallbacks write into the bean itself, so the copied label and description
                // stay on the item after this bind.
                if(skuActivity.activityLabel.isNullOrEmpty()){
                    if(!skuActivity.label.isNullOrEmpty()){
                        skuActivity.activityLabel = skuActivity.label
                    }
                }
                if(skuActivity.activityTip.isNullOrEmpty()){
                    if(!skuActivity.labelDesc.isNullOrEmpty())
                        skuActivity.activityTip = skuActivity.labelDesc
                }

                if(!skuActivity.appLink.isNullOrEmpty()){
                    holder.binding.activityContainer.setOnClickListener(ViewClickHandler(holder, skuActivity,2))
                } else {
                    // Clearing the listener stops a recycled row from keeping the click handler of
                    // an earlier item that had a link.
                    holder.binding.activityContainer.setOnClickListener(null)
                }

                holder.binding.skuActivity = skuActivity
                if(skuActivity.grayFlag){
                    holder.binding.activityTime.setBackgroundResource(R.drawable.bg_time_count_down)
                    val grayColor = BaseApplication.getInstance().resources.getColor(R.color.color_a6)
                    holder.binding.activityTitle.setTextColor(grayColor)
                } else {
                    // Restores the look captured when the holder was created, so gray styling from
                    // an earlier item does not carry over to this one.
                    holder.binding.activityTime.background = holder.defaultTimeBackground
                    holder.binding.activityTitle.setTextColor(holder.defaultTitleColors)
                }
            }
            is CouponViewHolder->{
                val couponAdapter = holder.binding.recyclerView.adapter
                if(couponAdapter is CouponCenterAdapter){
                    // For types other than 3 and 4, the title keeps whatever text this holder
                    // showed before.
                    if(skuActivity.type == 3){
                        holder.binding.titleText.text = "可领取优惠券"
                    } else if(skuActivity.type == 4){
                        holder.binding.titleText.text = "已领取优惠券（满足条件后即可用于当前商品）"
                    }
                    couponAdapter.items.clear()
                    couponAdapter.items.addAll(skuActivity.couponList)
                    couponAdapter.notifyDataSetChanged()
                    // The listener is replaced on every bind, so the nested adapter always passes
                    // clicks to this outer adapter's current callback.
                    couponAdapter.listener = object : CouponCenterAdapter.CouponClickListener{
                        override fun onCouponClick(couponInfo: CouponInfo, position: Int) {
                            onCouponActionListener?.onCouponReceive(couponInfo, position)
                        }
                    }
                }

            }
        }
    }

    class ActivityViewHolder(val binding: SkuActivityBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured before any bind changes them, keeping the layout's default background
         * and title colors for undoing gray styling.
         */
        val defaultTimeBackground = binding.activityTime.background
        val defaultTitleColors = binding.activityTitle.textColors
    }
    class CouponViewHolder(val binding: RecyclerTextBinding) : RecyclerView.ViewHolder(binding.root)
}
