/*
 * Shows a shop's product search results in a grid, with a horizontal row of category chips, filter
 * and sort popups, and exposure reporting for the SKUs the user scrolls past. onAttach reads the
 * shop type and picks the list type and stat params from the host activity. onCreateView uses
 * those to configure the adapter, connect SearchViewModel LiveData to observers, and set the
 * paging and click callbacks; onViewCreated then sets up the chip row. Every query goes through
 * loadProducts, which builds the request from searchParams and the filter popup's price range.
 * Exposure state lives in the companion object, so all instances share it.
 */
package app.search.ui

import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.TouchInterceptBinder
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.brand.SearchProductAdapter
import app.databinding.SearchResultBinding
import app.detail.CategoryCheckListener
import app.detail.ShopCategoryChipAdapter
import app.dispatch.DividerDecoration
import app.tracker.TrackerUtil
import app.ui.DensityUtil
import app.viewmodel.SearchViewModel
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.detail.ShopSearchActivity
import com.melroto.mro.app.search.beans.SearchProductParamsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.paging.OnLoadMoreListener
import app.detail.ViewDataObserver
import app.dispatch.ObserverDispatcher
import app.viewmodel.getShopActivityLabelData

class ShopSearchResultFragment : BaseFragment() {
    
    companion object {
        private const val ARG_SHOP_CODE = "shopCode"
        private const val ARG_ACTIVITY_CODE = "activityCode"
        private const val ARG_SHOP_TYPE = "shop_type"
        private const val ARG_STAT_PARAMS = "statParams"

        // SKU codes whose exposure has already been reported
        var reportedSkuCodes = HashSet<String>()
        /**
         * Shared across instances and reset to 0 in onDestroyView. reportExposure tells the
         * tracker whether it is still 0.
         */
        var firstLoadFlag = 0

        /**
         * The stat params may be null; onAttach only applies them when the host is a
         * ShopSearchActivity.
         */
        fun newInstance(shopCode: String, statParams: DetailStatParams?, shopType: Int, activityCode: String): ShopSearchResultFragment {
            return ShopSearchResultFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHOP_CODE, shopCode)
                    putString(ARG_ACTIVITY_CODE, activityCode)
                    putParcelable(ARG_STAT_PARAMS, statParams)
                    putInt(ARG_SHOP_TYPE, shopType)
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment and created on first access, which can be as early
     * as onAttach.
     */
    val viewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    fun getSearchViewModel() = viewModel

    @JvmField
    var binding: SearchResultBinding? = null
    private var gridLayoutManager: GridLayoutManager? = null
    
    val productAdapter by lazy {
        SearchProductAdapter()
    }

    val categoryAdapter by lazy {
        ShopCategoryChipAdapter()
    }

    // Popups need a context, so they stay null until the fragment is attached
    val filterPopup by lazy {
        context?.let { FilterPopup(it) }
    }

    val sortPopup by lazy {
        context?.let { BrandFilterPopup(it) }
    }

    @JvmField
    var searchParams: SearchProductParamsBean = SearchProductParamsBean()
    
    /**
     * Index where the next reportExposure pass starts. Together with lastVisiblePosition it bounds
     * the range that gets reported.
     */
    private var exposedFrom = 0
    /**
     * Furthest last-visible grid index reached; the scroll listener never lowers it.
     */
    var lastVisiblePosition: Int = 0

    @JvmField
    var listType = 1
    private var shopType = 0
    @JvmField
    var isBusy = false
    private var spanCount = 1
    @JvmField
    var isShopSearch = false
    
    @JvmField
    var pendingFilters: List<String> = emptyList()

    override fun getPageName(): String = "搜索结果"

    /**
     * Runs before onCreateView, so the shopType, listType and spanCount set here drive the view
     * setup there. Only shopType 2 starts with hasMore true.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        shopType = arguments?.getInt(ARG_SHOP_TYPE) ?: 0
        viewModel.hasMore = shopType == 2
        
        // The host activity decides the setup: a shop search takes the passed stat params, a shop
        // home page sets the page title, and any other host gets a fixed element_content.
        when (context) {
            is ShopSearchActivity -> {
                isShopSearch = true
                arguments?.getParcelable<DetailStatParams>(ARG_STAT_PARAMS)?.let { params ->
                    productAdapter.statParams = params
                }
                listType = 3
            }
            is ShopActivity -> {
                viewModel?.pageTitle = "店铺主页"
                listType = 3
                spanCount = 1
            }
            else -> {
                productAdapter.statParams = DetailStatParams(element_content = "搜索结果页")
                listType = 1
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_search_result, container, false)
        val dataBinding = SearchResultBinding.bind(root)
        binding = dataBinding

        // shopType 2 hides the sort bar and shopType 1 shows badges; both shrink product images to
        // 68 dp.
        if (shopType == 2) {
            dataBinding?.searchBar?.visibility = View.GONE
        } else if (shopType == 1) {
            productAdapter.showBadge = true
        }
        if (shopType == 2 || shopType == 1) {
            productAdapter.imageSize = DensityUtil.dpToPx(68)
        }

        dataBinding.sortState = productAdapter

        val layoutManager = GridLayoutManager(context, spanCount)
        gridLayoutManager = layoutManager
        binding?.suggestList?.layoutManager = layoutManager
        // RecyclerView.Adapter.setHasStableIds throws once the adapter has observers. The lazy
        // adapter outlives the view, so the call is skipped when stable ids are already on.
        if (!productAdapter.hasStableIds()) productAdapter.setHasStableIds(true)
        if (shopType == 2 || shopType == 3) {
            dataBinding.suggestList.addItemDecoration(DividerDecoration(DensityUtil.dpToPx(8), 0, 0, true))
        }

        arguments?.let { args ->
            val shopCode = args.getString(ARG_SHOP_CODE, "")
            val activityCode = args.getString(ARG_ACTIVITY_CODE, "")
            viewModel.activityCode = activityCode
            searchParams.activityCode = activityCode
            searchParams.shopCode = shopCode
            if (shopType == 2) {
                // Activity labels are loaded on the IO dispatcher in viewModelScope, so the
                // request is tied to the view model rather than to this view.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getShopActivityLabelData(shopCode)
                }
            }
        }
        // The view is the lifecycle owner here, so these observers stay registered for the
        // view's lifetime only. View access therefore goes through binding?.
        activity?.let { activity ->
            viewModel?.run {
                categoryPolymerizationData.observe(viewLifecycleOwner, Observer { filterPopup?.bindData(it) })
                shopCategoryList.observe(viewLifecycleOwner, Observer { categoryAdapter.setData(it) })
                searchProductData.observe(viewLifecycleOwner, ViewDataObserver(this@ShopSearchResultFragment, this, 6))
                titleText.observe(viewLifecycleOwner, app.refund.ResultObserver(this, activity, this@ShopSearchResultFragment, 1))
                loadState.observe(viewLifecycleOwner, app.detail.CaseObserver(this@ShopSearchResultFragment, this, 9))
                categoryAttrClickProductCount.observe(viewLifecycleOwner, ObserverDispatcher(this@ShopSearchResultFragment, 17))

                // Cart count is only observed for shopType 3, which also shows the cart container
                // below. Any emission on the shared refreshLiveData triggers a recount.
                if (shopType == 3) {
                    cartSkuCountText.observe(viewLifecycleOwner, Observer { binding?.countText?.text = it })
                    SearchViewModel.refreshLiveData.observe(viewLifecycleOwner, Observer { updateCartSkuCount() })
                }
            }
        }

        filterPopup?.setOnDismissListener { }
        filterPopup?.callback = SearchFilterListener(this)
        sortPopup?.setOnDismissListener { }
        sortPopup?.setListener(BrandFilterListener(this))

        // Load-more advances the page and passes false, which loadProducts forwards as
        // showLoading.
        productAdapter.loadMoreListener = OnLoadMoreListener {
            searchParams.pageIndex += 1
            loadProducts(false)
        }
        productAdapter.loadListener = object : BaseListAdapter.LoadListener { override fun onLoad() = onLoadData() }
        productAdapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val skuInfo = productAdapter.products[position]
                DetailActivity.start(view.context, skuInfo.skuCode, productAdapter.statParams)
            }
        }
        dataBinding.searchBar.setOnTabSelectorListener(SortBarListener(this))
        binding?.suggestList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // An empty list reports -1, which maxOf lifts to 0. Scrolling back up keeps the
                // furthest position reached, e.g. 12 stays 12 when the last visible index drops to
                // 4.
                val first = gridLayoutManager?.findLastVisibleItemPosition() ?: 0
                lastVisiblePosition = maxOf(0, first, lastVisiblePosition)
            }
        })
        if(shopType == 3){
            binding?.container?.visibility = View.VISIBLE
            binding?.container?.setOnClickListener { }
            binding?.backIcon?.setOnClickListener { activity?.finish() }
        }
        // Each new view starts from page 1 with no sort.
        searchParams.sortParam = ""
        searchParams.pageIndex = 1
        return dataBinding.root
    }

    override fun onDestroyView() {
        // The position is read before super.onDestroyView, while the layout manager still holds
        // its views, so the last exposure pass covers what was on screen.
        lastVisiblePosition = gridLayoutManager?.findLastVisibleItemPosition() ?: 0
        reportExposure()
        super.onDestroyView()

        // Resets the shared flag for the next view or instance.
        firstLoadFlag = 0
    }

    override fun onResume() {
        super.onResume()
        // Only shopType 3 refreshes the cart count each time the page resumes.
        if(shopType == 3) viewModel.updateCartSkuCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TouchInterceptBinder(view).bind(object : TouchInterceptBinder.Listener{
            override fun onHide() {
                // When the touch binder reports onHide, a filter popup that is showing is notified
                // of filter changes.
                filterPopup?.run {
                    if(isShowing){
                        notifyFilterChanged()
                    }
                }
            }

            override fun onLayout() {

            }

        })

        binding?.resultList?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding?.resultList?.adapter = categoryAdapter
        if(shopType == 2){
            binding?.resultList?.setPadding(DensityUtil.dpToPx(12), 0, 0, DensityUtil.dpToPx(8))
        }

        categoryAdapter.setListener(object : CategoryCheckListener {
            override fun onCategoryChecked(categoryCode: String) {
                // Choosing the category or activity that is already active does nothing. A change
                // restarts from page 1, which also resets exposure state in loadProducts.
                if (viewModel.comeInCategoryId != categoryCode) {
                    viewModel.comeInCategoryId = (categoryCode)
                    searchParams.pageIndex = 1
                    loadProducts()
                }
            }

            override fun onActivityChecked(activityCode: String) {
                if (viewModel.activityCode != activityCode) {
                    viewModel.activityCode = (activityCode)
                    searchParams.pageIndex = 1
                    loadProducts()
                }
            }
        })
        // Setting the title notifies the titleText observer registered in onCreateView.
        viewModel.titleText.value = ""
    }

    /**
     * exposure is forwarded as showLoading. It defaults to true; the load-more callback here
     * passes false.
     */
    fun loadProducts(exposure: Boolean = true) {
        // A first-page load replaces the list. Pending exposure for the old list is flushed first,
        // then the reported set and both indices are cleared and the grid scrolls to the top, so
        // new results are reported from index 0.
        if(searchParams.pageIndex == 1) {
            if(productAdapter.products.size > 0) {
                lastVisiblePosition = gridLayoutManager?.findLastVisibleItemPosition() ?: 0
                reportExposure()
            }
            reportedSkuCodes.clear()
            binding?.suggestList?.scrollToPosition(0)

            exposedFrom = 0
            lastVisiblePosition = 0
        }
        
        run {
            // Price bounds come from the filter popup rather than searchParams, and are null if
            // the popup could not be created.
            viewModel.searchProductsByKeyword(
                searchParams.keyWord,
                searchParams.pageIndex,
                searchParams.sortParam,
                searchParams.categorys,
                searchParams.brands,
                attrs = searchParams.attrs,
                shopCode = searchParams.shopCode,
                showLoading = exposure,
                min = filterPopup?.minPrice,
                max = filterPopup?.maxPrice
            )
        }
    }

    fun getCurrentKeyword(): String {
        return viewModel?.titleText?.value ?: ""
    }

    // Reports the items from the last reported position up to the last visible one
    @Synchronized
    fun reportExposure() {
        // While isBusy is set, nothing is reported. The method is synchronized on the fragment.
        if(isBusy) return
        if(exposedFrom < lastVisiblePosition) {
            val size = productAdapter.products.size
            // If the adapter returns id -1 at the last visible index, the range stops one item
            // earlier.
            if(size > 0 && productAdapter.getItemId(lastVisiblePosition) == -1L) lastVisiblePosition --
            val last = lastVisiblePosition
            // Keeps every index in range. Example with 10 products, exposedFrom 0 and last 5:
            // indices 0 to 5 are reported and exposedFrom becomes 5. A later pass up to 9 covers 5
            // to 9 and skips index 5, because its SKU is already in the set.
            if(size > last && size > exposedFrom) {
                for (index in exposedFrom..last) {
                    val skuInfo = productAdapter.products[index]
                    //防止重复上报
                    if (!reportedSkuCodes.contains(skuInfo.skuCode)) {
                        // Positions sent to the tracker are one-based. The last flag is true while
                        // the shared firstLoadFlag is 0.
                        TrackerUtil.trackProductExposure(
                            viewModel,
                            skuInfo.skuCode,
                            index + 1,
                            firstLoadFlag == 0
                        )
                        reportedSkuCodes.add(skuInfo.skuCode)
                    }
                }
            }
            // Advances even when the size guard skipped the loop, so those indices are not
            // retried.
            exposedFrom = lastVisiblePosition
        }
    }

    /**
     * A full reload always restarts at page 1.
     */
    override fun onLoadData() {
        searchParams.pageIndex = 1
        loadProducts()
    }
    
    /**
     * Clears the sort and all filters in searchParams, the sort bar and both popups, but issues no
     * query itself. loadProducts reads prices from filterPopup, not from the minPrice and maxPrice
     * cleared here.
     */
    fun resetFilters() {
        searchParams.run {
            pageIndex = 1
            sortParam = ""
            categorys = emptyList()
            brands = emptyList()
            attrs = emptyList()
            minPrice = null
            maxPrice = null
        }
        binding?.searchBar?.reset()
        sortPopup?.clearSelection()
        filterPopup?.reset()
    }
}
