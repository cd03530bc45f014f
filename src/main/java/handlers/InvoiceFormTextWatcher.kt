package handlers

import android.text.Editable
import android.text.TextWatcher
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity

/**
 * Re-checks the invoice title form after each edit: submit is enabled only while every required
 * field of the chosen title type is filled.
 */
class InvoiceFormTextWatcher(private val activity: AddOrUpdateInvoiceActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        activity.binding.submit.isEnabled = activity.validateInput()
    }
}
