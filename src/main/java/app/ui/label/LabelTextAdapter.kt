/*
 * Shows a plain list of strings, one bound text view per item, with a single view type.
 */
package app.ui.label

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseListAdapter
import app.databinding.StringTextBinding

class LabelTextAdapter : BaseListAdapter() {

    /**
     * As a read-only List, it changes only by assigning a new list; the adapter reads its size and
     * items directly.
     */
    var items = listOf<String>()

    override fun getItemCount() = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StringTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return LabelTextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only LabelTextViewHolder rows are bound; any other holder is left as is.
        when (holder) {
            is LabelTextViewHolder -> {
                holder.binding.value = item

            }
        }
    }
}
