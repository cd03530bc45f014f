/*
 * Rows are read straight from items, and each bind compares the row index with selectedPosition.
 * Assigning either property refreshes nothing by itself; rows change only when they are bound
 * again.
 */
package app.mro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemPopWindowsGeneralListBinding
import com.melroto.mro.R

/**
 * Single-choice list of strings for the string-list popup (pop_window_general_list); the row at
 * selectedPosition is shown selected.
 */
class ItemCallback : BaseListAdapter() {

    var items: List<String> = emptyList()
    /**
     * The default 0 marks the first row; a value outside 0 until items.size marks no row.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TextViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pop_windows_general_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is TextViewHolder) return
        holder.binding.setTitle(items[position])
        // Set on every bind, true or false, so a recycled row drops a selection left from its
        // earlier position.
        holder.binding.root.isSelected = position == selectedPosition
        holder.binding.executePendingBindings()
    }

    class TextViewHolder(val binding: ItemPopWindowsGeneralListBinding) : RecyclerView.ViewHolder(binding.root)
}
