/*
 * Shows keyword search results in a grid, driven by the activity-scoped SearchViewModel, whose
 * LiveData streams are observed with the view's lifecycle as owner. The filter tags, filter popup,
 * brand popup and sort bar all edit the single searchParams object. Where shown, they reset
 * pageIndex to 1 and call requestSearch, which logs a Sensors Data event and passes every
 * parameter to the view model. Scrolling raises lastVisibleIndex, and trackVisibleExposures
 * reports each product from loadedCount up to that index once, using the companion's trackedSkus
 * set to skip SKUs already reported. A first-page request flushes pending exposures for the old
 * list and clears that set before the new request is sent.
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
import androidx.recyclerview.widget.RecyclerView
import app.ads.TouchInterceptBinder
import app.base.BaseFragment
import app.base.BaseViewModel
import app.brand.MixedProductAdapter
import app.brand.list.OnTextSelectListener
import app.brand.list.SelectableStringAdapter
import app.scope.AppScope
import app.databinding.FragmentSearchResultOnlySearchBinding
import app.detail.CaseObserver
import app.dispatch.DividerDecoration
import app.dispatch.ObserverDispatcher
import app.home.main.AnalyticsTracker
import app.listener.ViewClickListener
import app.observer.ResultObserver
import app.tracker.TrackerUtil
import app.ui.DensityUtil
import app.ui.ViewUtils
import app.home.main.PageLoadCallback
import androidx.lifecycle.Observer
import app.viewmodel.SearchViewModel
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.app.search.beans.SearchProductParamsBean
import com.melroto.mro.data.CategoryNBrand
import com.melroto.mro.data.ProductData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SearchActivityResultFragment : BaseFragment() {
    @JvmField
    var binding: FragmentSearchResultOnlySearchBinding? = null
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments; being
     * lazy, a first read made while the fragment is detached caches null for good, which is why
     * every use goes through ?.
     */
    val viewModel by lazy { activity?.let { ViewModelProvider(it).get(SearchViewModel::class.java) } }
    /**
     * Lazy like viewModel, so it stays null if first read before a context exists.
     */
    val filterPopup by lazy { context?.let { FilterPopup(it) } }
    val sortPopup by lazy { context?.let { BrandFilterPopup(it) } }
    /**
     * A Lazy object rather than a delegated property, so callers read the holder through .value.
     */
    val tabPagerAdapter = lazy { FragmentHolder(childFragmentManager, R.id.tab_content) }
    var pendingSkus = arrayListOf<String>()
    var layoutManager: GridLayoutManager? = null
    /**
     * Set from tabIndex in onAttach and passed as the grid's span count in onCreateView, so the
     * list shows one column.
     */
    var spanCount = 1
    @JvmField
    var tabIndex: Int = 1
    @JvmField
    var filtersLoaded: Boolean = false
    /**
     * Index up to which exposures have been reported; the next trackVisibleExposures pass starts
     * here, and a first-page request sets it back to 0.
     */
    var loadedCount: Int = 0
    val productAdapter by lazy { MixedProductAdapter() }
    @JvmField
    var hasRecommendBlock: Boolean = false
    /**
     * Furthest last-visible adapter position seen since the latest first-page request; the scroll
     * listener only ever raises it.
     */
    var lastVisibleIndex = 0
    @JvmField
    var searchParams = SearchProductParamsBean()
    @JvmField
    var selectedTags = emptyList<String>()
    @JvmField
    var loading = false
    // names the listeners and dispatchers of this screen read
    val searchViewModel get() = viewModel
    val brandFilterPopup get() = sortPopup

    /**
     * Null or empty gives "0件商品", "1500" gives "1千+件商品", and "20" or exactly "1000" gives the
     * number itself plus "件商品"; the total must be an integer string for toInt.
     */
    private fun productCountText(total: String?): String =
        if (total.isNullOrEmpty()) "0件商品" else if (total.toInt() > 1000) "1千+件商品" else total + "件商品"

    fun showFilterTags(attrs: List<String>?) {
        // Once filtersLoaded is true, later calls return without touching the tag strip, even when
        // they carry new tags.
        if (filtersLoaded || attrs == null) return
        val adapter = SelectableStringAdapter().apply {
            parentAdapter = object : OnTextSelectListener {
                override fun onTextSelected(values: List<String>, name: String) {
                    searchParams.activityTags = values
                    // Picking tags replaces the campaign filter and restarts at page one, passing
                    // showLoading false to the view model.
                    searchParams.pageIndex = 1
                    requestSearch(false)

                    AnalyticsTracker.trackModuleClick(
                        "搜索二级筛选条",
                        content = name,
                    )
                }
            }
        }
        adapter.items.clear()
        adapter.items.addAll(attrs)
        binding?.historyList?.apply {
            this.adapter = adapter
            // An empty tag list still marks the filters as loaded, but the strip is hidden.
            if (adapter.items.size > 0) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        filtersLoaded = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        productAdapter.statParams = DetailStatParams(element_content = "搜索结果页")
        // Both values are fixed here, before onCreateView reads spanCount for the grid.
        this.tabIndex = 1
        this.spanCount = this.tabIndex
        productAdapter.pageType = 1
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_search_result_only_search, container, false)
        binding = FragmentSearchResultOnlySearchBinding.bind(v)
        binding?.searchData = productAdapter
        val dp = DensityUtil.dp(10)
        val color = Color.parseColor("#f6f6f6")
        val divider = DividerDecoration(dp, color, 0, true)
        binding?.resultList?.addItemDecoration(divider)

        val manager = GridLayoutManager(context, spanCount)
        layoutManager = manager
        binding?.resultList?.layoutManager = manager
        // RecyclerView rejects changing stable ids once the adapter has observers, and this lazy
        // adapter outlives recreated views, so the flag is set only when it is still off.
        if (!productAdapter.hasStableIds()) productAdapter.setHasStableIds(true)

        val args = arguments
        if (null != args) {
            // A missing shopCode argument becomes an empty string rather than null.
            searchParams.shopCode = args.getString("shopCode", "")
        }

        // A keyword kept on SearchActivity is copied into searchParams here; onViewCreated then
        // clicks the activity's search button.
        if (SearchActivity.restoredKeyword.length > 0) {
            searchParams.keyWord = SearchActivity.restoredKeyword
        }

        viewLifecycleOwner.let { act ->
            viewModel?.apply {
                // Observed with the view as owner, so a view made again does not add a second set.
                SearchViewModel.refreshLiveData.observe(act, ViewModelRefreshObserver(this, 1))
                SearchViewModel.keywordLiveData.observe(act, ObserverDispatcher(this@SearchActivityResultFragment, 18))
                // Uses the ObserverDispatcher from app.click2, a different class from the imported
                // one on the line above.
                categoryPolymerizationData.observe(act, app.click2.ObserverDispatcher(
                    this@SearchActivityResultFragment, 15
                )
                )
                searchProductData.observe(act, ResultObserver(this@SearchActivityResultFragment, this, 9))
                childFragmentManager
                titleText.observe(
                    act, CaseObserver(
                    this, this@SearchActivityResultFragment, 10
                )
                )
                // Sets the filter popup's confirm text to the product count for the current
                // attribute choice, using productCountText.
                categoryAttrClickProductCount.observe(
                    act, Observer { r -> filterPopup?.setConfirmText(productCountText(r?.total)) }
                )
            }
        }

        // An empty click listener makes the container clickable, so it consumes taps instead of
        // letting them pass to views beneath it.
        binding?.container?.setOnClickListener { }

        filterPopup?.setOnDismissListener {
            // When notifyFilterChanged returns true on dismiss, the campaign tags are dropped from
            // the parameters; no new search is requested here.
            if (filterPopup?.notifyFilterChanged() == true) {
                searchParams.activityTags = null
            }
        }
        filterPopup?.callback = SearchFilterCallback(this)
        sortPopup?.setOnDismissListener {

        }
        sortPopup?.setListener(object : BrandFilterPopup.FilterListener {
            override fun onReset() {

            }

            override fun onApply(filters: HashMap<String, List<String>>) {
                // The checked brands filter the search, which starts again at page one.
                searchParams.brands = filters["brand"]
                searchParams.pageIndex = 1
                requestSearch(false)
            }
        })

        productAdapter.loadListener = CouponRefreshListener(this)
        productAdapter.loadMoreListener = PageLoadCallback(this, 5)
        productAdapter.listener = TopCategoryClickListener(this)
        productAdapter.itemClickListener = SearchResultItemClickListener(this)
        binding!!.searchBar.setOnTabSelectorListener(SearchSortListener(this))
        binding!!.searchBar.setSearchTypeChangeListener(SearchTypeChangeListener(this))

        // Two scroll listeners run: SearchResultScrollListener, then the one below, which hides
        // the keyboard and feeds exposure tracking.
        binding?.resultList?.addOnScrollListener(SearchResultScrollListener(this))
        binding?.resultList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so the keyboard closes as soon as
                // the user drags the list.
                if (state == 1) {
                    ViewUtils.hideKeyboard(binding!!.searchBar)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0
                // Only a new furthest position triggers tracking, so scrolling back up reports
                // nothing.
                if (last > lastVisibleIndex) {
                    lastVisibleIndex = last
                    trackVisibleExposures()
                }
            }
        })

        binding?.background?.setOnClickListener(ViewClickListener(this, 25))
        // Sort and page are reset on every view creation, so a recreated view starts at page one
        // with an empty sort value.
        searchParams.sortParam = ""
        searchParams.pageIndex = 1
        return binding!!.root
    }

    override fun onDestroyView() {
        // The position is read before super.onDestroyView, while the layout manager still holds
        // the visible rows, so on-screen products get reported before the view goes away.
        lastVisibleIndex = layoutManager?.findLastVisibleItemPosition() ?: 0
        trackVisibleExposures()
        super.onDestroyView()
        // Both resets are shared beyond this instance: sourceType is companion state, and
        // keywordLiveData is a static stream seen by all its observers.
        sourceType = 0
        SearchViewModel.keywordLiveData.value = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TouchInterceptBinder(view).bind(object : TouchInterceptBinder.Listener {
            override fun onHide() {
                // On a hide from the touch binder, notifyFilterChanged is called only when the
                // filter popup is showing, and its result is ignored.
                if (filterPopup?.isShowing == true) {
                    filterPopup?.notifyFilterChanged()
                }
            }

            override fun onLayout() {

            }
        })
        if (SearchActivity.restoredKeyword.length > 0) {
            // The click is launched in AppScope.mainScope rather than run inline; the as? cast
            // skips it when the host is not a SearchActivity.
            AppScope.mainScope.launch {
                (activity as? SearchActivity)?.binding?.tvSearch?.performClick()
            }
        }
    }

    override fun onLoadData() {
        // A full reload always restarts at page one and passes showLoading true.
        searchParams.pageIndex = 1
        requestSearch(true)
    }

    fun showFilterPopup() {
        // Shows the popup only when it exists and is hidden, anchored below the divider; with no
        // divider in the binding nothing is shown.
        if (filterPopup != null && filterPopup?.isShowing == false) {
            binding?.divider?.let { filterPopup?.showAsDropDown(it) }
        }
    }

    fun showSortPopup() {
        // Same guard as showFilterPopup, anchored below the search bar instead.
        if (sortPopup != null && sortPopup?.isShowing == false) {
            sortPopup?.showAsDropDown(binding?.searchBar)
        }
    }

    fun requestSearch(showLoading: Boolean = true) {
        // On page 1, exposures still pending for the old list are flushed first, then the shared
        // trackedSkus set, the scroll position and both counters are reset, so tracking of the new
        // list starts at position 0.
        if (searchParams.pageIndex == 1) {
            if (productAdapter.products.size > 0) {
                lastVisibleIndex = layoutManager?.findLastVisibleItemPosition() ?: 0
                trackVisibleExposures()
            }
            trackedSkus.clear()
            binding?.resultList?.scrollToPosition(0)
            loadedCount = 0
            lastVisibleIndex = 0
        }

        // 搜索埋点
        val map = HashMap<String, Any?>()
        map["search_keyword"] = searchParams.keyWord
        map["sort"] = searchParams.sortParam
        // limit_num is logged as a fixed 15, while the request below sends no page size of its
        // own.
        map["limit_num"] = 15
        map["page_num"] = searchParams.pageIndex
        // Null filters are left out of the event, while missing prices are sent as empty strings.
        searchParams.categorys?.let { map["category_ids"] = it }
        searchParams.brands?.let { map["brand_codes"] = it }
        searchParams.attrs?.let { map["attrs"] = it }
        map["min_price"] = searchParams.minPrice ?: ""
        map["max_price"] = searchParams.maxPrice ?: ""
        searchParams.activityTags?.let { map["campaigns"] = it }
        // A JSONException only skips the event; the search request below still runs.
        try {
            val p = JSONObject()
            map.forEach {
                p.put(it.key, it.value)
            }
            SensorsDataAPI.sharedInstance().track("SearchActionId", p)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        viewModel?.searchProductsByKeyword(
            searchParams.keyWord,
            searchParams.pageIndex,
            searchParams.sortParam,
            searchParams.categorys,
            searchParams.brands,
            searchParams.activityTags,
            searchParams.attrs,
            searchParams.shopCode,
            showLoading,
            min = searchParams.minPrice,
            max = searchParams.maxPrice,
        )
    }

    fun getKeyword(): String {
        // Returns the view model's current titleText, or "" when it is unset or the view model is
        // null.
        return viewModel?.titleText?.value ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Cart SKU counts are refreshed on every resume.
        viewModel?.updateCartSkuCount()
    }

    /**
     * With fewer than two entries, no card is placed and hasRecommendBlock is cleared; otherwise
     * at most the first nine entries go into one card at index 1. For example, 12 entries give a
     * card of 9.
     */
    fun insertCategoryBrandCard(data: ArrayList<CategoryNBrand>) {
        val count = data.size
        if (count < 2) {
            hasRecommendBlock = false
            return
        } else {
            val nbList = ArrayList<CategoryNBrand>()

            if (data.size >= 9) {
                val part = data.subList(0, 9)
                nbList.addAll(part)
            } else {
                nbList.addAll(data)
            }

            // An earlier card, recognised by a non-empty selectDataList at index 1, is removed
            // first, so only one card sits there.
            if (productAdapter.products.size >= 2) {
                val prod = productAdapter.products[1]
                val selectDataList = prod.selectDataList
                if (null != selectDataList && selectDataList.size > 0) {
                    productAdapter.products.remove(prod)
                }
            }
            hasRecommendBlock = true
            productAdapter.products.add(
                1, ProductData(selectDataList = nbList)
            )
            productAdapter.notifyDataSetChanged()
        }
    }

    @Synchronized
    fun trackVisibleExposures() {
        // While loading, counting is skipped and the view event is reported from the global scope;
        // loadedCount stays where it is.
        if (loading) {
            AppScope.globalScope.launch {
                reportSearchResultViewEvent(true, this@SearchActivityResultFragment)
            }
            return
        }
        // Nothing new is visible once loadedCount has caught up with lastVisibleIndex.
        if (loadedCount >= lastVisibleIndex) return

        val size = productAdapter.products.size
        if (size > 0) {
            // An item id of -1 at the last index steps the end of the range back by one position.
            if (-1L == productAdapter.getItemId(lastVisibleIndex)) {
                lastVisibleIndex--
            }
        }
        // The range is inclusive. For example, loadedCount 3 and lastVisibleIndex 8 with 20
        // products visits positions 3 to 8; position 3 was also the end of the previous pass, and
        // trackedSkus skips it if it was already reported.
        if (size > lastVisibleIndex && size > loadedCount && loadedCount <= lastVisibleIndex) {
            for (position in loadedCount..lastVisibleIndex) {
                val detail: ProductData = productAdapter.products[position]
                if (trackedSkus.contains(detail.skuCode)) continue

                // 有推荐模块时，推荐模块不占曝光位置
                val pos = if (hasRecommendBlock && position > 0) {
                    position
                } else {
                    position + 1
                }

                // Rows with a null or empty SKU code are neither reported nor added to
                // trackedSkus.
                detail.skuCode?.takeIf { it.isNotEmpty() }?.let {
                    TrackerUtil.trackSkuExposure(
                        viewModel, detail.skuCode,
                        pos, sourceType == 0 && searchParams.activityTags.isNullOrEmpty()
                    )
                    trackedSkus.add(it)
                }
            }
        }
        // loadedCount moves to lastVisibleIndex even when the range check above failed, so those
        // rows are not visited again.
        loadedCount = lastVisibleIndex
    }

    override fun getPageName(): String {
        return "搜索结果"
    }

    /**
     * Companion state is shared by every instance: trackedSkus persists across fragments until a
     * first-page request clears it, and onDestroyView resets sourceType to 0.
     */
    companion object {
        @JvmField
        val NONE: SearchActivityResultFragment? = null
        @JvmField
        var pendingPosition = -1
        @JvmField
        var sourceType = 0
        val trackedSkus = HashSet<String>()
    }
}
