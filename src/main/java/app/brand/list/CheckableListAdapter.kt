/*
 * Shows a list of CategoryNode items in two row layouts: visible nodes get a tappable row with a
 * selection image, and other nodes get a check-box row. getItemViewType picks the layout for each
 * node and onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the
 * holder back to the same type, so a node's visible flag must not change between those calls
 * without a notify. Taps go to ListClickListener and check changes to SwitchCheckListener, each
 * given the node and this adapter.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.category.CategoryNode
import app.coupon.SwitchCheckListener
import app.category2.ListClickListener
import app.databinding.ItemSearchPopWindowBrandChildAdapterBinding
import app.databinding.OrderItemBinding
import com.melroto.mro.R

class CheckableListAdapter : BaseListAdapter() {

    /**
     * Nothing here notifies on changes, so whoever edits this list must call a notify method
     * afterwards.
     */
    @JvmField
    var items = mutableListOf<CategoryNode>()
    override fun getItemId(position: Int): Long {
        // Out-of-range positions, such as -1 or items.size, give NO_ID; otherwise the id is the
        // hash of the node's id.
        return if (items.size > 0 && position in 0..<items.size) {
            items[position].id.hashCode().toLong()
        } else {
            RecyclerView.NO_ID
        }
    }

    // only a valid position whose node is not visible uses the check box layout
    override fun getItemViewType(position: Int): Int {
        if (items.isNotEmpty() && position in 0..<items.size) {
            if (!items[position].visible) {
                return 1
            }
        }
        return 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isNotEmpty() && position in 0..<items.size) {
            val node = items[position]
            if (items[position].visible) {
                val itemHolder = holder as ToggleItemHolder
                itemHolder.binding.item = node
                // Recycled holders keep their old visibility, so both branches set it: the first
                // row hides its divider and every later row shows it.
                if(position == 0) {
                    itemHolder.binding.itemDivider.visibility = View.GONE
                }else{
                    itemHolder.binding.itemDivider.visibility = View.VISIBLE
                }
                itemHolder.binding.itemRoot.setOnClickListener(ListClickListener(node,this,position,10))
                if(node.selected){
                    itemHolder.binding.itemImage.setImageResource(R.drawable.icon_select)
                }else{
                    itemHolder.binding.itemImage.setImageResource(R.drawable.icon_select_off)
                }
            } else {
                val itemHolder = holder as CheckItemHolder
                itemHolder.binding.setText(node.name)
                // The listener is removed before isChecked is set, because setting it would
                // otherwise fire the listener left over from the row this holder showed before.
                itemHolder.binding.checkBox.setOnCheckedChangeListener(null)
                itemHolder.binding.checkBox.isChecked = node.enabled
                itemHolder.binding.checkBox.setOnCheckedChangeListener(
                    SwitchCheckListener(node,this,1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val itemBinding = DataBindingUtil.inflate<OrderItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_search_pop_window_adapter, parent, false
            )
            ToggleItemHolder(itemBinding)
        } else {
            val itemBinding = ItemSearchPopWindowBrandChildAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            CheckItemHolder(itemBinding)
        }
    }
    class CheckItemHolder(val binding: ItemSearchPopWindowBrandChildAdapterBinding): RecyclerView.ViewHolder(binding.root) {}
}
