/*
 * Shows a list of plain strings, one per row, each in the text view of an item layout held by
 * StringViewHolder. Callers set or edit the public items list, and getItemCount and binding read
 * it directly.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseListAdapter
import app.databinding.ItemLayoutBinding

class StringListAdapter : BaseListAdapter() {
    @JvmField
    var items: MutableList<String> = mutableListOf()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StringViewHolder(ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StringViewHolder) {
            holder.binding.text.text = items[position]
        }
    }
}
