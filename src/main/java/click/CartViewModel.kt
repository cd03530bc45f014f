package click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetDialog
import app.databinding.LayoutInvoiceTitleBinding
import app.invoice.adapter.InvoiceSelectAdapter
import app.invoice.adapter.InvoiceSelectListener
import com.melroto.mro.R
import com.melroto.mro.data.InvoiceListBean

/**
 * Invoice-title picker of the submit-invoice page (layout_invoice_title). It lists the titles of
 * the chosen invoice type, marks the one whose code is invoiceCode, and hands a tapped title to
 * remarkWatcher before closing.
 */
class CartViewModel : BaseBottomSheetDialog() {
    /** Invoice type the list is for: 2 personal/electronic, 1 special. */
    @JvmField
    var mode = 2
    var invoiceCode = ""
    var invoices: List<InvoiceListBean> = emptyList()
    var remarkWatcher: InvoiceSelectListener? = null
    private val adapter = InvoiceSelectAdapter()

    /** Replaces the listed titles, for example when the invoice type changes. */
    fun applyRequest(list: List<InvoiceListBean>) {
        invoices = list
        adapter.titles = list.toMutableList()
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val titleBinding = DataBindingUtil.inflate<LayoutInvoiceTitleBinding>(
            inflater, R.layout.layout_invoice_title, container, false
        )
        adapter.titles = invoices.toMutableList()
        adapter.selectedCode = invoiceCode
        adapter.listener = object : InvoiceSelectListener {
            override fun onSelect(position: Int, bean: InvoiceListBean) {
                remarkWatcher?.onSelect(position, bean)
                dismissAllowingStateLoss()
            }
        }
        titleBinding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        titleBinding.setModel(adapter)
        titleBinding.imageView.setOnClickListener { dismissAllowingStateLoss() }
        return titleBinding.root
    }
}
