/*
 * Binds WalletSettlementItemInfo entries into item_settlement rows through data binding, using one
 * view-holder type.
 */
package app.wallet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.databinding.WalletSettlementItemBinding
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melroto.mro.data.WalletSettlementItemInfo

class SettlementAdapter : BaseListAdapter() {
    @JvmField
    var items: List<WalletSettlementItemInfo> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The result is cast to WalletSettlementItemBinding, so the layout must stay
        // item_settlement (ItemSettlementBindingImpl in the mapper).
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_settlement, parent, false
        ) as WalletSettlementItemBinding
        // Each holder keeps its binding so onBindViewHolder can reuse it without looking up views
        // again.
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ItemViewHolder
        val item = items[position]
        // Passes the whole item to the layout's binding variable, so the layout expressions decide
        // what is shown.
        vh.binding.setItem(item)
    }

    class ItemViewHolder(var binding: WalletSettlementItemBinding) : RecyclerView.ViewHolder(binding.root)
}
