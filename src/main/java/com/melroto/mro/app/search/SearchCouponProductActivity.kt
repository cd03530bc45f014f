/*
 * Shows the products that can be used with one coupon, with keyword search, debounced suggestions,
 * filter and sort popups and paged loading. The companion's start or startFromShipping builds the
 * intent, and onCreate copies its extras into fields and the view model, wires listeners and
 * LiveData observers, then starts the first product load and the cart coupon load. searchParams is
 * shared mutable state: listeners change it and then call loadProducts, while applySearchWord
 * resets it for a new keyword. The debounce runnable, the Handler and scheduleSearch work together
 * so that only the last typed word asks for suggestions. currentScreenName is set on create and
 * resume and cleared on destroy.
 */
package com.melroto.mro.app.search

import androidx.lifecycle.viewModelScope
import account.ClickDispatcher
import app.brand.list.HighlightTextAdapter
import address.AddressManager
import app.ads.TouchInterceptBinder
import app.home.main.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.brand.ProductListAdapter
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.search.beans.SearchProductParamsBean
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.SearchWordInfo
import app.databinding.ActivitySearchCouponProductBinding as ActivitySearchCouponBinding
import app.detail.CaseObserver
import app.detail.ViewDataObserver
import app.dispatch.DividerDecoration
import app.dispatch.ObserverDispatcher
import app.dispatch.OwnerObserverDispatcher
import kotlinx.coroutines.launch
import app.observer.ResultObserver
import app.replenishment.DismissListener
import app.search.ui.CouponBrandFilterListener
import app.search.ui.BrandFilterPopup
import app.search.ui.CouponFilterListener
import app.search.ui.CouponFilterCallback
import app.search.ui.CouponLoadMoreListener
import app.search.ui.CouponPopupDismissListener
import app.search.ui.CouponScrollListener
import app.search.ui.CouponSearchCallback
import app.search.ui.CouponSearchClickListener
import app.search.ui.FilterPopup
import app.search.ui.ProductClickListener
import app.search.ui.SearchButtonClickListener
import app.search.ui.SearchEditNoopListener
import app.search.ui.CouponSearchEditorActionListener
import app.search.ui.SearchHistoryClickListener
import app.search.ui.CouponSearchTextWatcher
import app.search.ui.TopDividerDecoration
import app.ui.DensityUtil
import app.ui.ToastUtils
import app.viewmodel.CouponProductListCoroutine
import app.viewmodel.SearchCouponProductViewModel
import app.viewmodel.suggestWordListCoroutine
import kotlinx.coroutines.Dispatchers

class SearchCouponProductActivity : BaseActivity() {
    companion object Launcher {
        /**
         * Exposes the companion object itself as a static field so Java code can reach start,
         * startFromShipping and currentScreenName through it.
         */
        @JvmField val launcher: Launcher = this
        /**
         * Static and shared by every instance: onCreate and onResume set it to pageId and
         * onDestroy sets it back to "", so whichever instance ran one of these last decides its
         * value.
         */
        @JvmField
        var currentScreenName: String = ""

        /**
         * 搜索关键词优惠券商品列表页
         *
         * @param couponCode 优惠券code
         */
        fun start(
            context: Context,
            couponCode: String? = "",
            couponName: String? = "",
            isSettlement: Boolean = false,
            receiptId: String = "",
            detailStatParams: DetailStatParams = DetailStatParams()
        ) {
            // receiptId travels as KEY_SETTLEMENT_CODE; when onCreate finds it non-empty, the
            // selected address is not read.
            val intent = Intent(context, SearchCouponProductActivity::class.java)
            intent.putExtra("KEY_COUPON_CODE", couponCode)
            intent.putExtra("KEY_COUPON_NAME", couponName)
            intent.putExtra("KEY_IS_SETTLEMENT", isSettlement)
            intent.putExtra("KEY_SETTLEMENT_CODE", receiptId)
            intent.putExtra("statParams", detailStatParams)
            context.startActivity(intent)
        }

        // Debounces suggestion lookups while the user types.
        @JvmStatic
        fun scheduleSearch(activity: SearchCouponProductActivity, word: String) {
            // Both this line and the let below read the same runnable, so a null debounceTask
            // (before onCreate creates it) makes the call do nothing.
            val runnable = activity.debounceTask
            runnable?.keyword = word
            activity.debounceTask?.let { task ->
                activity.handler.removeCallbacks(task)
                // Dropping the pending post before posting again restarts the 300 ms wait: typing
                // "b", "bo" and "bol" 100 ms apart runs the runnable once, with "bol".
                activity.handler.postDelayed(task, 300L)
            }
        }

        /**
         * Puts no coupon code, so onCreate sets couponCode to "". KEY_FROM_SHIPPING becomes
         * viewModel.useLocation, which also skips the page-view tracking at the end of onCreate.
         */
        fun startFromShipping(
            context: Context,
            provinceCode: String,
            cityCode: String,
            districtCode: String,
            templateCode: String
        ) {
            val intent = Intent(context, SearchCouponProductActivity::class.java)
            // putExtra returns the same Intent, so intent, intent2, intent3 and putExtra are one
            // object that carries every extra.
            val intent2 = intent.putExtra("KEY_FROM_SHIPPING", true).putExtra("KEY_PROVINCE_CODE", provinceCode)
            val intent3 = intent2.putExtra("KEY_CITY_CODE", cityCode).putExtra("KEY_DISTRICT_CODE", districtCode)
            val putExtra = intent3.putExtra("KEY_TEMPLATE_CODE", templateCode)
            context.startActivity(putExtra)
        }


    }

    /**
     * Set to true in onActivityResult just before the returned keyword is written into the search
     * box; it is read outside this class.
     */
    @JvmField
    var pendingKeywordSearch = false
    // Set once the first category data has reached the filter popup; later data also updates the brand popup.
    @JvmField
    var dataLoaded = false
    // Set by the sort and filter listeners: the sort tab last chosen and whether the next load must refresh.
    var sortType = 0
    var forceReload = false
    var needsReload = false
    /**
     * Read from KEY_IS_SETTLEMENT in onCreate; it picks the confirm button label, "confirm"
     * instead of "use immediately".
     */
    var isSettlement = false
    /**
     * Created in onCreate with an empty keyword and reused for every debounced search;
     * scheduleSearch only changes its keyword.
     */
    var debounceTask: SearchRunnable? = null

    val viewModel: SearchCouponProductViewModel by lazy {
        ViewModelProvider(this).get(SearchCouponProductViewModel::class.java)
    }
    val binding: ActivitySearchCouponBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_search_coupon_product)
    }
    val adapter: HighlightTextAdapter by lazy { HighlightTextAdapter() }
    /**
     * Bound to the layout and given the stat params, the view model as loader, and the click and
     * load-more listeners in onCreate.
     */
    val filterState: ProductListAdapter by lazy { ProductListAdapter() }
    val filterPopup: FilterPopup by lazy { FilterPopup(this) }
    val sortPopup: BrandFilterPopup by lazy { BrandFilterPopup(this) }

    @JvmField
    var couponCode: String = ""
    /**
     * Nullable because getStringExtra returns null when the extra is absent; onCreate turns null
     * into "" before passing it on.
     */
    var settlementCode: String? = ""
    var cityCode: String = ""
    var districtCode: String = ""
    /**
     * These three codes are filled from the selected address only when settlementCode is null or
     * empty, and otherwise stay "" when passed to loadCartSkuCouponData.
     */
    var provinceCode: String = ""

    var statParams: DetailStatParams = DetailStatParams()
    val tagList: ArrayList<String> = ArrayList()

    var retryCount = 0
    @JvmField
    var searchParams = SearchProductParamsBean()
    var autoSearch: Boolean = true
    /**
     * Created with the looper of the thread that builds the activity, so the debounced runnable
     * runs on that same thread.
     */
    var handler = Handler()

    /**
     * Returns true, after showing the search-hint toast, when the current search word is null or
     * empty, so a caller can stop; false means there is a word to search.
     */
    fun checkSearchEmpty(): Boolean {
        val hintWord = binding.searchEdit.getCurSearchWordText()
        return if (hintWord.isNullOrEmpty()) {
            ToastUtils.show(R.string.search_hint_text)
            true
        } else {
            false
        }
    }

    /**
     * A new keyword starts a fresh result set: the filter popup, the tab selector and the brand
     * selection are cleared along with page, sort, categories, brands, attributes and prices, so
     * earlier filters do not narrow the new word.
     */
    fun applySearchWord(searchWordInfo: SearchWordInfo) {
        filterPopup.refreshing = true
        filterPopup.reset()
        searchParams.pageIndex = 1
        searchParams.sortParam = ""
        // emptyList returns an immutable list, so sharing one instance across the three fields is
        // harmless.
        val empty = emptyList<String>()
        searchParams.categorys = empty
        searchParams.brands = empty
        searchParams.attrs = empty
        searchParams.minPrice = null
        searchParams.maxPrice = null
        binding.tabSelector.reset()
        sortPopup.clearSelection()

        searchParams.keyWord = searchWordInfo.word
        // pageIndex is 1 here, so loadProducts also scrolls the list back to the top.
        loadProducts()

        binding.suggestList.visibility = View.GONE
        // filterState.statParams is the same object as this activity's statParams (assigned in
        // onCreate), so the keyword is recorded in both.
        filterState.statParams.search_keyword = searchWordInfo.word
    }

    /**
     * Copies every parameter into locals before launching, so the coroutine uses the values from
     * the time of the call even if a listener changes searchParams afterwards. The price bounds
     * come from filterPopup, not from searchParams.
     */
    fun loadProducts() {
        // Page 1 means a new result set, so the list scrolls to the top; later pages keep the
        // scroll position for appending.
        if (searchParams.pageIndex == 1) {
            binding.productList.scrollToPosition(0)
        }
        val vm = viewModel
        val keyWord = searchParams.keyWord
        val pageIndex = searchParams.pageIndex
        val categorys = searchParams.categorys
        val brands = searchParams.brands
        val attrs = searchParams.attrs
        val sortParam = searchParams.sortParam
        val shopCode = searchParams.shopCode
        val code = couponCode
        val minPrice = filterPopup.minPrice
        val maxPrice = filterPopup.maxPrice
        // Runs in viewModelScope, so the request lives as long as the view model; results come
        // back through the view model's LiveData observed in onCreate.
        vm.viewModelScope.launch {
            CouponProductListCoroutine(
                pageIndex, keyWord, shopCode, brands, categorys, attrs, minPrice, maxPrice, sortParam, vm, code
            ).run()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only request code 100 with RESULT_OK and a non-null keySearchValue changes anything;
            // any other result is ignored.
            if (requestCode == 100 && data != null) {
                val keywordText = data.getStringExtra("keySearchValue")
                if (keywordText != null) {
                    pendingKeywordSearch = true
                    // Hides the suggestion list before setting the text, so the returned keyword
                    // shows the product list instead of suggestions.
                    binding.suggestList.visibility = View.GONE
                    binding.searchEdit.setInputText(keywordText)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SearchCouponProductActivity.currentScreenName = pageId

        // When the binder reports onHide while the filter popup is showing, the popup is told its
        // filter changed; onLayout does nothing.
        TouchInterceptBinder(binding.contentView).bind(object : TouchInterceptBinder.Listener {
            override fun onLayout() {}

            override fun onHide() {
                if (this@SearchCouponProductActivity.filterPopup.isShowing) {
                    this@SearchCouponProductActivity.filterPopup.notifyFilterChanged()
                }
            }
        })

        intent?.let { intent ->
            viewModel.useLocation = intent.getBooleanExtra("KEY_FROM_SHIPPING", false)
            if (viewModel.useLocation) {
                viewModel.provinceCode = intent.getStringExtra("KEY_PROVINCE_CODE") ?: ""
                viewModel.cityCode = intent.getStringExtra("KEY_CITY_CODE") ?: ""
                viewModel.districtCode = intent.getStringExtra("KEY_DISTRICT_CODE") ?: ""
                viewModel.freightTemplateCode = intent.getStringExtra("KEY_TEMPLATE_CODE") ?: ""
            }
            // Defaults to "" when the extra is missing, as it is for startFromShipping.
            couponCode = intent.getStringExtra("KEY_COUPON_CODE") ?: ""
            intent.getStringExtra("KEY_COUPON_NAME")
            settlementCode = intent.getStringExtra("KEY_SETTLEMENT_CODE")
            // If the extra is missing, the default DetailStatParams stays; either way the adapter
            // shares this object.
            val parcelableParams = intent.getParcelableExtra<DetailStatParams>("statParams")
            if (parcelableParams != null) {
                statParams = parcelableParams
            }
            val params = statParams
            filterState.statParams = params
        }
        // A settlement code skips the address lookup, leaving the three region fields at "".
        if (settlementCode.isNullOrEmpty()) {
            val info: AddressDetailInfo = AddressManager.getInstance().getSelected()
            provinceCode = info.receiverStateCode ?: ""
            cityCode = info.receiverCityCode ?: ""
            districtCode = info.receiverDistrictCode ?: ""
        }
        isSettlement = intent.getBooleanExtra("KEY_IS_SETTLEMENT", false)
        binding.setTitle(resources.getString(R.string.couponproduct_list_title))
        binding.setViewModel(viewModel)
        // Registers the search box as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(binding.searchEdit)
        // Made before the text watcher is attached below, so scheduleSearch finds a runnable when
        // typing starts.
        debounceTask = SearchRunnable(viewModel, "")
        binding.suggestList.addItemDecoration(TopDividerDecoration(DensityUtil.dp(1)))
        binding.suggestList.adapter = adapter
        val filterActionLoader = viewModel
        filterState.loader = filterActionLoader
        binding.setFilterState(filterState)

        sortPopup.setOnDismissListener(DismissListener(this, 1))
        filterPopup.setOnDismissListener(CouponPopupDismissListener(this, 0))

        filterState.itemClickListener = ProductClickListener(this)

        binding.productList.addOnScrollListener(CouponScrollListener(this))
        filterState.productClickListener = CouponSearchCallback(this)
        binding.confirmButton.setOnClickListener(CouponSearchClickListener(this, 1))
        viewModel.stateLiveData.observe(this, OwnerObserverDispatcher(this, 14))
        filterState.loadMoreListener = CouponLoadMoreListener(this)
        binding.tabSelector.setOnTabSelectorListener(CouponFilterListener(this))
        binding.searchEdit.setOnEditorActionListener(CouponSearchEditorActionListener(this))
        binding.searchEdit.setTextChangeListener(CouponSearchTextWatcher(this))
        binding.searchEdit.cleanListener = SearchEditNoopListener(this)
        binding.searchEdit.touchListener = SearchButtonClickListener(this)


        binding.clearButton.setOnClickListener(ClickDispatcher(this, 26))
        adapter.itemClickListener = SearchHistoryClickListener(this)
        filterPopup.callback = CouponFilterCallback(this)
        sortPopup.listener = CouponBrandFilterListener(this)
        binding.searchEdit.curPosition = 0
        viewModel.categoryAttrClickCountLiveData.observe(this, ObserverDispatcher(this, 15))
        viewModel.cartSkuCouponLiveData.observe(this, OwnerObserverDispatcher(binding, 15))
        viewModel.categoryPolymerizationLiveData.observe(this, CaseObserver(this, binding, 7))
        viewModel.hintWordsLiveData.observe(this, ViewDataObserver(this, binding, 5))
        viewModel.searchCouponProductLiveData.observe(this, ResultObserver(this, binding, 8))
        // Spaces product rows 10 dp apart using the given divider colour.
        binding.productList.addItemDecoration(
            DividerDecoration(
                DensityUtil.dp(10),
                Color.parseColor("#f6f6f6"),
                0,
                false
            )
        )
        // The first page loads with the default searchParams, so products are listed before any
        // keyword is typed.
        loadProducts()
        val vm = viewModel
        val couponCode2 = couponCode
        val settlementCode2 = settlementCode
        // A null settlement code is passed as "".
        val settlement = if (settlementCode2 != null) settlementCode2 else ""
        val provinceCode2 = provinceCode
        val province = if (provinceCode2 != null) provinceCode2 else ""
        val cityCode2 = cityCode
        val city = if (cityCode2 != null) cityCode2 else ""
        val districtCode2 = districtCode
        // Loads the coupon data for the cart SKUs with the coupon code and the region codes
        // gathered above.
        vm.loadCartSkuCouponData(couponCode2, settlement, province, city, districtCode2 ?: "")
        binding.searchButton.setOnClickListener(CouponSearchClickListener(this, 0))
        if (isSettlement) {
            binding.confirmButton.setText(
                BaseApplication.getInstance().getResources().getString(R.string.confirm)
            )
        } else {
            binding.confirmButton.setText(
                BaseApplication.getInstance().getResources().getString(R.string.use_immediately)
            )
        }
        // Opened from shipping, the page returns here and sends no client-view event.
        if (viewModel.useLocation) return
        AnalyticsTracker.trackClientView(
            "优惠券商品列表页",
            pageId = pageId,
            couponCode = couponCode
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        SearchCouponProductActivity.currentScreenName = ""
    }

    override fun onResume() {
        super.onResume()
        // Sets the name again on resume, because another screen may have changed this shared
        // static while this one was in the background.
        SearchCouponProductActivity.currentScreenName = pageId
    }

    /**
     * Returns "默认排序" only when activity tags, sort param, attributes and both price bounds are all
     * null or empty; for example, minPrice "10" alone gives "其他排序". It reads searchParams, not the
     * popup's prices.
     */
    val sortLabel: String
        get() {
            val activityTags = searchParams.activityTags
            val sortParam = searchParams.sortParam
            val attrs = searchParams.attrs
            val minPrice = searchParams.minPrice
            val maxPrice = searchParams.maxPrice
            return if (activityTags.isNullOrEmpty() && sortParam.isNullOrEmpty()
                && attrs.isNullOrEmpty() && minPrice.isNullOrEmpty() && maxPrice.isNullOrEmpty()
            ) "默认排序" else "其他排序"
        }

    /**
     * Holds the keyword and view model that the debounced post carries; run asks for suggestions
     * only for non-blank text.
     */
    class SearchRunnable(viewModel: SearchCouponProductViewModel, keyword: String) : Runnable {
        var keyword: String = ""
        var viewModel: SearchCouponProductViewModel

        init {
            this.viewModel = viewModel
            this.keyword = keyword
        }

        override fun run() {
            val searchWord: String = keyword
            if (searchWord.isNotEmpty()) {
                // Whitespace-only input is dropped: "  " trims to "" and launches nothing, while
                // "bolt" starts suggestWordListCoroutine in viewModelScope.
                if (searchWord.trim().toString().length > 0) {
                    viewModel.viewModelScope.launch { viewModel.suggestWordListCoroutine(searchWord) }
                }
            }
        }
    }

    /**
     * The screen name is a fixed string, separate from pageId, which is what currentScreenName
     * stores.
     */
    override fun getScreenName(): String = "优惠券使用页"
}
