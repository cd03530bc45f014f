/*
 * Shows machine categories as a row of equal-width tabs with one selected at a time. A tap moves
 * the selection, rebinds the old and new tabs, and writes the chosen category id into the view
 * model's title. Binding reads selectedPosition to pick the highlighted or plain style.
 */
package app.mro.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemMachineCategoryItemBinding as CategoryBinding
import app.ui.DensityUtil
import app.viewmodel.MachineCategoryViewModel
import com.melroto.mro.data.MachineCategory

class MachineCategoryAdapter : BaseListAdapter() {

    @JvmField
    var categories = emptyList<MachineCategory>()
    /**
     * Computed once, on first use in onCreateViewHolder, from the item count at that moment. Later
     * changes to categories don't resize tabs. For example, a 1080 px screen with 4 categories
     * gives 270 px per tab.
     */
    val itemWidth by lazy { DensityUtil.screenWidth() / itemCount }
    var selectedPosition = 0
    var viewModel: MachineCategoryViewModel? = null

    init {
        itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Keep the old index so both the old tab (unhighlight) and the new tab (highlight)
                // are rebound. Tapping the current tab does nothing, and the view model gets no
                // duplicate write.
                val pos = selectedPosition
                if (pos == position) return
                selectedPosition = position
                notifyItemChanged(pos)
                notifyItemChanged(selectedPosition)
                // Does nothing while viewModel is unset.
                viewModel?.title?.value = categories[selectedPosition].id
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Each tab gets one of two styles. Selected tabs show the divider in dark 16dp text. Others
     * use grey 14dp text, and the divider is INVISIBLE rather than GONE, so it keeps its space and
     * tab heights stay the same.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is CategoryViewHolder) return
        val bean = categories[position]
        val isSelected = position == selectedPosition
        holder.binding.category = bean
        holder.binding.nameLabel.apply {
            if (isSelected) {
                holder.binding.divider.visibility = View.VISIBLE
                setTextColor(holder.selectedColor)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                holder.binding.divider.visibility = View.INVISIBLE
                setTextColor(holder.normalColor)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every tab is screen width divided by the category count, so the tabs fill the row
        // exactly.
        binding.root.layoutParams.width = itemWidth

        return CategoryViewHolder(binding)
    }

    class CategoryViewHolder(val binding: CategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val selectedColor = Color.parseColor("#262626")
        val normalColor = Color.parseColor("#6B6B6B")
    }
}
