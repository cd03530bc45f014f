/*
 * Recomputes the fragment's checked total whenever the order adapter reports an action.
 */
package app.click2

import app.invoice.adapter.MakeOutOrderAdapter

class OrderSelectionListener(
    val fragment: MakeOutInvoiceFragment
) : MakeOutOrderAdapter.OrderActionListener {
    override fun onAction() {
        fragment.updateSelectedAmount()
    }
}
