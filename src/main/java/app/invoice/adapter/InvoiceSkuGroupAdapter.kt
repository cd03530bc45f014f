/*
 * Lists InvoiceApplicationSkuGroupOrderResponse orders as DualTextBinding rows. The order number
 * goes in the first text, and the order's invoice price goes in the second text through
 * BindingAdapters.setPriceText with 1f.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.DualTextBinding
import com.melroto.mro.data.InvoiceApplicationSkuGroupOrderResponse

class InvoiceSkuGroupAdapter : BaseListAdapter() {
    /**
     * Declared as a read-only List, so callers replace the whole list rather than mutate it, and
     * then must notify the adapter.
     */
    var orders: List<InvoiceApplicationSkuGroupOrderResponse> = ArrayList()

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DualTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as OrderViewHolder
        val info = orders[position]
        vh.binding.firstText.text = info.orderNo
        BindingAdapters.setPriceText(vh.binding.secondText, info.orderInvoicePrice, 1f)
    }

    class OrderViewHolder(
        var binding: DualTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
