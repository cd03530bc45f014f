/*
 * Shows a list of InvoiceCompanyBean items, one TitleSubtitleBinding row each, with the enterprise
 * name as title and the tax number as subtitle.
 */
package app.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.TitleSubtitleBinding
import com.melroto.mro.data.InvoiceCompanyBean

class InvoiceCompanyAdapter : BaseListAdapter() {
    /**
     * This is a plain property with no custom setter, so replacing or changing the list does not
     * refresh the rows; callers must notify the adapter.
     */
    var companies: MutableList<InvoiceCompanyBean> = ArrayList()

    override fun getItemCount(): Int = companies.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = TitleSubtitleBinding.inflate(inflater, parent, false)
        return InvoiceCompanyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns InvoiceCompanyViewHolder.
        val vh = holder as InvoiceCompanyViewHolder
        val item = companies[position]
        vh.binding.titleText.text = item.enterpriseName
        vh.binding.subtitleText.text = item.taxNumber
    }
}
