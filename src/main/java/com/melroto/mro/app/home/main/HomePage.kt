/*
 * Drives the home screen. It wires the HomeViewModel's LiveData streams and the shared banner,
 * location and event streams into a MainHomeAdapter laid out in a two-column staggered grid. It
 * also reports exposure and click analytics for recommended products and header ads. Nearly all
 * wiring happens once per view in onViewCreated, while init (and refreshPage, which scrolls to the
 * top first) resets paging and re-requests the recommendations, ads, suspend banner, home tabs and
 * bottom ads. Shared state includes the lists of codes already reported, which stop a code from
 * being tracked twice by one instance, and the suspend-banner flag rebuilt from storage key 30.
 * The show, hide, resume and stop callbacks all go through setPageVisible.
 */
package com.melroto.mro.app.home.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melroto.mro.R
import account2.AccountUtil
import app.ads.BannerAdUtil
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.base.BrowseRecordItem
import com.melroto.mro.app.base.GlobalEvents
import app.databinding.HomeBinding
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import app.detail.HomeClickListener
import event.EventBus
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.home.mine.message.MessageTipView
import app.location.AppLocationManager
import app.observer.AuthenticationViewModel
import app.scope.AppScope
import storage.SpUtils
import app.ui.MessageDialogBuilder
import app.ui.StatusBarHelper
import app.viewmodel.HomeViewModel
import com.melroto.mro.data.AdInfo
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import app.home.main.ColorBannerScrollListener
import app.home.main.PermissionDialogFragment
import app.home.main.LocationRequestCoroutine
import app.home.main.HomeDataObserver
import app.home.main.DialogActionListener
import app.home.main.LocationPermissionClickListener
import app.home.main.locate
import app.detail.ViewDataObserver
import androidx.lifecycle.lifecycleScope
import app.home.main.AnalyticsTracker
import app.home.main.MainHomeAdapter
import app.viewmodel.SearchHintWordTask
import android.text.TextUtils

class HomePage : BaseFragment() {
    companion object {
        /**
         * Held in the companion, so all instances share it. onCreateView overwrites it with
         * getPageName(), and every analytics call here passes it as the source page.
         */
        @JvmField
        var sourcePage = ""

        /**
         * Asks for the location permission and, once located, loads the nearby recommendations.
         */
        @JvmStatic
        fun loadRecommendations(page: HomePage) {
            LocationRequestCoroutine(page).invokeSuspend()
        }
    }

    /**
     * Scoped with ViewModelProvider(this), so the view model belongs to this fragment rather than
     * the activity. The lazy getter creates it on first access, which is in onCreateView.
     */
    val homeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    private val userViewModel by lazy {
        ViewModelProvider(this).get(AuthenticationViewModel::class.java)
    }

    /**
     * onViewCreated gives it the view model, activity and load listeners before any data observer
     * pushes lists into it.
     */
    val productAdapter by lazy { MainHomeAdapter() }

    /**
     * Set in onCreateView and only read through safe calls, so any call made while it is null does
     * nothing.
     */
    @JvmField
    var binding2: HomeBinding? = null
    /**
     * Assigned only when the binding's loginView is non-null; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var homeLoginView: HomeLoginView

    /**
     * The permission explanation shown while a system permission request (camera, location) is open.
     */
    var permissionDialog: PermissionDialogFragment? = null

    var exposureEnabled = false

    @JvmField
    var unusedFlag = false

    /**
     * Two vertical spans, so findLastVisibleItemPositions in the scroll listener returns one entry
     * per span, that is, an array of two.
     */
    private val staggeredLayoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * SimpleDateFormat is not thread-safe. Here it is used only by todayDateString, under a lock.
     */
    private var dateFormat = SimpleDateFormat("yyyyMMdd")

    /**
     * Computed on each read, so a page kept alive past midnight gets the current day's
     * eight-digit string.
     */
    private val todayDateString: String
        get() = synchronized(dateFormat) { dateFormat.format(Date()) }

    /**
     * SKU codes already sent as exposure events. Nothing in this class clears it, so a product is
     * not reported again by this instance even after init reloads the list.
     */
    private val reportedSkuCodes = ArrayList<String>()
    /**
     * Content codes of header banner ads already reported by onPageSelected, so each code is
     * reported at most once per instance.
     */
    @JvmField
    val reportedAdCodes = ArrayList<String>()
    /** Content codes of the right-side float banner already reported, kept apart from the top-left ones. */
    @JvmField
    val reportedFloatAdCodes = ArrayList<String>()
    val reportedRecommendTitles = ArrayList<String>()
    /**
     * True when today's date is in the stored dismissal set; while it is true,
     * setSuspendBannerVisible hides sectionFourth whatever it is asked.
     */
    @JvmField
    var suspendBannerShown = false
    /**
     * Replaced as a whole by loadSuspendBanner from the IO scope instead of being changed in
     * place.
     */
    var suspendBannerDates: HashSet<String> = HashSet()
    /**
     * Built in onViewCreated from bannerContainer, iconFifth and sectionFourth, then attached to
     * the recycler view.
     */
    @JvmField
    var scrollExposureListener: ColorBannerScrollListener? = null

    /**
     * Scrolls to the top before init, so the replaced first page of products is shown from its
     * start.
     */
    fun refreshPage() {
        binding2?.recyclerView?.scrollToPosition(0)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding2 = HomeBinding.inflate(inflater)
        val vm = homeViewModel
        // Runs on IO in the view model's scope, so the hint-word task is tied to the view model's
        // life rather than the view's.
        vm.viewModelScope.launch(Dispatchers.IO) { SearchHintWordTask(vm).run() }
        sourcePage = getPageName()
        return binding2?.root
    }

    /**
     * Show and hide through fragment transactions do not call onResume, so this path repeats the
     * visibility update and the bottom-ad reload and restyles the message tip.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            setPageVisible(true)
            binding2?.bottomAd?.loadAds()
            val status = binding2?.messageTip
            if (status != null) {
                status.applyPageStyle(this)
            }
        } else {
            setPageVisible(false)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment still resumes with its activity, so it only counts as visible when it
        // is not hidden.
        if (!isHidden) {
            setPageVisible(true)
            binding2?.bottomAd?.loadAds()
        }
    }

    override fun onStop() {
        super.onStop()
        setPageVisible(false)
    }

    @SuppressLint("Range")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.applyStatusBarPadding(binding2?.sectionFirst)
        // The automatic check count is fetched only when AccountUtil.requireLogin() returns true.
        if (AccountUtil.requireLogin()) {
            userViewModel.fetchAutomaticCheckCount()
        }
        // The "settingGray" event reloads the whole page through init.
        EventBus.getEvent<Any>("settingGray").observe(viewLifecycleOwner) {
            init()
        }
        binding2?.messageTip?.setup(
            MessageTipView.TipPageType.HOME,
            sourcePage
        )
        productAdapter.viewModel = homeViewModel
        productAdapter.activity = activity
        productAdapter.loadListener = object : BaseListAdapter.LoadListener {
            override fun onLoad() {
                homeViewModel.fetchRecommendPageData()
            }
        }
        productAdapter.loadMoreListener = app.home.main.PageLoadCallback(this, 1)
        binding2?.setHomeData(homeViewModel)
        binding2?.setBanner(productAdapter)
        binding2?.mBanner?.lifecycleOwner = this
        binding2?.loginView?.let { homeLoginView = it }
        // Type 0 carries the color itself; type 1 names a banner position, and an out-of-range
        // position or a null color leaves the background unchanged because of getOrNull and let.
        MainActivity.model.bannerColor.observe(viewLifecycleOwner) {
            if (it.type == 0) productAdapter.backgroundColor = it.color
            else if (it.type == 1) productAdapter.bannerList.getOrNull(it.position)?.backgroundColor?.let { c -> productAdapter.backgroundColor = c }
        }
        val productList = binding2?.recyclerView
        scrollExposureListener = ColorBannerScrollListener(
            binding2?.bannerContainer,
            binding2?.iconFifth,
            binding2?.sectionFourth
        )
        productList?.addOnScrollListener(scrollExposureListener!!)
        binding2?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                // Exposure is computed only once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Runs on the main scope. Any exception, including a failed cast of the layout
                    // manager, is swallowed so that reporting never reaches the scroll callback.
                    AppScope.mainScope().launch {
                        try {
                            // Example: with span positions [9, 10], firstPos 9 passes the
                            // threshold, lastPos 10 gives adjustedLast 3, so products at idx 0 to
                            // 3 are reported as positions 1 to 4.
                            val layoutMgr = rv.getLayoutManager() as StaggeredGridLayoutManager
                            val positions = layoutMgr.findLastVisibleItemPositions(null)
                            if (positions.isNotEmpty()) {
                                val firstPos = positions[0]
                                // Recommended products start after the first 7 list positions
                                if (firstPos >= 7) {
                                    val lastPos = positions[positions.size - 1]
                                    val adjustedLast = lastPos - 7
                                    var idx = 0
                                    productAdapter.productList.forEach {
                                        // Every product up to adjustedLast is considered, not only
                                        // the visible ones, and codes already reported are
                                        // skipped. Each item is reported with its own position,
                                        // idx + 1.
                                        if (idx <= adjustedLast && !reportedSkuCodes.contains(it.skuCode)) {
                                            reportedSkuCodes.add(it.skuCode)
                                            // Module name is a fixed prefix followed by the
                                            // 1-based selected tab, so selectedTab 0 adds "1". The
                                            // module code falls back to "" when no recommendation
                                            // is selected.
                                            val moduleName = "\u5546\u54c1\u63a8\u8350" + (productAdapter.selectedTab + 1)
                                            val moduleCode = productAdapter.selectedRecommend()?.title ?: ""
                                            AnalyticsTracker.trackViewModule(
                                                moduleName,
                                                (idx + 1).toString(),
                                                it.skuName,
                                                sourcePage,
                                                it.skuCode,
                                                "\u5546\u54c1",
                                                moduleCode,
                                                null,
                                                it.recTagCode
                                            )
                                        }
                                        idx++
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            }
        })
        binding2?.recyclerView?.layoutManager = staggeredLayoutManager
        // Pull-to-refresh stays disabled until a load state with a status other than 2 arrives
        // (status 2 is what init posts), so a refresh cannot start before the first load ends.
        binding2?.refreshLayout?.let { refreshLayout ->
            refreshLayout.isEnabled = false
            refreshLayout.setOnRefreshListener {
                init()
            }
        }
        // The flag is set back to false after refreshing, because LiveData hands its last value to
        // each new observer and a lingering true would refresh the page again when the view is
        // recreated.
        HomeViewModel.loading.observe(viewLifecycleOwner) {
            if (it) { refreshPage(); HomeViewModel.loading.value = false }
        }
        homeViewModel.loadState.observe(viewLifecycleOwner) {
            binding2?.recyclerView?.let { rv -> homeViewModel.applyState(it, rv) }
            if (it.status != 2) { binding2?.refreshLayout?.isEnabled = true; binding2?.refreshLayout?.isRefreshing = false }
        }
        // First request for recommendations. The recommendPage observer is already attached, but
        // it is registered below, after tabChanged is settled by init or defaults.
        homeViewModel.fetchRecommendPageData()
        productAdapter.moduleClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
            }
        }
        homeViewModel.headData.observe(viewLifecycleOwner) {
            productAdapter.headData = it; productAdapter.notifyDataSetChanged()
        }
        homeViewModel.hotItems.observe(viewLifecycleOwner) {
            productAdapter.treatedHotList = it; productAdapter.notifyDataSetChanged()
        }
        homeViewModel.recommendTabs.observe(viewLifecycleOwner) {
            // The reloaded first page replaces the products shown (tabChanged), rather than adding them again.
            productAdapter.recommendList = it; productAdapter.notifyDataSetChanged(); productAdapter.tabChanged = true; homeViewModel.refresh()
        }
        homeViewModel.title.observe(viewLifecycleOwner) {
            // Adapter position 4 is rebound only for a non-empty title; setPageVisible rebinds the
            // same position.
            if (!TextUtils.isEmpty(it)) productAdapter.notifyItemChanged(4)
        }
        homeViewModel.hotSearchWords.observe(viewLifecycleOwner) { binding2?.searchView?.setData(it) }
        homeViewModel.recommendPage.observe(viewLifecycleOwner) {
            // A page without a sku list is ignored and leaves the current products untouched.
            val skuList = it.skuList ?: return@observe
            // A first page replaces the goods, so two reloads at once (the grey setting reloads the home) don't list them twice.
            if (productAdapter.tabChanged || homeViewModel.recommendFirstPage) {
                productAdapter.productList.clear(); productAdapter.productList.addAll(skuList)
                productAdapter.tabChanged = false; productAdapter.notifyDataSetChanged()
            } else {
                // The count is taken before the append, so with itemCount 12 and 10 new SKUs the
                // inserted range starts at 12 and spans 10 items.
                val count = productAdapter.itemCount
                productAdapter.productList.addAll(skuList); productAdapter.notifyItemRangeInserted(count, skuList.size)
            }
        }
        loadHomeData()
        loadBannerAds()
        binding2?.sectionThird?.setOnClickListener(app.home.main.HomeScanSearchClickListener(this, 1))
        binding2?.iconFourth?.setOnClickListener(HomeClickListener.SUPPORT_SERVICE)
        binding2?.iconFourth?.setOnLongClickListener(app.home.main.DebugLongClickListener.INSTANCE)
        // Adapter positions here include 7 leading rows, so position 9 maps to product index 2 and
        // is reported as location 3. A product without a SKU code stops before navigation and
        // tracking.
        binding2?.mBanner?.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val data = binding2?.mBanner?.productList ?: return
                val model = data.getOrNull(position - 7)
                val modelName = model?.skuName ?: ""
                val modelCode = data.getOrNull(position - 7)?.skuCode ?: ""
                val skuCode = data.getOrNull(position - 7)?.skuCode ?: return
                var moduleCode = ""
                binding2?.mBanner?.selectedRecommend()?.title?.let { moduleCode = it }
                val recTagCode = data.getOrNull(position - 7)?.recTagCode ?: 0
                val detailStatParams = DetailStatParams(
                    product_location_id = position - 7 + 1,
                    element_content = moduleCode,
                    recommend_product_type = recTagCode
                )
                val moduleName = "\u5546\u54c1\u63a8\u8350" + (homeViewModel.selectedIndex + 1)
                // Opens the detail screen before sending the click event, with the same 1-based
                // location that is given to DetailStatParams.
                DetailActivity.start(context, skuCode, detailStatParams)
                AnalyticsTracker.trackClientModuleClick(
                    moduleName, modelName, null as String?,
                    position - 7 + 1, sourcePage, modelCode,
                    "\u5546\u54c1", moduleCode, null as String?, null as String?,
                    recTagCode
                )
            }
        }
        // Each view creation replaces the shared location LiveData with an empty one, so the
        // observer below only receives values set after this point.
        AppLocationManager.locationLiveData = MutableLiveData()
        AppLocationManager.locationLiveData.observe(viewLifecycleOwner, HomeDataObserver(this, 2))
        // Runs in the view's lifecycle scope, so locating is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { locate() }
        GlobalEvents.event.observe(viewLifecycleOwner) {
        }
        binding2?.titleText?.setOnClickListener { handleTitleClick() }
        binding2?.leftIcon?.setOnClickListener(app.home.main.HomeScanSearchClickListener(this, 0))
        binding2?.headerBanner?.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Positions are 0-based and reported as position + 1. Pages whose data is not an
            // AdInfo, ads already reported, and any exception are all passed over silently.
            override fun onPageSelected(position: Int) {
                try {
                    val adapter = binding2?.headerBanner?.getAdapter()
                    val adInfo = adapter?.getData(position) as? AdInfo
                    if (adInfo != null) {
                        if (!reportedAdCodes.contains(adInfo.adsContentCode)) {
                            reportedAdCodes.add(adInfo.adsContentCode)
                            AnalyticsTracker.trackViewModule(
                                "\u9996\u9875\u5de6\u4e0a\u89d2\u5e7f\u544a",
                                (position + 1).toString(),
                                adInfo.adsContentName,
                                sourcePage,
                                adInfo.adsContentCode,
                                null,
                                adInfo.adsPositionName,
                                null,
                                null,
                                adInfo.adsPositionCode
                            )
                        }
                    }
                } catch (ignored: Exception) {
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        AppScope.mainScope().launch {
            AppScope.ioScope.launch {
            }
        }
        val ctx = activity
        if (ctx != null) {
            // Ad data is observed only while an activity is attached at view creation; without
            // one, no ad results reach this page.
            BannerAdUtil.adDataLiveData.observe(viewLifecycleOwner, ViewDataObserver(this, ctx, 1))
        }
        loadTopAds()
        loadSuspendBanner()
    }

    /**
     * Fetches the home tab data on the IO dispatcher within the view model's scope.
     */
    fun loadHomeData() {
        val vm = homeViewModel
        vm.viewModelScope.launch(Dispatchers.IO) { vm.fetchHomeTabData() }
    }

    /**
     * Asks BannerAdUtil for two ad positions. This page reads ad data only through the
     * adDataLiveData observer set in onViewCreated.
     */
    fun loadBannerAds() {
        BannerAdUtil.getAdData(activity, "1003")
        BannerAdUtil.getAdData(activity, "1004")
    }

    private fun handleTitleClick() {
        AppScope.mainScope().launch {
        }
    }

    /**
     * tabChanged makes the next recommendPage replace the list, and resetting nextOffset restarts
     * paging. Status 2 is posted asynchronously, which keeps pull-to-refresh from finishing until
     * a later state arrives.
     */
    fun init() {
        productAdapter.tabChanged = true
        homeViewModel.nextOffset = 0
        homeViewModel.loadState.postValue(BrowseRecordItem(2, ""))
        homeViewModel.fetchRecommendPageData()
        loadTopAds()
        loadSuspendBanner()
        loadBannerAds()
        loadHomeData()
        binding2?.bottomAd?.loadAds()
    }

    /**
     * Position 4 is rebound only on a change from not visible to visible, so repeated resume and
     * show calls do not rebind it each time. HomeVisibility.visible is not per instance.
     */
    fun setPageVisible(enabled: Boolean) {
        if (enabled) {
            if (!HomeVisibility.visible) {
                productAdapter.notifyItemChanged(4)
                HomeVisibility.visible = true
            }
        } else {
            HomeVisibility.visible = false
        }
    }

    /**
     * The banner is shown only when it is not dismissed and visible is true. So when
     * loadSuspendBanner finds today stored and calls this with true, sectionFourth is hidden.
     */
    fun setSuspendBannerVisible(visible: Boolean) {
        if (!suspendBannerShown && visible) {
            binding2?.sectionFourth?.setVisibility(View.VISIBLE)
        } else {
            binding2?.sectionFourth?.setVisibility(View.GONE)
        }
    }

    /**
     * Reads key 30 with "[]" as the default. Malformed JSON prints a stack trace and leaves the
     * set empty, which then counts as not dismissed today.
     */
    fun loadSuspendBanner() {
        AppScope.ioScope.launch {
            val existingRaw = SpUtils.readValue(30, "[]")
            val existing = HashSet<String>()
            try {
                val parser = Gson()
                val med: Set<String>? = parser.fromJson(existingRaw, object : TypeToken<Set<String>>() {
                }.type)
                if (med != null) {
                    existing.addAll(med)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            suspendBannerDates = existing
            if (suspendBannerDates.contains(getTodayString())) {
                suspendBannerShown = true
                AppScope.mainScope().launch { setSuspendBannerVisible(true) }
            } else {
                // Not dismissed today, so a dismissal of an earlier day no longer hides it.
                suspendBannerShown = false
                val ctx = activity
                // The ad position for this banner is requested only when the banner was not
                // dismissed today.
                BannerAdUtil.getAdData(ctx, "1005")
            }
        }
        // Registered at once, before the IO read finishes. A click marks the banner dismissed and
        // keeps today under key 30 (LocationPermissionClickListener kind 1).
        binding2?.iconFifth?.setOnClickListener(LocationPermissionClickListener(this, 1))
    }

    /**
     * Returns today's date as the eight-digit yyyyMMdd string, the same form stored in the
     * dismissal set.
     */
    fun getTodayString(): String {
        return todayDateString
    }

    /**
     * Requests two ad positions for the top of the page, called from onViewCreated and from each
     * init.
     */
    fun loadTopAds() {
        val ctx = activity
        BannerAdUtil.getAdData(ctx, "1002")
        BannerAdUtil.getAdData(ctx, "1012")
    }

    /**
     * Built on the main scope. A type matching neither branch shows a dialog with only the title.
     * "pre_permission" cannot be cancelled, and its confirm button goes to DialogActionListener
     * kind 0.
     */
    fun showCommonDialog(v: View, type: String) {
        AppScope.mainScope().launch {
            val builder = MessageDialogBuilder(v.context)
            builder.setTitle(R.string.confirm_to_cancel)
            when (type) {
                "go_location_setting" -> {
                    builder.setMessageRes(R.string.app_name)
                    builder.setNegativeButton(R.string.go_open_location_permission, null)
                    builder.setPositiveButton(R.string.go_to_open) { _, _ -> }
                }
                "pre_permission" -> {
                    builder.setMessageRes(R.string.request_permission)
                    builder.setPositiveButton(R.string.confirm, DialogActionListener(this@HomePage, 0))
                    builder.setNegativeButton(R.string.cancel) { _, _ -> }
                    builder.setCancelable(false)
                }
            }
            builder.show()
        }
    }

    /**
     * Used as sourcePage in every analytics event sent from this page.
     */
    override fun getPageName(): String = "\u9996\u9875"
}
