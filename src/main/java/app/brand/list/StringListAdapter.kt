/*
 * Shows plain strings, one per ItemLayoutBinding row, binding each into its text view.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemLayoutBinding

class StringListAdapter: BaseListAdapter() {
    var items = mutableListOf<String>()

    /**
     * Ids come from the string's hash, so equal strings share an id; positions outside the list,
     * such as -1, give NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return if (items.size > 0 && position in 0..<items.size) {
            items[position].hashCode().toLong()
        } else {
            RecyclerView.NO_ID
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only StringItemHolder rows are bound; onCreateViewHolder creates no other type.
        if(holder is StringItemHolder) {
            holder.binding.text.text = items[position]
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StringItemHolder(ItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
}
