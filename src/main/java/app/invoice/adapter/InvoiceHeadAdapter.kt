/*
 * Lists head strings in ItemInvoiceDownBinding rows. Each string goes into secondLabel, and
 * firstLabel gets a PositionClickListener built from the adapter, the row position and 1.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemInvoiceDownBinding
import app.home.main.PositionClickListener

class InvoiceHeadAdapter : BaseListAdapter() {
    @JvmField
    var heads: List<String> = emptyList()

    override fun getItemCount(): Int {
        return heads.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInvoiceDownBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceHeadViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the last index is ignored. With three heads, position 3 returns here
        // before indexing. An empty list never reaches this, because the item count is then 0.
        if (!heads.isEmpty() && position > heads.size - 1) return
        val vh = holder as InvoiceHeadViewHolder
        vh.binding.secondLabel.text = heads[position]
        vh.binding.firstLabel.setOnClickListener(
            PositionClickListener(
                this, position, 1
            )
        )
    }

    class InvoiceHeadViewHolder : RecyclerView.ViewHolder {
        val binding: ItemInvoiceDownBinding

        constructor(binding: ItemInvoiceDownBinding) : super(binding.getRoot()) {
            this.binding = binding
        }
    }
}
