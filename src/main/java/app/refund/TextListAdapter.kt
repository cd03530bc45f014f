/*
 * Shows one string per row from texts, binding each as the subtitle of an item_refund_image row.
 * Callers change texts and then notify the adapter themselves.
 */
package app.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.SubtitleBinding
import com.melroto.mro.R

class TextListAdapter: BaseListAdapter() {

    @JvmField
    var texts: ArrayList<String> = arrayListOf()

    override fun getItemCount(): Int = texts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only TextViewHolder, and the type check leaves any other
        // holder unbound instead of throwing.
        if (holder is TextViewHolder)
            holder.binding.setSubtitle(texts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<SubtitleBinding>(inflater, R.layout.item_refund_image, parent, false)
        return TextViewHolder(binding)
    }

    class TextViewHolder(val binding: SubtitleBinding): RecyclerView.ViewHolder(binding.root)
}
