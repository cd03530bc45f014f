/*
 * Feeds one RecyclerView from a single products list. Each ProductData row is drawn as a product
 * card, a filter strip or a block of recommended words, depending on which fields it carries.
 * getItemViewType decides the kind, onCreateViewHolder builds a matching holder with any nested
 * adapter, and onBindViewHolder fills it from the same row. Tapping a recommended word writes
 * straight into the shared SearchViewModel. The public fields searchKeyword, searchSource,
 * statParams, pageType and sourceCode are read by QuickAddListener when it reports an add-to-cart.
 */
package app.brand

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.brand.list.BrandAdapter
import app.brand.list.StringListAdapter
import app.category2.ListClickListener
import app.databinding.ListWithModelBinding
import app.databinding.ItemOnlySearchProductBinding
import app.databinding.ItemOnlySearchRecommendWordBinding
import app.detail.MultiClickListener
import app.listener.ViewClickListener
import app.viewmodel.SearchViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.widget.PriceStrikeThroughTextView
import com.melroto.mro.base.widget.PriceTextView
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.SearchWordInfo

/**
 * 商品列表适配器。
 * 数据可以是普通商品，也可以是筛选框或推荐搜索词。
 */
class MixedProductAdapter : BaseListAdapter() {
    /**
     * Sent as search_keyword when QuickAddListener reports an add-to-cart.
     */
    @JvmField
    var searchKeyword: String? = null
    /**
     * Sent as input_type in the add-to-cart report, and as searchSource in the page-type-1 click
     * tracking.
     */
    @JvmField
    var searchSource: String? = null
    @JvmField
    var products: MutableList<ProductData> = ArrayList()
    /**
     * Statistics parameters handed to both the add-to-cart report and PitLocationManager's
     * deal-data record.
     */
    @JvmField
    var statParams = DetailStatParams()
    /**
     * Selects which tracking branch QuickAddListener runs. A value matching none of the PAGE_TYPE
     * constants skips the module-click tracking but still reports the add-to-cart.
     */
    @JvmField
    var pageType: Int = PAGE_TYPE_1
    /**
     * Used as the source page only when pageType is PAGE_TYPE_4.
     */
    @JvmField
    var sourceCode: String = ""
    @JvmField
    var listener: OnIndexSelectedListener? = null
    /**
     * 接收当前页面 viewModel
     */
    @JvmField
    var viewModel: SearchViewModel? = null

    /**
     * Filter rows take priority: a row with a non-empty selectDataList is TYPE_FILTER even if it
     * also has a recommendWord. Otherwise a null or empty recommendWord means a product card, and
     * anything else is TYPE_RECOMMEND. An out-of-range position reads as null and so falls through
     * to TYPE_PRODUCT.
     */
    override fun getItemViewType(position: Int): Int {
        // SelectDataList类型是过滤，优先级最高
        val product = products.getOrNull(position)
        val selectDataList = product?.selectDataList
        if (!selectDataList.isNullOrEmpty()) {
            return TYPE_FILTER
        }
        if (products.getOrNull(position)?.recommendWord.isNullOrEmpty()) {
            return TYPE_PRODUCT
        }
        return TYPE_RECOMMEND
    }

    /**
     * Stable id from skuCode's hash; a missing skuCode or a position outside the list gives -1.
     */
    override fun getItemId(position: Int): Long {
        val product = products.getOrNull(position)
        val skuCode = product?.skuCode
        if (skuCode != null) {
            return skuCode.hashCode().toLong()
        }
        return -1L
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The word list is a nested StringListAdapter stored in the binding; onBindViewHolder
        // later swaps in each row's words.
        if (viewType == TYPE_RECOMMEND) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ItemOnlySearchRecommendWordBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_only_search_recommend_word, parent, false)
            val stringAdapter = StringListAdapter()
            stringAdapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // viewModel is read when a word is tapped, not when the holder is built, so a
                    // later assignment still takes effect. If none is set at that moment, the tap
                    // does nothing. Otherwise the tapped word becomes both values of the
                    // SearchWordInfo, and keywordText is updated before selectedSearchWord.
                    val vm = viewModel ?: return
                    val searchWord = stringAdapter.items[position]
                    val info = SearchWordInfo(searchWord, searchWord, needAddLately = true)
                    vm.keywordText.value = info.word
                    vm.selectedSearchWord.value = info
                }
            }
            binding.item = (stringAdapter)
            // 设置 Flexbox 排列参数
            val manager = FlexboxLayoutManager(parent.context)
            manager.flexWrap = 1
            manager.flexDirection = 0
            manager.justifyContent = 0
            manager.alignItems = 0
            binding.recyclerView.setLayoutManager(manager)
            return RecommendWordsHolder(binding)
        } else if (viewType == TYPE_FILTER) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ListWithModelBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_only_search_select, parent, false)
            // Each filter holder gets its own BrandAdapter with stable ids, and its brands are
            // replaced on every bind.
            val listModel = BrandAdapter()
            listModel.setHasStableIds(true)
            binding.listModel = listModel
            return FilterHolder(binding)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding: ItemOnlySearchProductBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_only_search_product, parent, false)
            return ProductItemHolder(binding)
        }
    }


    /**
     * position is captured into the click listeners at bind time; the lint annotation silences the
     * warning about doing that.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val product = products[position]

        // Product card: every visibility below is set in both branches, so a recycled card shows
        // nothing left over from its previous row.
        if (holder is ProductItemHolder) {
            holder.binding.product = product
            val tvRecommendItem: TextView = holder.binding.tvRecommendItem
            BindingAdapters.setSkuName(tvRecommendItem, product.skuName, product.skuLabelList)
            // Spec text appears only when attrCount is above 1. For example, attrList ["A", "B"]
            // with attrCount 2 makes nameText read "2种规格" and brandText read "A; B; ", keeping the
            // trailing separator.
            if (product.attrCount > 0) {
                val sb = StringBuffer()
                for (attr: String? in product.attrList) {
                    sb.append(attr + "; ")
                }
                if (product.attrCount > 1) {
                    holder.binding.nameText.visibility = View.VISIBLE
                    holder.binding.brandText.visibility = View.VISIBLE
                    holder.binding.nameText.text = product.attrCount.toString() + "种规格"
                    holder.binding.brandText.text = sb.toString()
                } else {
                    holder.binding.nameText.visibility = View.GONE
                    holder.binding.brandText.visibility = View.GONE
                }
            } else {
                holder.binding.nameText.visibility = View.GONE
                holder.binding.brandText.visibility = View.GONE
            }
            val otp = product.shopCode
            // A non-empty shopCode puts shopName in discountText and gives priceContainer a
            // MultiClickListener carrying this row's position and product. Without a shopCode, the
            // container is hidden.
            if (!otp.isNullOrEmpty()) {
                holder.binding.discountText.text = product.shopName
                holder.binding.priceContainer.visibility = View.VISIBLE
                holder.binding.priceContainer.setOnClickListener(
                    MultiClickListener(this, position, product, 7)
                )
            } else {
                holder.binding.priceContainer.visibility = View.GONE
            }
            val tvStrikePrice: PriceStrikeThroughTextView =
                holder.binding.tvStrikePrice
            BindingAdapters.showStrikePrice(
                tvStrikePrice,
                product.discardPrice
            )
            val tvRealPrice: PriceTextView = holder.binding.tvRealPrice
            BindingAdapters.setPriceWithFlags(tvRealPrice, product.price, true, true)
            // A null price greys the price text and hides productImage, which also hides the
            // ListClickListener target set below.
            if (product.price == null) {
                holder.binding.tvRealPrice.setTextColor(
                    BaseApplication.getInstance().resources.getColor(R.color.text_999999)
                )
                holder.binding.productImage.visibility = View.GONE
            } else {
                holder.binding.tvRealPrice.setTextColor(
                    BaseApplication.getInstance().resources.getColor(R.color.text_2A4671)
                )
                holder.binding.productImage.visibility = View.VISIBLE
            }
            holder.binding.productImage.setOnClickListener(ListClickListener(product, this, position, 7))
            holder.binding.label.setDataLabelList(product.skuLabelList)
        } else if (holder is FilterHolder) {
            // Filter rows push selectDataList into the nested BrandAdapter and refresh it in full;
            // the brands are left unset if no list model is bound.
            if (holder.binding.listModel != null) {
                holder.binding.listModel!!.brands = product.selectDataList
                holder.binding.listModel!!.notifyDataSetChanged()
            }
            holder.binding.listContainer.setOnClickListener(ViewClickListener(this, 6))
        } else if (holder is RecommendWordsHolder) {
            // Falls back to an empty string when there is no viewModel or it has no categoryId.
            var secondText = ""
            if (viewModel != null) {
                secondText = viewModel!!.categoryId ?: ""
            }
            holder.binding.secondText.text = secondText

            holder.binding.item?.let {
                it.items = product.recommendWords
                it.notifyDataSetChanged()
            }

            // 推荐词为空时隐藏标题和列表
            if (product.recommendWords.isNullOrEmpty()) {
                holder.binding.firstText.visibility = View.GONE
                holder.binding.recyclerView.visibility = View.GONE
            } else {
                holder.binding.firstText.visibility = View.VISIBLE
                holder.binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    class ProductItemHolder(val binding: ItemOnlySearchProductBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FilterHolder(val binding: ListWithModelBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RecommendWordsHolder(val binding: ItemOnlySearchRecommendWordBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnIndexSelectedListener {
        fun onSelect(index: Int)
    }

    /**
     * Row kinds are compared only by value, so they just need to be distinct. The PAGE_TYPE values
     * are matched by QuickAddListener to choose its tracking call.
     */
    companion object {
        const val TYPE_PRODUCT = 0
        const val TYPE_FILTER = 2
        const val TYPE_RECOMMEND = 1

        /**
         * 默认类型
         */
        const val PAGE_TYPE_1 = 1

        const val PAGE_TYPE_2 = 2

        const val PAGE_TYPE_4 = 4
    }
}
