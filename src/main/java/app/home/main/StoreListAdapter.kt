/*
 * Lists store groups as checkbox rows. Each row's checked state comes from the group's isSelect,
 * and user toggles go to a per-row StoreGroupRowCheckListener that is given this adapter, the item
 * and its position.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.data.StoreListGroup
import app.databinding.ItemSearchPopWindowBrandChildAdapterBinding
import app.base.BaseListAdapter

class StoreListAdapter : BaseListAdapter() {

        @JvmField
        var listener: OnStoreGroupCheckedListener? = null
        /**
         * Replacing this list does not notify the adapter, and rows are bound from it directly.
         */
        @JvmField
        var groups: List<StoreListGroup> = emptyList()

        interface OnStoreGroupCheckedListener{
            fun onItemSelected(groupName:String, groupId:Int)
        }

        class StoreGroupViewHolder(val binding: ItemSearchPopWindowBrandChildAdapterBinding) : RecyclerView.ViewHolder(binding.getRoot())

        override fun getItemCount(): Int = groups.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The list is indexed before the holder type check, so the position must be inside
            // groups even for other holder types.
            val item = groups[position]
            if (holder is StoreGroupViewHolder) {
                holder.binding.setText(item.shopGroupName)
                // Clearing the old listener first stops setChecked on a recycled row from firing
                // the previous item's listener.
                holder.binding.checkBox.setOnCheckedChangeListener(null);
                holder.binding.checkBox.setChecked(item.isSelect)
                holder.binding.checkBox.setOnCheckedChangeListener(StoreGroupRowCheckListener(this, item, position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding =
                ItemSearchPopWindowBrandChildAdapterBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return StoreGroupViewHolder(binding)
        }

    }
