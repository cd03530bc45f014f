/*
 * Lists waybill trace entries, collapsed to the first five unless showAllItems is set. Each row
 * binds its trace plus two flags derived from its position.
 */
package app.logistics.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.TraceItemBinding
import com.melroto.mro.data.TraceBean

class InvoiceTraceAdapter : BaseListAdapter() {

    @JvmField
    var traces: List<TraceBean> = emptyList()
    /**
     * itemCount reads this flag on each call, so the adapter must be notified after it changes for
     * the list to grow or shrink.
     */
    @JvmField
    var showAllItems = false

    class InvoiceTraceHolder(val binding: TraceItemBinding) : RecyclerView.ViewHolder(binding.root)

    // While collapsed, at most five traces are shown
    override fun getItemCount(): Int {
        if (!showAllItems && traces.size > 5) {
            return 5
        }
        return traces.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as InvoiceTraceHolder
        val trace = traces[position]
        // With 8 traces collapsed, row 0 is expanded and row 4, the last visible one, is selected.
        // With a single trace, both flags are true.
        val expanded = position == 0
        val selected = position == itemCount - 1
        holder.binding.setTrace(trace)
        holder.binding.setExpanded(expanded)
        holder.binding.setSelected(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InvoiceTraceHolder(
            TraceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
