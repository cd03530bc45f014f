package click

import app.invoice.adapter.InvoiceSelectListener
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity
import com.melroto.mro.data.InvoiceListBean

/**
 * Fills the submit-invoice form with the title picked in the invoice-title picker.
 */
class RemarkTextWatcher(private val activity: SubmitMakeOutInvoiceActivity) : InvoiceSelectListener {
    override fun onSelect(position: Int, bean: InvoiceListBean) {
        activity.applyInvoiceRecord(bean)
    }
}
