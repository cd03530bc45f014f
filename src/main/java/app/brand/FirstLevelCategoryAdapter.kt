/*
 * Shows the top-level categories from `categories` as a list in which one row is highlighted as
 * selected. On binding, each row compares its position with `selectedPosition` to pick its
 * background, text color and divider visibility. Tapping a row's name moves the selection, rebinds
 * only the old and new rows, and then passes the click to `itemClickListener` with that row's
 * position.
 */
package app.brand

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.category2.InflaterUtils
import app.databinding.SortTopCategoryItemBinding
import app.detail.ColorUtil
import com.melroto.mro.data.CategoryBeanOne

class FirstLevelCategoryAdapter : BaseListAdapter() {
    val selectedColor = Color.WHITE
    val normalColor = Color.parseColor("#f6f6f6")
    /**
     * Starts at 0, so the first row is highlighted before any tap; `previousPosition` keeps the
     * row that has to lose its highlight.
     */
    var selectedPosition = 0 //选中项的position
    var previousPosition = 0 //上一次选中
    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryHolder) {
            val category = categories[position]
            val binding = holder.binding
            binding?.setCategory(category)
            binding?.executePendingBindings()
            // The holder's adapter position at bind time, captured by the click listener and used
            // for the highlight check below.
            val b = holder.getAdapterPosition()

            binding?.categoryName?.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // The old value must be saved before it is overwritten so that both rows get
                    // repainted; for example, with row 2 selected, tapping row 5 rebinds row 2 as
                    // normal and row 5 as selected.
                    previousPosition = selectedPosition
                    selectedPosition = b
                    //分别刷新这两项
                    notifyItemChanged(previousPosition)
                    notifyItemChanged(selectedPosition)
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(v, b)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            // The selected row gets `selectedColor`, the `price_text` color and a visible divider;
            // every other row gets `normalColor`, `category_1` and an invisible divider, which
            // keeps the row's space.
            if (selectedPosition == b) {
                binding?.categoryName?.setBackgroundColor(selectedColor)
                ColorUtil.setTextColorRes(R.color.price_text, binding?.categoryName)
                binding?.categoryDivider?.visibility = View.VISIBLE
            } else {
                binding?.categoryName?.setBackgroundColor(normalColor)
                ColorUtil.setTextColorRes(R.color.category_1, binding?.categoryName)
                binding?.categoryDivider?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = CategoryHolder(
            SortTopCategoryItemBinding.inflate(
                InflaterUtils.inflaterOf(parent, "parent"),
                parent,
                false
            )
        )
        return holder
    }

    /**
     * A plain property, so assigning a new list does not notify the adapter; the caller has to
     * trigger the refresh.
     */
    var categories: List<CategoryBeanOne> = ArrayList()

    /**
     * The binding is nullable, but its root is forced with `!!`, so passing null throws while the
     * holder is built.
     */
    internal class CategoryHolder(val binding: SortTopCategoryItemBinding?) :
        RecyclerView.ViewHolder(
            binding?.root!!
        )
}
