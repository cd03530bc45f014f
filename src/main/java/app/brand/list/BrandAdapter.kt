/*
 * Binds a list of CategoryNBrand entries into single-text rows, showing either a brand name or a
 * category name for each entry according to its isCategory flag. getItemCount limits the rows to
 * nine, getItemId turns the matching id into a row id, and onBindViewHolder fills the row text and
 * attaches a click listener that receives the entry, its position and this adapter.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.StringItemBinding
import com.melroto.mro.data.CategoryNBrand

/**
 * Shows brands or categories from the same CategoryNBrand list, chosen by
 * SearchActivityResultFragment.searchType: 1 means brand, 2 means category.
 */
class BrandAdapter() : BaseListAdapter() {

    /**
     * Read directly on every count, id and bind call, so assigning a new list changes what later
     * calls see.
     */
    var brands: List<CategoryNBrand> = arrayListOf()

    override fun getItemCount(): Int {
        // Capped at nine rows: 12 entries show 9, while 5 entries show 5.
        return if (brands.size < 9) brands.size else 9
    }

    override fun getItemId(position: Int): Long {
        // Stays -1 for an empty list or an out-of-range position.
        var id = -1L
        if (brands.isNotEmpty()) {
            if (position >= 0 && position < brands.size) {
                // Category entries use the hash of categoryId and all others the hash of brandId,
                // widened from Int to Long.
                when (if (brands[position].isCategory) 2 else 1) {
                    1 -> {
                        // 品牌
                        id = brands[position].brandId.hashCode().toLong()
                    }
                    2 -> {
                        // 分类
                        id = brands[position].categoryId.hashCode().toLong()
                    }
                }
            }
        }
        return id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (brands.isNotEmpty() && position >= 0 && position < brands.size) {
            val cnb = brands[position]
            // The cast relies on every holder coming from onCreateViewHolder below.
            val viewHolder = holder as BrandViewHolder
            when (if (cnb.isCategory) 2 else 1) {
                1 -> {
                    // 品牌
                    viewHolder.binding.text = cnb.brandName
                    // A tap sets the brand id as the search keyword (RowActionClickListener, default kind).
                    viewHolder.binding.textView.setOnClickListener(app.detail.RowActionClickListener(cnb, position, this, 8))
                }
                2 -> {
                    // 分类
                    viewHolder.binding.text = cnb.categoryName
                    // A tap sets the category id as the search keyword (MultiClickListener type 9).
                    viewHolder.binding.textView.setOnClickListener(app.detail.MultiClickListener(cnb, position, this, 9))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = StringItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BrandViewHolder(binding)
    }

}
