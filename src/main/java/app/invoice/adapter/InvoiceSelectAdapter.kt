/*
 * Binds InvoiceListBean titles into InvoiceListItemBinding rows for picking one title. Each bind
 * puts the bean on the binding, then sets labels and visibility from the invoice type, tax number,
 * email, address type and default flag, and attaches a RowActionClickListener to the row. The
 * listener is built from the adapter, the position, the bean and 4. Every bind compares
 * selectedCode with the bean's invoiceInfoCode, so rows must be rebound after selectedCode changes
 * for the enabled title to move.
 */
package app.invoice.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.InvoiceListItemBinding
import app.detail.RowActionClickListener
import com.melroto.mro.data.InvoiceListBean

class InvoiceSelectAdapter : BaseListAdapter() {
    var titles: MutableList<InvoiceListBean> = ArrayList()
    @JvmField
    var listener: InvoiceSelectListener? = null

    var selectedCode: String = ""  // 当前选中的 code

    override fun getItemCount(): Int {
        return titles.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = InvoiceListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InvoiceInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as InvoiceInfoViewHolder
        val info = titles[position]
        h.binding.setInvoice(info)

        // A title with no invoice type is shown as incomplete: a red prompt, with the container
        // and icon visible. Its title is disabled even when its code matches selectedCode.
        if (info.invoiceType.isNullOrEmpty()) {
            h.binding.dateView.text = "信息需完善"
            h.binding.container.visibility = View.VISIBLE
            h.binding.iconView.visibility = View.VISIBLE
            h.binding.dateView.setTextColor(Color.parseColor("#FE2623"))
            h.binding.titleView.isEnabled = false
        } else {
            // Among complete titles, only the row whose invoiceInfoCode equals selectedCode gets
            // an enabled title; every other row is disabled.
            if (selectedCode == info.invoiceInfoCode) h.binding
                .titleView.isEnabled = true
            else h.binding.titleView.isEnabled = false
            h.binding.dateView.setTextColor(Color.parseColor("#262626"))
            h.binding.iconView.visibility = View.GONE
            // Type "1" also writes noteView, but the address-type check below overwrites noteView
            // on every bind.
            if (info.invoiceType == "1") {
                h.binding.dateView.text = "增值税专用发票抬头"
                h.binding.noteView.text = "单位"
            } else if (info.invoiceType == "2") {
                h.binding.dateView.text = "电子普通发票抬头"
            }
            h.binding.container.visibility = View.GONE
        }

        // Each branch sets visibility in both directions, so a recycled row never keeps the
        // previous bean's state.
        if (info.taxNumber.isNullOrEmpty()) {
            h.binding.countView.visibility = View.GONE
        } else {
            h.binding.countView.text = info.taxNumber
            h.binding.countView.visibility = View.VISIBLE
        }

        if (info.email.isNullOrEmpty()) {
            h.binding.statusView.visibility = View.GONE
            h.binding.statusView.text = ""
        } else {
            h.binding.statusView.visibility = View.VISIBLE
            h.binding.statusView.text = info.email
        }

        // An address type of 1 shows "单位"; any other value shows "个人".
        if (info.invoiceAddressType == 1) h.binding
            .noteView.text = "单位"
        else h.binding.noteView.text = "个人"

        // amountView is visible only when defaultAddress is 1.
        h.binding.amountView.visibility = if (info.defaultAddress == 1) View.VISIBLE else View.GONE
        // The click listener is rebuilt on each bind with this row's position and bean. It is on the
        // whole row: container shows only on a title that needs completing.
        h.binding.root.setOnClickListener(
            RowActionClickListener(
                this, position, info, 4
            )
        )
    }
}
