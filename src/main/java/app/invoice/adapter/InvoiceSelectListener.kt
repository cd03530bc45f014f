/*
 * Callback that receives the position and bean of a chosen invoice title.
 */
package app.invoice.adapter

import com.melroto.mro.data.InvoiceListBean

interface InvoiceSelectListener {
    fun onSelect(position: Int, bean: InvoiceListBean)
}
