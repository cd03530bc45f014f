/*
 * Shows a list of EnumsItem rows in a RecyclerView: each row inflates a data-binding layout and
 * gets the item at its position set as its selected item, so the rows always mirror whatever list
 * was last assigned to items.
 */
package app.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import com.melroto.mro.R
import com.melroto.mro.data.EnumsItem
import app.databinding.EnumItemBinding

//运单枚举
class EnumsAdapter : BaseListAdapter() {

    /**
     * Callers replace this list as a whole, and the count and every bind read from it; the adapter
     * does not notify RecyclerView itself when it changes.
     */
    @JvmField
    var items: List<EnumsItem> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: EnumItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_company,
                parent, false
            )
        return EnumsViewHolder(binding)
    }

    class EnumsViewHolder(var binding: EnumItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EnumsViewHolder
        val item = items[position]
        holder.binding.setSelectedItem(item)
    }
}
