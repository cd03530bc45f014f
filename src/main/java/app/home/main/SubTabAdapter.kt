/*
 * RecyclerView adapter that draws sub-tab titles from items, with the first row bold at 16dp and
 * the rest normal at 14dp. Each title click goes to ListClickListener with the position, the
 * holder and the item.
 */
package app.home.main

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.category2.ListClickListener
import app.databinding.ItemMainSubTabBinding
import com.melroto.mro.data.SubTabBean
import kotlin.jvm.internal.Ref

class SubTabAdapter : BaseListAdapter() {
    /**
     * Assigning a new list does not notify the adapter on its own.
     */
    var items: List<SubTabBean> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMainSubTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GenericBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A holder of another type is left unbound.
        with(holder as? GenericBindingViewHolder ?: return) {
            binding.setText(item.title)

            // Both branches set size and style, so a recycled row that was first doesn't keep bold
            // text at another position.
            if (position == 0) {
                binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                binding.textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                binding.textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            binding.textView.setOnClickListener(ListClickListener(position, holder, Ref.ObjectRef<Any>().apply { element = item }))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids come from configCode hashes, so equal codes give equal ids.
        return items[position].configCode.hashCode().toLong()
    }
}
