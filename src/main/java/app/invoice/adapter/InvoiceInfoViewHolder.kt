/*
 * Keeps the InvoiceListItemBinding of one row; InvoiceSelectAdapter creates it and casts back to
 * it when binding invoice titles.
 */
package app.invoice.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.InvoiceListItemBinding

class InvoiceInfoViewHolder(binding: InvoiceListItemBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding: InvoiceListItemBinding

    init {
        this.binding = binding
    }
}
