/*
 * Callback that receives a row's position, its InvoiceListBean and the new checked state.
 */
package app.invoice.adapter

import com.melroto.mro.data.InvoiceListBean

interface InvoiceCheckListener {
    fun onCheckChanged(
        position: Int, bean: InvoiceListBean, checked: Boolean
    )
}
