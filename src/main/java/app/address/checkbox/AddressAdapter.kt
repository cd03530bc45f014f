/*
 * Shows a list of AddressDetailInfo rows, each inflated from AddressItemBinding and bound to its
 * address and a selected flag. Taps on four child views of a row go to the optional edit,
 * set-default, delete and copy listeners. A tap on the row root goes to the base adapter's
 * itemClickListener with the row position. The listeners and the selection are plain properties
 * that are read during binding.
 */
package app.address.checkbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.AddressItemBinding
import com.melroto.mro.data.AddressDetailInfo

class AddressAdapter : BaseListAdapter() {
    
    
    /**
     * A row is drawn as selected when its id equals this address's id, so the objects themselves
     * are not compared.
     */
    var selectedAddress: AddressDetailInfo? = null
    
    
    @JvmField
    var addresses = listOf<AddressDetailInfo>()
    
    
    override fun getItemCount(): Int {
        return addresses.size
    }
    
    
    /**
     * Each listener may be null, and then the matching tap does nothing.
     */
    var onEditListener: OnEditListener? = null
    var onSetDefaultListener: OnSetDefaultListener? = null
    var onDeleteListener: OnDeleteListener? = null
    var onCopyListener: OnCopyListener? = null
    
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // swipeEnabled is read only here, when a holder is created, so changing it affects newly
        // inflated rows and not rows already on screen.
        binding.swipeLayout.setEnabledSwipe(swipeEnabled)
        
        return AddressViewHolder(binding)
    }
    
    
    var swipeEnabled = true
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddressViewHolder) {
            val address = addresses[position]
            val isSelected = selectedAddress?.id == addresses[position].id
            // Copying the listeners into locals makes each row's click lambdas use the listeners
            // present at bind time, so a listener set later reaches a row only once that row is
            // rebound.
            val onEditListener = onEditListener
            val onSetDefaultListener = onSetDefaultListener
            val onDeleteListener = onDeleteListener
            val onCopyListener = onCopyListener
            holder.binding.setAddressInfo(address)
            
            holder.binding.setSelected(isSelected)
            
            // Mapping: secondImageView edits, detailView sets the default, phoneView deletes and
            // subtitleView copies.
            holder.binding.secondImageView.setOnClickListener {
                onEditListener?.onEdit(address)
            }
            
            holder.binding.detailView.setOnClickListener {
                onSetDefaultListener?.onSetDefault(address)
            }
            
            holder.binding.phoneView.setOnClickListener {
                onDeleteListener?.onDelete(address)
            }
            
            holder.binding.subtitleView.setOnClickListener {
                onCopyListener?.onCopy(address)
            }
            
            holder.binding.rootLayout.setOnClickListener {
                itemClickListener?.onItemClick(it, position)
            }
        }
    }
    
    

    interface OnEditListener {
        fun onEdit(info: AddressDetailInfo)
    }
    
    

    interface OnSetDefaultListener {
        fun onSetDefault(info: AddressDetailInfo)
    }
    

    interface OnDeleteListener {
        fun onDelete(info: AddressDetailInfo)
    }
    
    
    interface OnCopyListener {
        fun onCopy(info: AddressDetailInfo)
    }
    
    
    class AddressViewHolder(val binding: AddressItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val viewType = 0
        }
    }
}
