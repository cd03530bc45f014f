/*
 * Shows coupon-center pages as checkbox rows, one per entry in pages. Each row takes its title and
 * checked state from the page at its position. A checkbox change reports only the page title and
 * the bound position to checkListener. The new checked value is not passed on, so the listener has
 * to work out the result from its own data.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.CheckBoxItemBinding
import com.melroto.mro.data.CouponCenterPage

internal class CouponAdapter : BaseListAdapter() {
    var pages = mutableListOf<CouponCenterPage>()
    var checkListener: CouponCheckListener? = null

    override fun getItemCount(): Int = pages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (pages.isNotEmpty() && position >= 0 && position < pages.size) {
            val page = pages[position]
            val viewHolder = holder as CouponViewHolder
            viewHolder.binding.text = page.pageTitle
            // The old listener is removed before isChecked is restored. Otherwise setting the
            // state on a recycled row would report a change for the page this row showed before.
            viewHolder.binding.checkBox.setOnCheckedChangeListener(null)
            viewHolder.binding.checkBox.isChecked = page.isCheck
            viewHolder.binding.checkBox.setOnCheckedChangeListener { _, _ ->
                checkListener?.onPageChecked(page.pageTitle.orEmpty(), position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CheckBoxItemBinding.inflate(inflater, parent, false)
        return CouponViewHolder(binding)
    }

    internal class CouponViewHolder(val binding: CheckBoxItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface CouponCheckListener {
        fun onPageChecked(id: String, action: Int)
    }
}
