/*
 * Shows withdrawal items in a RecyclerView, inflating item_withdraw through data binding and
 * binding each item to its row by position.
 */
package app.wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemWithdrawBinding
import com.melroto.mro.R
import com.melroto.mro.data.WithdrawItemInfo

class WithdrawAdapter: BaseListAdapter() {
    /**
     * Assigning this plain field redraws nothing by itself; the item count and the rows read it
     * directly.
     */
    @JvmField
    var items: List<WithdrawItemInfo> = emptyList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WithdrawViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_withdraw,
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder creates only WithdrawViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WithdrawViewHolder).binding.setWithdrawItem(items[position])
    }

    class WithdrawViewHolder(val binding: ItemWithdrawBinding) : RecyclerView.ViewHolder(binding.root)
}
