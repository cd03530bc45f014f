/*
 * Shows a category page as one flat RecyclerView list built from second-level categories, each
 * followed by its third-level items. updateCategories rebuilds that list and stamps each entry
 * with its position and parent data. getItemViewType then picks a layout for each entry, and
 * onCreateViewHolder and onBindViewHolder inflate and fill it. Only banner entries use activity,
 * lifecycleOwner and categoryTitle. These fields are read at bind time, so a change affects only
 * banners bound after it is made.
 */
package app.brand

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdUtil
import app.base.BaseListAdapter
import app.databinding.SortChildCategoryBannerBinding
import app.databinding.SortChildCategoryItemBinding
import app.databinding.SortChildCategoryBarItemBinding
import com.melroto.mro.R
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.CategoryBeanSecondOrThree
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class CategoryAdapter : BaseListAdapter() {
    /**
     * Registered on the banner view each time a banner row is bound.
     */
    var lifecycleOwner: LifecycleOwner? = null

    var activity: Activity? = null

    /**
     * Flattened rows in display order, with each parent directly followed by its third-level
     * items; updateCategories clears and refills this list.
     */
    var categories: MutableList<CategoryBeanSecondOrThree> = ArrayList()
    /**
     * Name of the first-level category, passed with every banner shown.
     */
    var categoryTitle = ""

    /**
     * Derives the id from currentCode's hash; an empty list or a position outside the list yields
     * -1.
     */
    override fun getItemId(position: Int): Long {
        if (categories.isNotEmpty() && position >= 0 && position < categories.size) {
            return categories[position].currentCode.hashCode().toLong()
        }
        return -1
    }

    /**
     * Banner wins over parent: an entry with a non-empty bannerList uses the banner layout even
     * when isParent is true. Otherwise isParent selects the parent layout, and every other entry
     * is a child row.
     */
    override fun getItemViewType(position: Int): Int {
        val currentItem = categories[position]
        return when {
            currentItem.bannerList?.isNotEmpty() == true -> TYPE_Category_Banner
            currentItem.isParent -> TYPE_Category_Parent
            else -> TYPE_Category_Child
        }
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Replaces all rows. For input [A with thirdItems x, y; B with thirdItems z], the list becomes
     * [A, x, y, B, z] with modulePosition 0, 1, 2, 0, 1. Children inherit the parent's frontend
     * code, name and backend ids. A null list leaves the adapter empty, and the method ends with a
     * full notifyDataSetChanged.
     */
    fun updateCategories(categories: List<CategoryBeanSecondOrThree>?, firstName: String) {
        this.categories.clear()

        //分类标题
        categoryTitle = firstName

        if (categories != null) {
            for (category in categories) {
                category.isParent = true
                this.categories.add(category)
                // The parent's own backend ids are copied into its parent field first, so the loop
                // below can give every child the same value.
                category.categoryBackendIdsParent = category.categoryBackendIds
                category.modulePosition = 0
                // Children get 1-based positions because slot 0 within the group belongs to the
                // parent.
                for (i in 0 until category.thirdItems.size) {
                    val item = category.thirdItems.get(i)
                    item.modulePosition = i + 1
                    item.categoryFrontendItemCode = category.categoryFrontendItemCode
                    item.categoryFrontendItemName = category.categoryFrontendItemName
                    item.categoryBackendIdsParent = category.categoryBackendIdsParent
                }
                this.categories.addAll(category.thirdItems)
            }
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_Category_Parent -> {
                val binding = DataBindingUtil.inflate<SortChildCategoryBarItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.sort_child_category_bar_item,
                    parent,
                    false
                )
                CategoryItemViewHolder(binding)
            }
            TYPE_Category_Banner -> {
                val binding = DataBindingUtil.inflate<SortChildCategoryBannerBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.sort_child_category_banner,
                    parent,
                    false
                )
                BannerViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<SortChildCategoryItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.sort_child_category_item,
                    parent,
                    false
                )
                CategoryViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = categories[position]
        when (holder.itemViewType) {
            TYPE_Category_Parent -> {
                val parentHolder = holder as CategoryItemViewHolder
                parentHolder.binding.category = item
            }
            TYPE_Category_Banner -> {
                val bannerHolder = holder as BannerViewHolder
                bannerHolder.binding.bannerView.addBannerLifecycleObserver(lifecycleOwner)
                // Unchecked cast so the view can be passed to BannerAdUtil as a banner of AdInfo
                // items.
                val adapter = bannerHolder.binding.bannerView as Banner<AdInfo, BannerAdapter<AdInfo, *>>

                // Banner content comes from this entry's bannerList, together with the current
                // categoryTitle.
                BannerAdUtil.showBanner(activity, "1008", adapter, item.bannerList, categoryTitle)
            }

            else -> {
                val childHolder = holder as CategoryViewHolder
                childHolder.binding.category = item
            }
        }
    }

    /**
     * View type codes; the code only compares them, so what matters is that they are distinct.
     */
    companion object {
        const val TYPE_Category_Parent = 0
        const val TYPE_Category_Child = 1
        const val TYPE_Category_Banner = 2
    }
}
