/*
 * Shows invoice titles in InvoiceListBinding rows. Each bind puts the bean on the binding and
 * shows the container when shouldFix() holds. It then fills the type label, tax number, address
 * kind, email and default marker. Finally it gives imageView a TrackedClickListener that holds the
 * adapter, the position, the bean and the fix flag.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.coupon.TrackedClickListener
import app.databinding.InvoiceListBinding
import com.melroto.mro.data.InvoiceListBean
import kotlin.jvm.internal.Ref

class InvoiceTitleAdapter : BaseListAdapter() {
    var titles: MutableList<InvoiceListBean> = ArrayList()
    @JvmField
    var listener: InvoiceCheckListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InvoiceListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceTitleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as InvoiceTitleViewHolder
        val info = titles[position]
        vh.binding.setInvoiceList(info)

        // Shared with the click listener, which may change it
        val state = Ref.BooleanRef()
        // The flag starts from shouldFix() and drives container visibility right here. Wrapping it
        // in Ref.BooleanRef passes the listener a mutable box rather than a copied Boolean.
        state.element = info.shouldFix()
        if (state.element) {
            vh.binding.container.visibility = View.VISIBLE
        } else {
            vh.binding.container.visibility = View.GONE
        }

        // Only "1", "2" and a null or empty type are handled. Any other value changes neither
        // statusText's text nor its visibility.
        if (info.invoiceType == "1") {
            vh.binding.statusText.text = "增值税专用发票抬头"
            vh.binding.statusText.visibility = View.VISIBLE
        } else if (info.invoiceType == "2") {
            vh.binding.statusText.text = "电子普通发票抬头"
            vh.binding.statusText.visibility = View.VISIBLE
        } else if (info.invoiceType.isNullOrEmpty()) {
            vh.binding.statusText.text = ""
            vh.binding.statusText.visibility = View.GONE
        }

        // Both branches set visibility, so recycled rows do not carry over the previous tax number
        // state.
        if (info.taxNumber.isNullOrEmpty()) {
            vh.binding.dateText.visibility = View.GONE
        } else {
            vh.binding.dateText.text = info.taxNumber
            vh.binding.dateText.visibility = View.VISIBLE
        }

        // An address type of 1 shows "单位"; every other value shows "个人".
        if (info.invoiceAddressType == 1) vh.binding
            .remarkText.text = "单位"
        else vh.binding.remarkText.text = "个人"

        if (info.email.isNullOrEmpty()) {
            vh.binding.amountText.visibility = View.GONE
        } else {
            vh.binding.amountText.text = info.email
            vh.binding.amountText.visibility = View.VISIBLE
        }

        // titleText is visible only when defaultAddress is 1.
        vh.binding.titleText.visibility = if (info.defaultAddress == 1) View.VISIBLE else View.GONE
        vh.binding.imageView.setOnClickListener(
            TrackedClickListener(
                this, position, info, state
            )
        )
    }

    /**
     * The row count follows titles directly; after titles changes, the adapter must be notified.
     */
    override fun getItemCount(): Int {
        return titles.size
    }
}
