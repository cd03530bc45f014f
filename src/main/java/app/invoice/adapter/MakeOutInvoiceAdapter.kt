/*
 * Shows invoice applications in InvoiceBinding rows. It binds the bean to the layout, sets the
 * type and head texts directly, maps the status code to a Chinese label and formats the amount
 * through BindingAdapters.setPriceText with 1f.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.InvoiceBinding
import com.melroto.mro.data.NewMakeOutInvoiceBean

class MakeOutInvoiceAdapter : BaseListAdapter() {
    @JvmField
    var invoices: MutableList<NewMakeOutInvoiceBean> = ArrayList()

    override fun getItemCount(): Int = invoices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MakeOutInvoiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MakeOutInvoiceViewHolder
        val info = invoices[position]
        vh.binding.setInvoiceBean(info)
        vh.binding.invoiceTypeText.text = info.invoiceTypeStr
        vh.binding.headText.text = info.invoiceHead
        // Codes 0 to 5 map to six fixed labels; for example, status 3 shows "已寄出". Any other code
        // leaves statusText with whatever a recycled row last held.
        when (info.invoiceStatus) {
            0 -> vh.binding.statusText.text = "待审核"
            1 -> vh.binding.statusText.text = "待开票"
            2 -> vh.binding.statusText.text = "待寄出"
            3 -> vh.binding.statusText.text = "已寄出"
            4 -> vh.binding.statusText.text = "已签收"
            5 -> vh.binding.statusText.text = "已拒绝"
            else -> {}
        }

        BindingAdapters.setPriceText(vh.binding.amountText, info.invoiceAmount, 1f)
    }

    class MakeOutInvoiceViewHolder(
        var binding: InvoiceBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
