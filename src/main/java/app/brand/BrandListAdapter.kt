/*
 * Lists brands in a RecyclerView, optionally preceded by two extra rows when recommendBrand is
 * non-empty: a nested three-column grid of recommended brand logos, and a spacer. Item count, view
 * type and the headerCount offset are all recomputed from both lists on every call, so the adapter
 * always reads them live. Brand rows show the name and pass the brand to a ViewActionListener on
 * click. The grid row reuses one BrandRecommendAdapter per holder and routes its taps to analytics
 * and a brand search.
 */
package app.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.dispatch.CategoryTabFragment
import app.dispatch.DividerDecoration
import app.home.main.AnalyticsTracker
import app.home.main.ViewActionListener
import com.melroto.mro.R
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.data.LetterBrandBean
import kotlin.jvm.internal.Ref

class BrandListAdapter : BaseListAdapter() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; footerType is
     * the spacer row.
     */
    val headerType = 1
    val brandType = 2
    var footerType = 3

    @JvmField
    var brands: List<LetterBrandBean> = ArrayList()

    /**
     * Feeds the grid row, and is read again at tap time by the grid's click listener, so the
     * indices there refer to the list as it is when tapped.
     */
    var recommendBrand = ArrayList<LetterBrandBean>()

    override fun getItemCount(): Int {
        val recommendNotEmpty = recommendBrand.isNotEmpty()
        // Example: 5 brands and 3 recommended give 7 rows, while no recommendations give 5.
        return if (recommendNotEmpty) (2 + brands.size) else brands.size
    }

    // With recommended brands, row 0 is the recommendation grid and row 1 a spacer
    override fun getItemViewType(position: Int): Int {
        val recommendNotEmpty = recommendBrand.isNotEmpty()
        if (!recommendNotEmpty) {
            return brandType
        }
        return when (position) {
            0 -> headerType
            1 -> footerType
            else -> brandType
        }
    }

    /**
     * Number of rows before the first brand: 2 with recommendations, 0 without.
     */
    val headerCount: Int
        get() = itemCount - brands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerType -> BindingHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_category_brand_recommend, parent, false
                )
            )
            footerType -> PlaceholderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.category_brand_item, parent, false
                )
            )
            else -> BrandItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_category_brand_title, parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BrandItemViewHolder) {
            // Shifts past the extra rows, so with recommendations position 2 maps to brands[0].
            val brand = brands[position - headerCount]
            // An empty string replaces a null name, so a recycled row never keeps the previous
            // brand's text.
            holder.binding.titleText.text = brand.brandNameWithEnglish ?: ""
            // The brand is wrapped in a Ref.ObjectRef for ViewActionListener, together with the
            // code 3.
            holder.binding.titleText.setOnClickListener(ViewActionListener(Ref.ObjectRef<Any>().apply { element = brand }, 3))
        } else if (holder is BindingHolder) {
            val context = holder.binding.root.context
            // A new three-column GridLayoutManager is set on every bind.
            holder.binding.list.layoutManager = GridLayoutManager(context, 3)
            // Holders get rebound, so the divider is added only once to avoid stacking
            // decorations.
            if (holder.binding.list.itemDecorationCount == 0) {
                holder.binding.list.addItemDecoration(DividerDecoration(16, orientation = 1, drawLast = true))
            }
            // The nested adapter is created once per holder and reused on later binds.
            if (holder.binding.list.adapter == null) {
                holder.binding.list.adapter = BrandRecommendAdapter()
            }
            val itemAdapter = holder.binding.list.adapter as BrandRecommendAdapter
            // Reassigned on each bind. Analytics gets a 1-based position, while the list lookups
            // use the 0-based one.
            itemAdapter.itemClickListener = object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    AnalyticsTracker.trackClientModuleClick("品牌列表区", recommendBrand[position].brandNameWithEnglish,
                        position = position + 1, tabTitle = CategoryTabFragment.lastTabTitle, ext3 = "推荐品牌")
                    // The keyword is stored on SearchActivity before launchWithBrand is called.
                    SearchActivity.searchKeyword = recommendBrand[position].brandCode
                    SearchActivity.launchWithBrand(view.context, recommendBrand[position])
                }
            }
            val adapter = holder.binding.list.adapter as BrandRecommendAdapter
            // Assigning brands triggers notifyDataSetChanged through BrandRecommendAdapter's
            // setter.
            adapter.brands = recommendBrand
        }
    }
}
