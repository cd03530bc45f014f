/*
 * Feeds a home-screen RecyclerView with seven fixed rows followed by one row per product: sub-tab
 * header, top banner, guidance grid, announcements, hot zone, storeys and recommendation tabs. The
 * owner fills headData, the lists, activity, viewModel and lifecycleOwner before binding, and
 * while headData is null the list shows nothing. Each fixed position equals its view type, so
 * getItemViewType returns the position itself and products are read at position minus viewTypeNum.
 * Selecting a recommendation tab stores the index in selectedTab and the HomeViewModel and starts
 * new fetches. The header and banner containers are kept so that a backgroundColor change repaints
 * them without a rebind.
 */
package app.home.main

import com.melroto.mro.app.home.main.HomePage

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.category2.MultiClickListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.BannerAdUtil
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.AnnouncementBinding
import app.databinding.BannerBinding
import app.databinding.ItemTabMainHotZoneTypeBinding
import app.databinding.ConstraintRecyclerBinding
import app.databinding.IndicatorListBinding
import app.databinding.ItemTabMainRecommendItemBinding
import app.databinding.ItemTabMainItemTypeBinding
import app.databinding.ViewModelListBinding
import app.ui.DensityUtil
import app.widget.ScrollIndicatorListener
import app.viewmodel.HomeViewModel
import com.google.android.material.tabs.TabLayout
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.melroto.mro.R
import com.melroto.mro.app.home.main.TreatedMainHotData
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.MainHeadData
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.RecommendData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.HotZoneFetchCoroutine

class MainHomeAdapter : BaseListAdapter() {

    /**
     * Needed by the banner row: if it is null, binding that row stops after sizing the container
     * and never sets up the carousel.
     */
    var activity: Activity? = null

    var viewModel: HomeViewModel? = null
    /**
     * Read when the hot-zone holder is created, so it must be assigned before that row is first
     * laid out; an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Set to true whenever the user picks a different recommendation tab; nothing here resets it,
     * so readers must clear it themselves.
     */
    var tabChanged = false
    var headData: MainHeadData? = null
    /**
     * Index into recommendList of the selected tab, kept in step with viewModel.selectedIndex by
     * the tab listener.
     */
    var selectedTab: Int = 0

    /**
     * Taken from the last bound header and banner holders so the backgroundColor setter can
     * repaint them directly.
     */
    var subTabContainer: ConstraintLayout? = null
    var gradientContainer: FrameLayout? = null

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so only valid
     * color strings may be assigned; createGradient itself returns null instead of throwing.
     */
    var backgroundColor: String = "#ff6720"
        set(value) {
            field = value
            subTabContainer?.setBackgroundColor(Color.parseColor(value))
            gradientContainer?.background = createGradient(value)
        }
    /**
     * Width in pixels handed to the banner indicator for its selected dot.
     */
    val indicatorWidth = DensityUtil.dp(5)

    @JvmField
    var recommendList: List<RecommendData> = emptyList()

    @JvmField
    var bannerList: List<AdInfo> = emptyList()

    /**
     * Ads for the carousel inside the hot-zone row; an empty list hides that carousel.
     */
    var hotBannerList: List<AdInfo> = emptyList()

    private var subTabAdapter = SubTabAdapter()

    /**
     * Content codes of top-banner ads already reported, so that rebinding the banner row does not
     * report the same first ad again.
     */
    val trackedAdCodes = ArrayList<String>()

    @JvmField
    var treatedHotList: List<TreatedMainHotData> = emptyList()

    /**
     * Products shown after the fixed rows; product i sits at adapter position viewTypeNum + i.
     */
    @JvmField
    val productList = ArrayList<ProductData>()

    var moduleClickListener: ItemClickListener? = null

    /**
     * View types 0 to 6 double as adapter positions, so their order here is the order of the rows
     * on screen.
     */
    companion object {
        private const val viewTypeHeader = 0x00
        private const val viewTypeBanner = 0x01
        private const val viewTypeComponent = 0x02
        private const val viewTypeAnnouncement = 0x03
        private const val viewTypeHotZone = 0x04
        private const val viewTypeStorey = 0x05
        private const val viewTypeCategoryTab = 0x06
        private const val viewTypeProduct = 0x07
        /**
         * Number of fixed rows before the products; it equals viewTypeProduct, and that value is
         * also the position of the first product.
         */
        private const val viewTypeNum = 0x07

    }

    /**
     * Example: headData present, 3 products and a non-empty recommendList give 7 + 3 = 10 rows;
     * with recommendList empty the count is 9.
     */
    override fun getItemCount() = when {
        headData == null -> 0
        recommendList.isEmpty() -> viewTypeNum + productList.size - 1
        else -> viewTypeNum + productList.size
    }

    /**
     * Returns null when the tab index is outside recommendList, for example while the list is
     * still empty.
     */
    fun selectedRecommend(): RecommendData? {
        return recommendList.getOrNull(selectedTab)
    }

    /**
     * A new StaggeredSpacingDecoration is added on every attach, built around this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(StaggeredSpacingDecoration(this))
    }

    /**
     * Color that the banner row last painted; it starts empty so the first bind always paints.
     */
    var lastBackgroundColor: String = ""

    /**
     * Positions 0 to 6 map to the fixed view types by value; every later position is a product.
     */
    override fun getItemViewType(position: Int) = when {
        position < viewTypeNum -> position
        else -> viewTypeProduct
    }

    /**
     * Every view type except products is passed through setFullSpan; an unknown type fails with
     * IllegalStateException from error().
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            viewTypeHeader -> HeaderViewHolder(
                ConstraintRecyclerBinding.inflate(inflater, parent, false).apply {
                    // RecyclerView.Adapter.setHasStableIds throws once observers are registered,
                    // so stable ids are only switched on while the shared sub-tab adapter is still
                    // unattached.
                    if (!subTabAdapter.hasObservers()) {
                        subTabAdapter.setHasStableIds(true)
                    }
                    content = subTabAdapter
                }
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeBanner -> BannerViewHolder(
                BannerBinding.inflate(inflater, parent, false)
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeComponent -> GuidanceViewHolder(
                IndicatorListBinding.inflate(inflater, parent, false)
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeAnnouncement -> AnnouncementViewHolder(
                AnnouncementBinding.inflate(inflater, parent, false)
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeHotZone -> HotViewHolder(
                ItemTabMainHotZoneTypeBinding.inflate(inflater, parent, false),
                lifecycleOwner
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeStorey -> StoreyViewHolder(
                ViewModelListBinding.inflate(inflater, parent, false),
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeCategoryTab -> TabViewHolder(
                ItemTabMainItemTypeBinding.inflate(inflater, parent, false).apply {
                    // Hands the view model to the tab layout binding before the selection listener
                    // is registered.
                    setTabItem(viewModel)
                    tabLayout.addOnTabSelectedListener(object :
                        TabLayout.OnTabSelectedListener {
                        // A newly selected tab is drawn at 16sp and bold; the rest of the method
                        // runs only when the tab is not null.
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            updateTabStyle(tab, 16f, true)
                            tab?.let {
                                if (it.position != selectedTab) {
                                    selectedTab = it.position
                                    tabChanged = true
                                }
                                // The view model is only updated and refetched when its index
                                // differs, so re-selecting the stored index starts no new
                                // requests.
                                viewModel?.let { vm ->
                                    if (vm.selectedIndex != selectedTab) {
                                        vm.selectedIndex = selectedTab
                                        vm.badgeCount.value = selectedTab
                                        // The offset goes back to 0 before both fetches start, and
                                        // the hot-zone fetch runs in viewModelScope so it ends
                                        // with the view model.
                                        vm.nextOffset = 0
                                        vm.viewModelScope.launch { HotZoneFetchCoroutine(vm).fetchHotZone() }
                                        vm.fetchRecommendPageData()
                                    }
                                }
                            }
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            // A tab that loses selection goes back to the 14sp, normal-weight
                            // style it was created with.
                            updateTabStyle(tab, 14f, false)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                }
            ).also { app.ui.ViewUtils.setFullSpan(it) }

            viewTypeProduct -> ProductViewHolder(
                ItemTabMainRecommendItemBinding.inflate(inflater, parent, false)
            )

            else -> error("invalid view type")
        }
    }


    /**
     * Only tabs whose custom view is a TextView are styled; size is converted by DensityUtil.sp
     * and set in pixels, bold dark text for the selected tab and normal lighter text otherwise.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, size: Float, isSelect: Boolean) {
        tab?.customView?.let { view ->
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp(size))
                if (isSelect) {
                    view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    view.setTextColor(
                        view.context.resources.getColor(
                            R.color.color323232
                        )
                    )
                } else {
                    view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    view.setTextColor(
                        view.context.resources.getColor(
                            R.color.color595959
                        )
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is HeaderViewHolder -> {
                // With no sub-homepage list the header row is left as it is.
                val subList = headData?.subHomepageList ?: return
                subTabAdapter.items = subList
                subTabAdapter.notifyDataSetChanged()
                subTabContainer = holder.binding.container

                // Only the banner branch updates lastBackgroundColor, so the header is repainted
                // only while the banner has not yet caught up with the current color.
                if (lastBackgroundColor != backgroundColor) {
                    holder.binding.container.setBackgroundColor(Color.parseColor(backgroundColor))
                }


                //判断二级分类是否大于1
                if (subList.size > 1) {
                    // Heights of 0 or below, which include WRAP_CONTENT (-2) and MATCH_PARENT
                    // (-1), are never rewritten; a positive height becomes 36dp for more than one
                    // entry and 0 otherwise.
                    if (holder.binding.container.layoutParams.height > 0) {
                        holder.binding.container.layoutParams.height = DensityUtil.dp(36)
                    }
                } else {
                    if (holder.binding.container.layoutParams.height > 0) {
                        holder.binding.container.layoutParams.height = DensityUtil.dp(0)
                    }
                }
                // Content holds the same subTabAdapter set in onCreateViewHolder, so that adapter
                // receives the list again.
                holder.binding.content?.let {
                    it.items = subList
                    it.notifyDataSetChanged()
                }


                // The image opens the shared all-categories entry listener.
                holder.binding.image.setOnClickListener(QuickEntryClickListener.allCategories)

            }

            is BannerViewHolder -> {
                // Painting the gradient and recording the color happen together, so an unchanged
                // color skips building a new drawable.
                if (lastBackgroundColor != backgroundColor) {
                    holder.binding.container.background = createGradient(backgroundColor)
                    lastBackgroundColor = backgroundColor
                }

                gradientContainer = holder.binding.container

                //如果没有数据，顶部轮播图隐藏
                if (bannerList.isNullOrEmpty()) {
                    // Collapses the row: a positive height drops to 0 and the view is removed from
                    // layout.
                    if (holder.binding.container.layoutParams.height > 0) {
                        holder.binding.container.layoutParams.height = DensityUtil.dp(0)
                    }
                    holder.binding.container.visibility = View.GONE
                } else {
                    // 宽高比304：702 计算动态高度
                    val itemHeight =
                        304 * (DensityUtil.screenWidth() - DensityUtil.dp(24)) / 702

                    // Integer math, e.g. screen 1080px and dp(24) = 72px give 304 * 1008 / 702 =
                    // 436px; the params are only written when that differs.
                    if (holder.binding.container.layoutParams.height != itemHeight) {
                        holder.binding.container.layoutParams.height = itemHeight
                    }
                    holder.binding.container.visibility = View.VISIBLE
                }
                // The carousel needs an Activity for its listeners, so without one nothing below
                // runs.
                val ac = activity ?: return
                val list = bannerList
                holder.binding.bannerView.apply {
                    if (adapter == null) {
                        setAdapter(HomeAdBannerAdapter())
                    }
                    // A page listener is added on each bind and is given this adapter along with
                    // the current list.
                    addOnPageChangeListener(BannerPageListener(ac, list, this@MainHomeAdapter))
                    if (list.isNullOrEmpty().not()) {
                        val adInfo = list.firstOrNull()
                        // Only the first ad is reported here, once per content code across all
                        // rebinds.
                        if (adInfo != null && !trackedAdCodes.contains(adInfo.adsContentCode)) {
                            trackedAdCodes.add(adInfo.adsContentCode)
                            AnalyticsTracker.trackViewModule(
                                "首页轮播大图",
                                "1",
                                adInfo.adsContentName,
                                HomePage.sourcePage,
                                adsPositionName = adInfo.adsPositionName,
                                adsPositionCode = adInfo.adsPositionCode,
                                adsJumpLink = adInfo.appRedirectValue
                            )
                        }
                    }

                    setDatas(list)
                    val indicator = CircleIndicator(context)
                    setIndicator(indicator)
                    setIndicatorSelectedWidth(indicatorWidth)
                    // The holder's context is cast to LifecycleOwner, so this row must be inflated
                    // from a lifecycle-owning context or the cast throws ClassCastException.
                    addBannerLifecycleObserver(context as LifecycleOwner)
                    setOnBannerListener(BannerClickListener(ac, "1003"))
                }


            }

            is GuidanceViewHolder -> {
                // With no guidance components the row is left as it was last bound.
                val components = headData?.guidance?.componentInfoList ?: return
                val layoutManager = holder.binding.rvGuidance.layoutManager as GridLayoutManager

                // Example: 12 components give 2 rows in the grid, 9 or fewer give 1.
                if (components.size > 9) {
                    layoutManager.spanCount = 2
                } else {
                    layoutManager.spanCount = 1
                }

                // The holder sets a horizontal grid, so the else branch applies: the indicator
                // shows only above 10 components, e.g. 12 shows it and 8 hides it.
                if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                    if (components.size <= 5) {
                        holder.binding.indicator.visibility = View.GONE
                    } else {
                        holder.binding.indicator.visibility = View.VISIBLE
                    }
                } else {
                    if (components.size <= 10) {
                        holder.binding.indicator.visibility = View.GONE
                    } else {
                        holder.binding.indicator.visibility = View.VISIBLE
                    }
                }

                holder.binding.item?.let {
                    it.components = components
                    it.notifyDataSetChanged()
                }


                // The indicator follows the guidance list, and each bind registers another scroll
                // listener on it.
                holder.binding.indicator.apply {
                    recyclerView = holder.binding.rvGuidance
                    holder.binding.rvGuidance.addOnScrollListener(ScrollIndicatorListener(this))
                }
            }

            is AnnouncementViewHolder -> {

                // A null or empty list hides the row; a positive height is reset to 10dp, which is
                // not seen while the row is GONE.
                if (headData?.announcementList.isNullOrEmpty()) {
                    if (holder.binding.container.layoutParams.height > 0) {
                        holder.binding.container.layoutParams.height = DensityUtil.dp(10)
                    }
                    holder.binding.container.visibility = View.GONE
                } else {

                    // A row collapsed to height 0 gets 40dp back before it is shown again.
                    if (holder.binding.container.layoutParams.height == 0) {
                        holder.binding.container.layoutParams.height = DensityUtil.dp(40)
                        holder.binding.container.visibility = View.VISIBLE
                    }
                    holder.binding.container.visibility = View.VISIBLE
                }

                headData?.run {
                    holder.binding.switcher.list = announcementList
                    // Clicks on the switcher go to a MultiClickListener built from the head data,
                    // this holder and the value 4.
                    holder.binding.switcher.setOnClickListener(MultiClickListener(this, holder, 4))
                }
            }

            is HotViewHolder -> {
                // The hot-zone grid adapter comes from the holder's init, so it is present
                // whenever the binding keeps it.
                holder.binding.bannerData?.let {
                    it.items = treatedHotList
                    it.notifyDataSetChanged()
                }
                // The carousel is filled first, and its visibility is then set from whether
                // hotBannerList is empty.
                BannerAdUtil.showBanner(
                    activity,
                    "1004",
                    holder.binding.banner as Banner<AdInfo, BannerAdapter<AdInfo, *>>,
                    hotBannerList
                )
                if (hotBannerList.isNullOrEmpty()) {
                    holder.binding.banner.visibility = View.GONE
                } else {
                    holder.binding.banner.visibility = View.VISIBLE
                }
            }

            is StoreyViewHolder -> {
                // Storey data comes from headData, and the storey list adapter set in the holder's
                // init receives it.
                headData?.run {
                    holder.binding.viewModel?.let {
                        it.storeys = storeyList
                        it.notifyDataSetChanged()
                    }
                }
            }

            is TabViewHolder -> {
                // Tabs are added only on this holder's first bind, so later changes to
                // recommendList do not rebuild tabs on the same holder.
                if (!holder.bound) {
                    holder.bound = true
                    // More than 4 recommendations make the tab strip scrollable; up to 4 share the
                    // width in fixed mode.
                    if (recommendList.size > 4) {
                        holder.binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    } else {
                        holder.binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                    }
                    repeat(recommendList.size) {
                        val context = holder.binding.root.context
                        holder.binding.tabLayout.addTab(recommendList[it].let { recommend ->
                            holder.binding.tabLayout.newTab().also { tab ->
                                tab.customView = TextView(context).apply {
                                    setTextColor(resources.getColor(R.color.color595959))
                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp(14f))
                                    gravity = Gravity.CENTER
                                    text = recommend.title
                                }
                                // Each tab view gets a RecommendClickListener holding its index
                                // and recommendation.
                                tab.view.setOnClickListener(
                                    RecommendClickListener(it, recommend),
                                )
                            }
                        })
                    }
                }
            }

            is ProductViewHolder -> {
                // The first product sits at position viewTypeNum, so position 7 reads
                // productList[0].
                val product = productList[position - viewTypeNum]

                selectedRecommend()
                holder.binding.product = product
                holder.binding.labelView.setDataLabelList(product.skuLabelList)
                // The label view is hidden when the product has no labels.
                if (product.skuLabelList.isNullOrEmpty()) {
                    holder.binding.labelView.visibility = View.GONE
                } else {
                    holder.binding.labelView.visibility = View.VISIBLE
                }
                BindingAdapters.setSkuName(
                    holder.binding.titleView,
                    product.skuName,
                    product.skuLabelList,
                )
                // The strike price view is filled from the product's discard price.
                BindingAdapters.showStrikePrice(
                    holder.binding.strikePriceView,
                    product.discardPrice,
                )
            }
        }
    }

    /**
     * 创建垂直方向的渐变效果
     * @param colorStart 渐变起始颜色，如 "#FF5733"
     * @return GradientDrawable 实例或 null（如果输入无效）
     */
    fun createGradient(colorStart: String?): GradientDrawable? {
        // Null or empty input yields no drawable rather than an exception.
        if (colorStart.isNullOrEmpty()) return null

        // An unparsable color makes Color.parseColor throw, which the catch turns into null.
        return try {
            val gradientColors = intArrayOf(
                Color.parseColor(colorStart), // 起始颜色
                Color.parseColor("#ffffff")// 过渡颜色
            )

            // A new GradientDrawable runs top to bottom by default, so the given color sits at the
            // top and fades to white at the bottom.
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                colors = gradientColors
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
        } catch (e: Exception) {
            null
        }
    }

    class HeaderViewHolder(val binding: ConstraintRecyclerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Same value as viewTypeHeader in the adapter's own table.
             */
            const val viewType: Int = 0x00
        }
    }


    class BannerViewHolder(val binding: BannerBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GuidanceViewHolder(val binding: IndicatorListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The grid is built horizontal with one row; onBindViewHolder later sets the row count
         * from the component count.
         */
        init {
            binding.rvGuidance.layoutManager = GridLayoutManager(
                binding.rvGuidance.context,
                1,
            ).apply {
                spanCount = 1
                orientation = LinearLayoutManager.HORIZONTAL
            }
            binding.item = ComponentAdapter()
        }
    }

    class AnnouncementViewHolder(val binding: AnnouncementBinding) :
        RecyclerView.ViewHolder(binding.root)


    class HotViewHolder(val binding: ItemTabMainHotZoneTypeBinding, val lifecycleOwner: LifecycleOwner) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each hot-zone holder owns its own grid adapter, filled with treatedHotList on every
            // bind.
            binding.bannerData = HotZoneMainAdapter()
        }
    }

    class StoreyViewHolder(val binding: ViewModelListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Each storey holder owns its own storey adapter, filled from headData on bind.
            binding.viewModel = StoreyListAdapter()
        }
    }

    class TabViewHolder(val binding: ItemTabMainItemTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set after the first bind so that tabs are not added twice to the same TabLayout.
         */
        var bound = false
    }

    class ProductViewHolder(val binding: ItemTabMainRecommendItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
