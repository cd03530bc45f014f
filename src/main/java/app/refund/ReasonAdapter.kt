/*
 * Shows a list of EnumsItem rows and marks the one whose type matches selectedItem. The owner sets
 * items and selectedItem and must then notify the adapter, because neither property triggers a
 * redraw.
 */
package app.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.EnumsItemBinding
import com.melroto.mro.R
import com.melroto.mro.data.EnumsItem

class ReasonAdapter : BaseListAdapter() {

    var selectedItem: EnumsItem? = null
    var items = listOf<EnumsItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ReasonViewHolder.
        holder as ReasonViewHolder
        val item = items[position]
        // Selection compares type, not identity, so a different instance with the same type is
        // still marked. A null selectedItem matches only an item whose type is itself null.
        val selected = (items[position].type == selectedItem?.type)
        holder.binding.setEnumsItem(item)
        holder.binding.setSelected(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<EnumsItemBinding>(inflater, R.layout.item_refund_reason, parent, false)
        return ReasonViewHolder(binding)
    }

    class ReasonViewHolder(val binding: EnumsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
