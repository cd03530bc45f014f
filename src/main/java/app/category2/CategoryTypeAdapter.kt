/*
 * Shows a list of category names in which one row, the one at selectedIndex, is highlighted. Taps
 * arrive through the base adapter's itemClickListener, which is set in init, and go to
 * selectCategory. selectCategory moves selectedIndex, rebinds only the old and new rows, and then
 * informs listener. onBindViewHolder styles each row from selectedIndex, setting both color and
 * background in either branch so recycled rows are reset.
 */
package app.category2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemCategoryTypeBinding
import com.melroto.mro.R
import com.melroto.mro.data.CategoryItem

class CategoryTypeAdapter : BaseListAdapter() {

    interface OnCategorySelectedListener {
        fun onSelected(position: Int)
    }

    init {
        // Runs before the selectedIndex initializer below. This is harmless because the listener
        // only calls selectCategory on a tap, by which time selectedIndex is set.
        itemClickListener = object : ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                selectCategory(position)
            }
        }
    }

    /**
     * Starts at 0 without calling listener, so the initial selection is never reported.
     */
    var selectedIndex = 0

    var listener: OnCategorySelectedListener? = null

    fun selectCategory(index: Int) {
        // Re-selecting the current row does nothing and does not call listener. Example: with row
        // 0 selected, tapping row 2 rebinds rows 0 and 2 and reports 2.
        if (selectedIndex != index) {
            val lastItem = selectedIndex
            selectedIndex = index
            notifyItemChanged(lastItem)
            notifyItemChanged(selectedIndex)
            listener?.onSelected(selectedIndex)
        }
    }

    @JvmField
    var categories: List<CategoryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemCategoryTypeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_category_type, parent, false
        )
        return CategoryTypeViewHolder(binding)
    }

    class CategoryTypeViewHolder(val binding: ItemCategoryTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Parsed anew for each holder created.
         */
        val selectedColor = Color.parseColor("#FE5F23")
        val normalColor = Color.parseColor("#262626")
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryTypeViewHolder) {
            val category = categories.getOrNull(position)
            // A position past the end of the list leaves the row unchanged.
            if (category != null) {
                holder.binding.vm = category
                val selected = position == selectedIndex
                holder.binding.nameText.apply {
                    if (selected) {
                        setTextColor(holder.selectedColor)
                        setBackgroundResource(R.drawable.rounded_rectangle_10_ffffff_top_right_10)
                    } else {
                        setTextColor(holder.normalColor)
                        setBackgroundResource(R.drawable.rounded_rectangle_10_fbfbfb_top_right_10)
                    }
                }
            }
        }
    }
}
