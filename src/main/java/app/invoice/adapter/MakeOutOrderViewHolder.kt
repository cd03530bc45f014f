/*
 * Keeps the order row binding; MakeOutOrderAdapter reads productList through it to reach the
 * nested goods adapter and passes the holder to updateExpandState.
 */
package app.invoice.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMakeoutInvoiceParentBinding

class MakeOutOrderViewHolder(binding: ItemMakeoutInvoiceParentBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    val binding: ItemMakeoutInvoiceParentBinding

    init {
        this.binding = binding
    }
}
