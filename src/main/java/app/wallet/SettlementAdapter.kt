package app.wallet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.base.BaseListAdapter
import app.databinding.WalletSettlementItemBinding
import com.amap.api.col._3l.m4_2
import com.melroto.mro.data.WalletSettlementItemInfo

class SettlementAdapter : BaseListAdapter() {
    /**
     * This is a plain property, and assigning it triggers no notify.
     */
    var items: List<WalletSettlementItemInfo> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The result is cast to WalletSettlementItemBinding, so the layout must stay
        // wallet_settlement_item.
        val itemBinding = m4_2.b(
            parent, R.layout.wallet_settlement_item, parent, false,
            "inflate(\n               \u2026      false\n            )"
        ) as WalletSettlementItemBinding
        return ItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ItemViewHolder is ever created here, so this cast holds.
        val vh = holder as ItemViewHolder
        val item = items[position]
        vh.binding.item = item
    }

    class ItemViewHolder(var binding: WalletSettlementItemBinding) : RecyclerView.ViewHolder(binding.root)
}
