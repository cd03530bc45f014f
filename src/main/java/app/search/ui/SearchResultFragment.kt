/*
 * Shows product search results in a grid whose layout and tracking the host activity decides at
 * attach time. requestSearch sends the accumulated searchParams to the activity-scoped
 * SearchViewModel. Its LiveData results are observed with the view lifecycle and handled by
 * dispatcher objects, while the listener classes change searchParams and call requestSearch again.
 * Exposure tracking uses an index window, startExp to endExp, plus a companion set of reported
 * SKUs. The window is flushed when paging restarts at page one and when the view is destroyed.
 */
package app.search.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.TouchInterceptBinder
import app.base.BaseFragment
import app.brand.ProductRecommendAdapter
import app.callbacks.ActionRunner
import app.click2.ObserverDispatcher as ClickObserverDispatcher
import app.databinding.FragmentSearchResultOnlySortBinding
import app.detail.CaseObserver
import app.detail.HomeClickListener
import app.detail.ViewDataObserver
import app.dispatch.DividerDecoration
import app.dispatch.ObserverDispatcher
import app.dispatch.OwnerObserverDispatcher
import app.listener.ViewClickListener
import app.observer.ResultObserver
import app.tracker.TrackerUtil
import app.ui.DensityUtil
import app.viewmodel.SearchViewModel
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.app.search.beans.SearchProductParamsBean
import com.melroto.mro.data.CategoryBeanSecondOrThree

class SearchResultFragment : BaseFragment() {
    override fun getPageName(): String {
        return "搜索结果"
    }

    /**
     * Companion values are shared by every instance. sortMode is written by the search-bar tabs,
     * read when reporting exposure, and reset to 0 in onDestroyView.
     */
    companion object {
        //0：默认
        //    1：销量
        //    2：价格
        //    3：品牌筛选
        var sortMode: Int = 0

        /**
         * Holds the SKUs already reported for the current result list. requestSearch clears it at
         * page one, so each product is reported at most once per list.
         */
        @kotlin.jvm.JvmField
        val exposedSkus: MutableSet<String> = HashSet()
    }

    @JvmField
    var mBinding: FragmentSearchResultOnlySortBinding? = null
    var layoutManager: GridLayoutManager? = null
    /**
     * Scoped to the host activity, so the view model is shared with it. Because lazy caches its
     * result, a first read while detached would keep null for good.
     */
    val viewModel: SearchViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(SearchViewModel::class.java) }
    }

    /**
     * 1 for plain search, 2 for category sort, 3 for shop search, as set in onAttach.
     */
    @JvmField
    var pageSource = 1

    /**
     * Column count: 2 only under shop search. A value of 1 also switches the adapter to the
     * product layout with dividers.
     */
    var spanCount: Int = 1
    val adapter = ProductRecommendAdapter()
    @JvmField
    var searchParams: SearchProductParamsBean = SearchProductParamsBean()
    var categoryBean: CategoryBeanSecondOrThree? = null
    /**
     * Both popups are built lazily from the context, so they stay null if first read without one.
     */
    val sortPopup: FilterPopup? by lazy { context?.let { FilterPopup(it) } }//筛选带popup
    val filterPopup: BrandFilterPopup? by lazy { context?.let { BrandFilterPopup(it) } }
    var tagList: ArrayList<String> = ArrayList<String>()
    @JvmField
    var categoryIds: List<String> = ArrayList()
    @JvmField
    var fromShopSearch: Boolean = false

    var needsReload: Boolean = false
    var suppressExposure: Boolean = false
    // Set once the activity tag list has been filled, so later results do not rebuild it.
    @JvmField
    var tagsInitialized = false
    // Names the listeners of this screen use.
    val binding get() = mBinding
    fun getSearchViewModel() = viewModel
    val isFromShopSearch get() = fromShopSearch
    var pendingReload: Boolean
        get() = needsReload
        set(value) { needsReload = value }
    var exposureEnd: Int
        get() = endExp
        set(value) { endExp = value }

    // 下一次曝光的起止位置（下标形式）
    var startExp: Int = 0
    /**
     * The window is inclusive. After each report startExp moves to endExp, so the next report
     * resumes from there.
     */
    var endExp: Int = 0

    /**
     * Shop search gets two columns and its stat params from arguments. Category sort takes the
     * category ids and starts a search at once. Any other host gets default stat params.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ShopSearchActivity) {
            fromShopSearch = true
            var stat = if (arguments != null) arguments!!.getParcelable<DetailStatParams?>("statParams") else null
            if (stat != null) {
                adapter.statParams = stat
            }
            spanCount = 2
            pageSource = 3
            adapter.sortType = 3
        } else if (context is SortProductActivity) {
            categoryBean = if (arguments != null) arguments!!.getParcelable<CategoryBeanSecondOrThree?>("categoryBean") else null
            viewModel?.sourcePage = "分类结果页"
            pageSource = 2
            if (categoryBean != null) {
                categoryIds = categoryBean!!.currentId
                searchParams.categorys = categoryBean!!.currentId
                // Runs before onCreateView, so layoutManager and mBinding are still null when this
                // search is sent.
                requestSearch()

                var stat = if (arguments != null) arguments!!.getParcelable<DetailStatParams?>("statParams") else null
                if (stat != null) {
                    // The category name is written into the stat params as category_four before
                    // they reach the adapter.
                    stat.category_four = categoryBean!!.currentName
                    adapter.statParams = stat
                }
            }
            spanCount = 1
            adapter.sortType = 2
        } else {
            adapter.statParams = DetailStatParams("", 0, "", "搜索结果页", 0, 0, "", "", "", "", "")
            spanCount = 1
            pageSource = 1
            adapter.sortType = 1
        }
    }

    /**
     * Falls back to an empty string when the view model or its title value is null.
     */
    val currentKeyword: String
        get() {
            val s = viewModel?.titleText?.value
            return if (s != null) s else ""
        }

    /**
     * refresh passes straight to the view model. At page 1 the old list's visible items are
     * reported first. Then the exposed set, scroll position and window are reset, so the new list
     * is reported from index 0.
     */
    fun requestSearch(refresh: Boolean = true ) {
        if (searchParams.pageIndex == 1) {
            if (adapter.products!!.size > 0) {
                endExp = layoutManager?.findLastVisibleItemPosition() ?: 0
                reportVisibleExposure()
            }
            exposedSkus.clear()
            mBinding?.historyList?.scrollToPosition(0)
            startExp = 0
            endExp = 0
        }
        // Price bounds come from the sort popup, not from searchParams, and are null if that popup
        // was never created.
        viewModel?.searchProductsByKeyword(
            searchParams.keyWord,
            searchParams.pageIndex, searchParams.sortParam,
            searchParams.categorys, searchParams.brands,
            searchParams.activityTags,
            searchParams.attrs, searchParams.shopCode, refresh, null,
            sortPopup?.minPrice,
            sortPopup?.maxPrice
        )
    }

    // 上报 startExp 到 endExp 之间尚未曝光过的商品
    @Synchronized
    fun reportVisibleExposure() {
        // Synchronized on the fragment. Example: start 0 and end 5 report positions 0 to 5 as
        // ranks 1 to 6, skipping SKUs already in exposedSkus.
        if (suppressExposure) {
            return
        }
        // An empty window reports nothing; start and end both 0 also report nothing.
        if (startExp < endExp) {
            val size = adapter.products!!.size
            // If the item at endExp has no stable id (-1), the end steps back one position, and
            // only once.
            if (size > 0 && adapter.getItemId(endExp) == -1L) {
                endExp--
            }
            val end = endExp
            // An end at or past the product count skips the report, but startExp still moves to
            // endExp below.
            if (size > end) {
                val start = startExp
                if (size > start && start <= end) {
                    for (position in start..end) {
                        val data = adapter.products!![position]
                        if (!exposedSkus.contains(data.skuCode)) {
                            // The last flag is true only while sortMode is 0, the default order.
                            TrackerUtil.reportExposure(viewModel, data.skuCode, position + 1, sortMode == 0)
                            exposedSkus.add(data.skuCode)
                        }
                    }
                }
            }
            startExp = endExp
        }
    }

    /**
     * Restarting at page one also flushes pending exposures inside requestSearch.
     */
    override fun onLoadData() {
        searchParams.pageIndex = 1
        requestSearch()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchResultOnlySortBinding.inflate(inflater, container, false)
        val view = mBinding!!.root
        mBinding!!.setSearchState(adapter)
        // A single-column list uses the product layout with a 10 dp divider.
        adapter.useProductLayout = spanCount == 1
        if (adapter.useProductLayout) {
            val decoration = DividerDecoration(
                DensityUtil.dpToPx(10),
                Color.parseColor("#f6f6f6"),
                0, true
            )
            mBinding?.historyList?.addItemDecoration(decoration)
        }

        layoutManager = GridLayoutManager(context, spanCount)
        mBinding?.historyList?.setLayoutManager(layoutManager)
        // Stable ids let reportVisibleExposure use getItemId to spot a position with no item.
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)

        val args = arguments
        val shopCode = args?.getString("shopCode", "")
        // A present argument overwrites shopCode, and a missing key still writes an empty string.
        // Only null arguments leave it unchanged.
        shopCode?.let { searchParams.shopCode = it }
        val activity = activity
        if (activity != null) {
            val viewModel = viewModel
            if (viewModel != null) {
                // These observers use the view lifecycle as owner, so they are removed when this
                // view is destroyed.
                SearchViewModel.refreshLiveData.observe(viewLifecycleOwner, ViewModelRefreshObserver(viewModel, 2))

                viewModel.cartSkuCountText.observe(viewLifecycleOwner, ObserverDispatcher(
                    this, 19
                ))

                viewModel.categoryPolymerizationData.observe(viewLifecycleOwner, OwnerObserverDispatcher(this, 16))

                viewModel.searchProductData.observe(viewLifecycleOwner, CaseObserver(
                    this, viewModel, 11
                ))

                viewModel.titleText.observe(viewLifecycleOwner, ViewDataObserver(
                    viewModel, this, 7
                ))

                viewModel.loadState.observe(viewLifecycleOwner, ResultObserver(
                    this, viewModel, 10
                ))

                viewModel.categoryAttrClickProductCount.observe(viewLifecycleOwner, ClickObserverDispatcher(
                    this, 16
                ))
            }
        }
        mBinding?.contentLayout?.setOnClickListener(HomeClickListener.SORT_CART)
        mBinding?.backIcon?.setOnClickListener(ViewClickListener(this,26))
        // These listeners attach only if the lazy popups could be built from a context.
        sortPopup?.setOnDismissListener(CouponPopupDismissListener(this , 3))
        sortPopup?.callback = FilterCallback(this)

        filterPopup?.setListener(SearchResultBrandFilterCallback(this))
        filterPopup?.setOnDismissListener(PopupDismissListener(this,1 ) )


        adapter.loadMoreListener = ActionRunner(this , 5)
        adapter.loadListener = ResetCallback(this )
        adapter.itemClickListener = SearchResultProductClickListener(this)
        mBinding!!.searchBar.setOnTabSelectorListener(SearchBarListener(this))
        mBinding?.historyList?.addOnScrollListener(BackToTopScrollListener(this))

        // Reset after wiring, so a new view starts with no sort code at page one.
        searchParams.sortParam = ""
        searchParams.pageIndex = 1
        return view
    }

    /**
     * Gives the default label only when tags, sort code, attrs and both searchParams price bounds
     * are all null or empty. Any one value set gives the other label.
     */
    val sortLabel: String get() {
        val type = searchParams.activityTags
        if ((type.isNullOrEmpty()) && searchParams.sortParam.isNullOrEmpty()
            && searchParams.attrs.isNullOrEmpty()
            && searchParams.minPrice.isNullOrEmpty()
            && searchParams.maxPrice.isNullOrEmpty() ) {
            return "默认排序"
        }
        return "其他排序"
    }

    override fun onDestroyView() {
        // Visible items are reported before the view goes. sortMode is reset afterwards because it
        // is shared across instances.
        endExp = layoutManager?.findLastVisibleItemPosition() ?: 0
        reportVisibleExposure()
        super.onDestroyView()

        sortMode = 0
    }

    override fun onResume() {
        super.onResume()
        // The cart count is refreshed on every resume.
        viewModel?.updateCartSkuCount()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a hide event while the sort popup is showing, notifyFilterChanged is called on it.
        // onLayout does nothing.
        TouchInterceptBinder(view).bind(object : TouchInterceptBinder.Listener {
            override fun onHide() {
                if (sortPopup != null && sortPopup!!.isShowing) {
                    sortPopup!!.notifyFilterChanged()
                }
            }

            override fun onLayout() {
            }
        })
    }
}
