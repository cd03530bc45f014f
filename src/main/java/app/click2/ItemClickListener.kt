package app.click2

import android.content.Intent
import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.invoice.InvoiceDetailActivity
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity

/**
 * Opens the detail of the tapped invoice of the history list, by its id.
 */
class ItemClickListener(private val activity: MakeOutInvoiceHistoryActivity) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        val invoice = activity.adapter.invoices[position]
        activity.startActivity(Intent(activity, InvoiceDetailActivity::class.java).putExtra("id", invoice.id))
    }
}
