package app.gold

import androidx.lifecycle.Observer
import app.message.MessageListAdapter
import com.melroto.mro.data.GoldIncomeExpenditureInfo

/**
 * Puts list results into an adapter. kind 0: the gold income list into a
 * GoldIncomeExpenditureAdapter; any other kind: a batch id just marked read, whose rows in a
 * MessageListAdapter turn read.
 */
class GoldChangeObserver(private val adapter: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                adapter as GoldIncomeExpenditureAdapter
                @Suppress("UNCHECKED_CAST")
                adapter.items = value as List<GoldIncomeExpenditureInfo>
                adapter.notifyDataSetChanged()
            }
            else -> {
                adapter as MessageListAdapter
                // An empty id, the initial value, matches no row.
                if (value is String && value.isNotEmpty()) {
                    adapter.items.filter { it.batchId == value }.forEach { it.readStatus = 1 }
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
