/*
 * Binds gold income and expenditure entries to RecyclerView rows of four text views: remark, time,
 * operator phone and a signed amount. The owner assigns items directly, and nothing here calls a
 * notify method, so the caller must refresh the adapter after replacing the list.
 */
package app.gold

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.PriceFormatter
import app.base.BaseListAdapter
import app.databinding.FourTextBinding
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import com.melroto.mro.data.GoldIncomeExpenditureInfo

class GoldIncomeExpenditureAdapter : BaseListAdapter() {
    var items: List<GoldIncomeExpenditureInfo> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflated binding is cast to FourTextBinding, so the layout must generate that
        // binding class or the cast throws.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.item_gold_incom_expenditure, parent, false
        ) as FourTextBinding
        val viewHolder = GoldIncomeViewHolder(binding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GoldIncomeViewHolder
        val item = items[position]
        holder.binding.fourthTextView.text = item.remark
        holder.binding.thirdTextView.text = item.createTime
        holder.binding.secondTextView.text = buildString {
            append("操作人手机号：")
            append(item.mobile)
        }
        // A trxAmount containing "-" anywhere counts as outgoing: it gets main_color here and a
        // "-" prefix below, and any other value gets minus and "+".
        holder.binding.firstTextView.setTextColor(holder.binding.root.context.resources.getColor(if (item.trxAmount.contains("-")) R.color.main_color else R.color.minus))
        holder.binding.firstTextView.text = buildString {
            append(if (item.trxAmount.contains("-")) "-" else "+")
            append(PriceFormatter.formatTrxAmount(item.trxAmount))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class GoldIncomeViewHolder(val binding: FourTextBinding) : RecyclerView.ViewHolder(binding.root)
}
