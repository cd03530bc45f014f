/*
 * Long-pressing an invoice title shows a PopupMenu built from invoice_menu and centred on the
 * pressed view. Item clicks go to an InvoiceTitleMenuListener that holds the menu, the activity
 * and the pressed title.
 */
package app.click2

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import app.base.BaseListAdapter
import com.melroto.mro.R
import com.melroto.mro.app.invoice.InvoiceTitleActivity

class InvoiceMenuClickListener(
    val activity: InvoiceTitleActivity
) : BaseListAdapter.ItemLongClickListener {
    /**
     * position must index activity.adapter.titles; the menu is anchored to the long-pressed view.
     */
    override fun onItemLongClick(view: View, position: Int) {
        // A position outside titles throws here, before any menu is built.
        val head = activity.adapter.titles[position]

        val popupMenu = PopupMenu(
            activity,
            view,
            Gravity.CENTER
        )

        popupMenu.menuInflater.inflate(R.menu.invoice_menu, popupMenu.menu)

        val listener = InvoiceTitleMenuListener(
            popupMenu, activity, head
        )

        popupMenu.setOnMenuItemClickListener(listener)

        popupMenu.show()


    }
}
