/*
 * Binds gold settlement records to RecyclerView rows. Each row shows instructions, time, an amount
 * chosen by settlement state and a state label coloured per state, plus optional rows for deducted
 * gold and deducted refund. Each optional row is either hidden or shown on every bind, so a
 * recycled view does not keep the visibility it had for an earlier item.
 */
package app.gold

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.base.BaseListAdapter
import app.databinding.ItemGoldWithdrawBinding
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import com.melroto.mro.data.GoldWithdrawInfo

class GoldWithdrawAdapter : BaseListAdapter() {
    var items: List<GoldWithdrawInfo> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_gold_withdraw, parent, false
        ) as ItemGoldWithdrawBinding
        val viewHolder = GoldWithdrawViewHolder(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GoldWithdrawViewHolder
        val itemInfo = items[position]
        holder.binding.instructionsTextView.text = itemInfo.settlementInstructions
        holder.binding.createTimeTextView.text = itemInfo.createTime
        // Successful settlements show the amount actually paid back; every other state shows the
        // amount that was due.
        if (itemInfo.settlementState == "success") {
            holder.binding.amountTextView.text = PriceFormatter.formatAmount(itemInfo.actualCashbackAmount)
        } else {
            holder.binding.amountTextView.text = PriceFormatter.formatAmount(itemInfo.shouldSettlementAmount)
        }
        // Only these four states set a colour; any other state leaves the colour the recycled view
        // last had.
        when (itemInfo.settlementState) {
            "success" -> {
                holder.binding.stateTextView.setTextColor(holder.binding.root.context.resources.getColor(R.color.main_color2))
            }
            "freezing" -> {
                holder.binding.stateTextView.setTextColor(holder.binding.root.context.resources.getColor(R.color.color_ff888b))
            }
            "fail" -> {
                holder.binding.stateTextView.setTextColor(holder.binding.root.context.resources.getColor(R.color.color_fe5039))
            }
            "waiting" -> {
                holder.binding.stateTextView.setTextColor(holder.binding.root.context.resources.getColor(R.color.color_ff888b))
            }
        }

        // The gold row is hidden when there is no refundDTO or when virtualAsset is null, empty or
        // exactly "0"; a value like "0.00" is not equal to "0" and would be shown.
        if (itemInfo.refundDTO == null || itemInfo.refundDTO!!.virtualAsset.isNullOrEmpty() || itemInfo.refundDTO!!.virtualAsset == "0") {
            holder.binding.deductedGoldTextView.visibility = View.GONE
        } else {
            holder.binding.deductedGoldTextView.visibility = View.VISIBLE
            holder.binding.deductedGoldTextView.text = buildString {
                append("已扣金币：")
                append(itemInfo.refundDTO?.virtualAsset)
                append('个')
            }

        }

        // The refund offset follows the same rule and is shown in yuan rather than as a count of
        // gold.
        if (itemInfo.refundDTO == null || itemInfo.refundDTO!!.offsetAmount.isNullOrEmpty() || itemInfo.refundDTO!!.offsetAmount == "0") {
            holder.binding.deductedRefundTextView.visibility = View.GONE
        } else {
            holder.binding.deductedRefundTextView.visibility = View.VISIBLE
            holder.binding.deductedRefundTextView.text = buildString {
                append("已扣退款：")
                append(itemInfo.refundDTO?.offsetAmount)
                append('元')
            }
        }

        // The label text comes from settlementStateDesc, while its colour is chosen from
        // settlementState.
        holder.binding.stateTextView.text = itemInfo.settlementStateDesc
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class GoldWithdrawViewHolder(val binding: ItemGoldWithdrawBinding) :
        RecyclerView.ViewHolder(binding.root)
}
