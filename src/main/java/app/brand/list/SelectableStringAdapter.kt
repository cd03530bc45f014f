/*
 * Shows strings as check-box rows whose checked state comes from membership in selectedItems.
 * Check changes go to SelectableCheckListener along with this adapter and the row position.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.CheckBoxItemBinding
import com.melroto.mro.R

class SelectableStringAdapter: BaseListAdapter() {

    var parentAdapter : OnTextSelectListener ?= null
    @JvmField
    var items = mutableListOf<String>()

    /**
     * Selection is by string value, so duplicate strings in items share one checked state.
     */
    var selectedItems = hashSetOf<String>()
    var selectedOrder = arrayListOf<String>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SelectableStringHolder) {
            holder.binding.setText(items[position])
            // Cleared first so that setting isChecked does not fire the listener from the holder's
            // previous row.
            holder.binding.checkBox.setOnCheckedChangeListener(null)
            holder.binding.checkBox.isChecked = selectedItems.contains(items[position])
            holder.binding.checkBox.setOnCheckedChangeListener(SelectableCheckListener(this,position))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates item_search_result_action_list as a CheckBoxItemBinding through
        // DataBindingUtil.
        val binding = DataBindingUtil
            .inflate<CheckBoxItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_search_result_action_list,
                parent,
                false
            )
        return SelectableStringHolder(binding)
    }
}
