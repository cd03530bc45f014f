/*
 * Receives the type picked in InvoiceTypeDialog and opens AddOrUpdateInvoiceActivity with
 * bean.copy(), whose type is set as text and whose isNeedFix flag is set.
 */
package app.click2

import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import com.melroto.mro.app.invoice.InvoiceTitleActivity
import com.melroto.mro.data.InvoiceListBean

class InvoiceTypeChangeListener(
    private val activity: InvoiceTitleActivity
) : InvoiceTypeDialog.OnTypeSelectedListener {
    override fun onTypeSelected(type: Int, bean: InvoiceListBean) {
        val copy = bean.copy()
        // For example, type 2 is stored as "2".
        copy.invoiceType = "" + type
        copy.isNeedFix= true
        AddOrUpdateInvoiceActivity.start(
            activity, copy,
            activity.countSpecialInvoices())
    }
}
