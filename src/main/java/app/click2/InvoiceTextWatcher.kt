/*
 * Decides after every text change whether the submit button of SubmitMakeOutInvoiceActivity is
 * enabled; the other two callbacks do nothing.
 */
package app.click2

import android.text.Editable
import android.text.TextWatcher
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity

class InvoiceTextWatcher(private val activity: SubmitMakeOutInvoiceActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // 不处理
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 不处理
    }

    override fun afterTextChanged(s: Editable?) {
        // In mode 1 the companyRequest code must be non-empty and an address must be selected;
        // every other mode only needs the personalRequest code.
        activity.binding.tvSubmit.isEnabled = if (activity.invoiceFormMode == 1) {
            !activity.companyRequest.invoiceInfoCode.isNullOrEmpty() && activity.selectedAddress != null
        } else {
            !activity.personalRequest.invoiceInfoCode.isNullOrEmpty()
        }
    }
}
