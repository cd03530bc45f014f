/*
 * Keeps the TitleSubtitleBinding of one company row so the adapter can set its title and subtitle
 * text.
 */
package app.invoice.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleSubtitleBinding

class InvoiceCompanyViewHolder(binding: TitleSubtitleBinding) : RecyclerView.ViewHolder(binding.root) {
    val binding: TitleSubtitleBinding

    init {
        this.binding = binding
    }
}
