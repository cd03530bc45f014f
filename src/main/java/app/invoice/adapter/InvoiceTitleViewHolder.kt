/*
 * Keeps the InvoiceListBinding of one invoice title row for InvoiceTitleAdapter to fill and to
 * attach its click listener to.
 */
package app.invoice.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceListBinding

class InvoiceTitleViewHolder(binding: InvoiceListBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding: InvoiceListBinding

    init {
        this.binding = binding
    }
}
