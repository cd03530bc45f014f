package account

import android.content.DialogInterface
import app.viewmodel.DeleteInvoiceAddressJob
import com.melroto.mro.app.invoice.InvoiceTitleActivity

/**
 * Confirm button of the delete-invoice-title dialog: deletes the title with this id. The result
 * comes back on the view model's loading (kind 1 is the invoice title list).
 */
class InvoiceDeleteListener(
    private val activity: InvoiceTitleActivity,
    private val invoiceId: String,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val viewModel = activity.viewModel
        viewModel.request { DeleteInvoiceAddressJob(invoiceId, viewModel).execute() }
    }
}
