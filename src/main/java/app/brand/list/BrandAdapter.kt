package app.brand.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.StringItemBinding
import app.search.ui.SearchResultFragment3
import com.melroto.mro.data.CategoryNBrand

/**
 * Shows brands or categories from the same CategoryNBrand list, chosen by
 * SearchResultFragment3.searchType: 1 means brand, 2 means category.
 */
class BrandAdapter() : BaseListAdapter() {

    var brands: List<CategoryNBrand> = arrayListOf()

    override fun getItemCount(): Int {
        // Shows at most 9 entries. A list of 12 shows the first 9, and a list of 3 shows all 3.
        return if (brands.size < 9) brands.size else 9
    }

    override fun getItemId(position: Int): Long {
        // Gives -1 for an empty list, an out-of-range position or any searchType other than 1 or
        // 2. Ids are string hashes, so two different ids can hash to the same value.
        var id = -1L
        if (brands.isNotEmpty()) {
            if (position >= 0 && position < brands.size) {
                when (SearchResultFragment3.searchType) {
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
            // This cast holds because onCreateViewHolder only ever creates a BrandViewHolder.
            val viewHolder = holder as BrandViewHolder
            when (SearchResultFragment3.searchType) {
                1 -> {
                    // 品牌
                    viewHolder.binding.text = cnb.brandName
                    viewHolder.binding.textView.setOnClickListener {
                        // A tap replaces the current view with search results, using the brand id
                        // as the data source. Category name and input text are sent as EMPTY.
                        val param = hashMapOf<String, String>()
                        param[KEY_BUS_ACTION] = BUS_REPLACE
                        param[KEY_DEST] = DEST_SEARCH_RESULT
                        param[KEY_SEARCH_DATA_SOURCE] = cnb.brandId
                        param[KEY_SEARCH_RESULT_TYPE] = TYPE_SEARCH_RESULT_ALL
                        param[KEY_SEARCH_BRAND_NAME] = cnb.brandName
                        param[KEY_SEARCH_CATEGORY_NAME] = EMPTY
                        param[KEY_SEARCH_INPUT_TEXT] = EMPTY
                        BUS.post(param)
                    }
                }
                2 -> {
                    // 分类
                    viewHolder.binding.text = cnb.categoryName
                    viewHolder.binding.textView.setOnClickListener {
                        // Same as the brand branch, but with category id and name; brand name and
                        // input text are sent as EMPTY.
                        val param = hashMapOf<String, String>()
                        param[KEY_BUS_ACTION] = BUS_REPLACE
                        param[KEY_DEST] = DEST_SEARCH_RESULT
                        param[KEY_SEARCH_DATA_SOURCE] = cnb.categoryId
                        param[KEY_SEARCH_RESULT_TYPE] = TYPE_SEARCH_RESULT_ALL
                        param[KEY_SEARCH_BRAND_NAME] = EMPTY
                        param[KEY_SEARCH_CATEGORY_NAME] = cnb.categoryName
                        param[KEY_SEARCH_INPUT_TEXT] = EMPTY
                        BUS.post(param)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached to the parent here, because RecyclerView adds item views itself.
        val binding = StringItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return BrandViewHolder(binding)
    }

}
