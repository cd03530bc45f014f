/*
 * Reacts to an invoice title's check toggle: checking opens InvoiceTypeDialog for the invoice with
 * InvoiceTypeChangeListener as its callback, and unchecking opens AddOrUpdateInvoiceActivity
 * directly with the invoice and the activity's special-invoice count.
 */
package app.click2

import app.invoice.adapter.InvoiceCheckListener
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import com.melroto.mro.app.invoice.InvoiceTitleActivity
import com.melroto.mro.data.InvoiceListBean

class InvoiceItemActionListener(
    val activity: InvoiceTitleActivity
) : InvoiceCheckListener {
    override fun onCheckChanged(position: Int, invoice: InvoiceListBean, isCheck: Boolean) {

        if (isCheck) {
            val dialog = InvoiceTypeDialog()
            dialog.bean = invoice
            dialog.listener = InvoiceTypeChangeListener(activity)
            dialog.showNow(activity.getSupportFragmentManager(), "fixdialog")
        } else {
            AddOrUpdateInvoiceActivity.start(
                activity, invoice,
                activity.countSpecialInvoices())
        }
    }
}
