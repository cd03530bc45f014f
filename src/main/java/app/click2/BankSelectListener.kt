package app.click2

import app.bank.BankSelectDialog
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import com.melroto.mro.data.BankInfo

class BankSelectListener(
    val activity: AddOrUpdateInvoiceActivity
) : BankSelectDialog.BankSelectListener {
    /**
     * Both fields are overwritten with the chosen bank's name and code.
     */
    override fun onBankSelected(bank: BankInfo) {
        activity.binding.etBankName.setText(bank.bankName)
        activity.binding.etBankCode.setText(bank.bankCode)
    }
}
