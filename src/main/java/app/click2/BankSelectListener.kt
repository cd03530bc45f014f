package app.click2

import app.bank.BankSelectDialog
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import com.melroto.mro.data.BankInfo

class BankSelectListener(
    val activity: AddOrUpdateInvoiceActivity
) : BankSelectDialog.BankSelectListener {
    /**
     * The bank name field is overwritten with the chosen bank's name; the invoice-title form keeps no code.
     */
    override fun onBankSelected(bank: BankInfo) {
        activity.binding.etBankName.setText(bank.bankName)
    }
}
