package handlers

import androidx.lifecycle.Observer
import com.melroto.mro.app.invoice.InvoiceTitleActivity

/**
 * Takes the result of deleting an invoice title, which the view model reports on loading: true
 * (deleted) reloads the list from page 1, false leaves it as it is.
 */
class InvoiceTitleLoadingObserver(private val activity: InvoiceTitleActivity, private val kind: Int) :
    Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) {
            activity.reloadList()
        }
    }
}
