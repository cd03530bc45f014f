/*
 * Shows a product's promotions and activities in one RecyclerView list with a single row layout
 * picked from the constructor's viewType. With viewType 1 each row is a discount summary bound
 * from promotionList; otherwise each row is an activity row, promotions first and activities
 * after, and the first row of each group shows a header label. Binding fills empty labels and tips
 * from fallback fields on the bean itself. It then applies gray styling by grayFlag, restoring
 * defaults each holder saved at creation so recycled rows drop stale styling.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.databinding.SkuActivityBinding
import app.databinding.ItemDetailDiscountSummaryBinding
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.SkuActivityBean

class SkuPromotionAdapter(val viewType: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both lists are read at bind time; reassigning them alone does not refresh rows already
     * shown.
     */
    var promotionList = listOf<SkuActivityBean>()
    var activityList = listOf<SkuActivityBean>()

    class ActivityViewHolder(val binding: SkuActivityBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Captured from the freshly inflated layout before any binding changes it, so a row reused
        // after a grayed item can regain its original look.
        val defaultTimeBackground = binding.activityTime.background
        val defaultTitleColors = binding.activityTitle.textColors
    }

    class PromotionViewHolder(val binding: ItemDetailDiscountSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val defaultValueBackground = binding.valueText.background
        val defaultTitleColors = binding.titleText.textColors
    }

    override fun getItemCount(): Int {
        // In the promotion layout, positions index promotionList directly, so that mode needs
        // activityList empty for every position to stay in range.
        return promotionList.size + activityList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActivityViewHolder) {
            val activity: SkuActivityBean
            // With no promotions, positions map straight to activityList. Example with 2
            // promotions and 3 activities: the count is 5, positions 0 and 1 bind promotions with
            // the header at 0, and positions 2 to 4 bind activityList[0] to [2] with the header at
            // 2.
            if (promotionList.isEmpty()) {
                activity = activityList[position]
                holder.binding.activityIcon.visibility = View.VISIBLE
                if (position == 0) {
                    holder.binding.activityDesc.visibility = View.VISIBLE
                    holder.binding.activityDesc.text = "活动"
                } else {
                    // Text is cleared as well as hidden because a recycled row may still hold a
                    // header.
                    holder.binding.activityDesc.visibility = View.GONE
                    holder.binding.activityDesc.text = ""
                }
            } else if (position >= promotionList.size) {
                activity = activityList[position - promotionList.size]
                holder.binding.activityIcon.visibility = View.VISIBLE
                if (position == promotionList.size) {
                    holder.binding.activityDesc.visibility = View.VISIBLE
                    holder.binding.activityDesc.text = "活动"
                } else {
                    holder.binding.activityDesc.visibility = View.GONE
                    holder.binding.activityDesc.text = ""
                }
            } else {
                activity = promotionList[position]
                holder.binding.activityIcon.visibility = View.GONE
                if (position == 0) {
                    holder.binding.activityDesc.visibility = View.VISIBLE
                    holder.binding.activityDesc.text = "促销"
                } else {
                    holder.binding.activityDesc.visibility = View.GONE
                    holder.binding.activityDesc.text = ""
                }
            }
            // The fallback writes into the shared bean, so later binds of the same item find the
            // label already set.
            if (activity.activityLabel.isNullOrEmpty()) {
                if (!activity.label.isNullOrEmpty()) {
                    activity.activityLabel = activity.label
                }
            }
            if (activity.activityTip.isNullOrEmpty()) {
                if (!activity.labelDesc.isNullOrEmpty()) {
                    activity.activityTip = activity.labelDesc
                }
            }
            // A listener is set only when there is a link and cleared otherwise, so a recycled row
            // never keeps a previous item's click action.
            if (!activity.appLink.isNullOrEmpty()) {
                holder.binding.activityContainer.setOnClickListener(
                    ActivityPrizeClickListener(holder, activity, 0)
                )
            } else {
                holder.binding.activityContainer.setOnClickListener(null)
            }
            // Bound after the fallbacks above so the layout sees the filled label and tip.
            holder.binding.setSkuActivity(activity)
            if (activity.grayFlag) {
                val instance = BaseApplication.getInstance()
                holder.binding.activityTime.setBackgroundResource(R.drawable.bg_gray_business)
                holder.binding.activityTitle.setTextColor(
                    instance.resources.getColor(
                        R.color.appui_text_content
                    )
                )
            } else {
                // Restores the saved defaults; without this branch a row reused after a grayed
                // item would stay gray.
                holder.binding.activityTime.background = holder.defaultTimeBackground
                holder.binding.activityTitle.setTextColor(holder.defaultTitleColors)
            }
        } else if (holder is PromotionViewHolder) {
            // Same fallbacks and gray handling as the activity rows, without header, icon or click
            // listener.
            val activity = promotionList[position]
            if (activity.activityLabel.isNullOrEmpty()) {
                if (!activity.label.isNullOrEmpty()) {
                    activity.activityLabel = activity.label
                }
            }
            if (activity.activityTip.isNullOrEmpty()) {
                if (!activity.labelDesc.isNullOrEmpty()) {
                    activity.activityTip = activity.labelDesc
                }
            }
            holder.binding.setItem(activity)
            if (activity.grayFlag) {
                val instance = BaseApplication.getInstance()
                holder.binding.valueText.setBackgroundResource(R.drawable.bg_gray_business)
                holder.binding.titleText.setTextColor(
                    instance.resources.getColor(
                        R.color.appui_text_content
                    )
                )
            } else {
                holder.binding.valueText.background = holder.defaultValueBackground
                holder.binding.titleText.setTextColor(holder.defaultTitleColors)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The adapter's own view type decides the layout, not the item's
        if (this.viewType == 1) {
            val binding = ItemDetailDiscountSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return PromotionViewHolder(binding)
        } else {
            val binding = SkuActivityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ActivityViewHolder(binding)
        }
    }
}
