/*
 * Shows ad banners and records analytics for them. getAdData fetches the ads for a position code
 * on AppScope.scope and posts an AdDealResult to adDataLiveData on the main scope. showBanner
 * binds a list to a Banner and reports an exposure for the first ad right away, then for each page
 * as it is selected. reportAdClick opens the ad's redirect value and sends a click event. The
 * position code picks the module label and a page detail value read from static fields of
 * HomePage, CategoryTabFragment, PayResultActivity, MineFragment or ShopActivity, and the
 * shown-code lists in this singleton keep already reported content codes from being reported
 * again.
 */
package app.ads

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.api.NetworkProvider
import app.dispatch.CategoryTabFragment
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.pay.online.PayResultActivity
import com.melroto.mro.data.AdInfo
import app.detail.BannerClickListener
import app.home.main.AdBannerAdapter
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.main.HomePage
import kotlinx.coroutines.launch
import app.callbacks.MineFragment
import ad.AdDealResult
import app.scope.AppScope
import app.ui.DensityUtil

object BannerAdUtil {
    /**
     * One LiveData carries results for every position, so observers must compare the positionCode
     * inside AdDealResult to find their own, and a newer result for any position replaces the
     * previous value.
     */
    val adDataLiveData = MutableLiveData<AdDealResult>()
    /**
     * These lists hold the ad content codes already reported as shown; showBanner checks them
     * before each exposure and only ever adds to them, and nothing in this object clears them, so
     * they last as long as the process.
     */
    val homeSpecialShownCodes = ArrayList<String>()
    val categoryShownCodes = ArrayList<String>()
    val personalCenterShownCodes = ArrayList<String>()
    val payResultShownCodes = ArrayList<String>()

    /**
     * Binds list to banner and wires exposure and click tracking for positionCode; extra is passed
     * to the tracker only by the 1008 branch, and list may be null, in which case data is still
     * set but no exposure is sent.
     */
    fun showBanner(activity: Activity?, 
                   positionCode: String, 
                   banner: Banner<AdInfo, BannerAdapter<AdInfo, *>>, 
                   list: List<AdInfo>? = null, 
                   extra: String? ="") {
        // Nothing is bound when the activity is null, finishing or destroyed, so a late result for
        // a closed screen never touches its views.
        if(activity == null || activity.isFinishing || activity.isDestroyed) return
        // An adapter already on the banner is kept, so a repeated call only replaces the data and
        // indicator.
        if(banner.adapter == null) {
            banner.setAdapter(AdBannerAdapter())
        }
        banner.setDatas(list)
        banner.setIndicator(CircleIndicator(activity))
        // The selected indicator width is 5 dp converted to pixels for the current screen density.
        banner.setIndicatorSelectedWidth(DensityUtil.dpToPx(5))
        // Only 1004, 1008, 1009, 1010 and 1011 get exposure tracking; any other code still gets
        // data, indicator and the click listener below.
        when(positionCode) {
            "1004" -> {
                // The first ad is reported as soon as data is bound, always with position "1",
                // because it is on screen before any page change happens; the tracking runs on
                // AppScope.scope rather than the caller's thread.
                AppScope.scope.launch{
                    try {
                        if(!list.isNullOrEmpty()) {
                            list.firstOrNull()?.apply {
                                // Deduplication by content code: if the first ad's code is already
                                // in the list, no event is sent, so rebinding the same banner does
                                // not report it twice.
                                if(!homeSpecialShownCodes.contains(this.adsContentCode)) {
                                    homeSpecialShownCodes.add(this.adsContentCode)
                                    // Arguments in order: module label, 1-based position as a
                                    // string, content name, page detail, then position name,
                                    // position code and redirect value in their fixed slots, with
                                    // the unused slots null.
                                    AnalyticsTracker.trackViewModule(
                                                    "首页专区广告", 
                                                    "1", 
                                                    this.adsContentName, 
                                                    HomePage.sourcePage, 
                                                    null, 
                                                    null, 
                                                    this.adsPositionName, 
                                                    null,
                                                    null, 
                                                    this.adsPositionCode, 
                                                    this.appRedirectValue, 
                                                    null)
                                }
                            }
                        }
                    }catch (e: Exception){}
                }
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {}

                    // position is the 0-based page index and is reported as position + 1, so page
                    // 0 gives "1" and page 2 gives "3"; the ad is looked up in the same list
                    // captured by this call.
                    override fun onPageSelected(position: Int) {
                        try {
                            AppScope.scope.launch {
                                // With a null list nothing is reported; otherwise the ad at the
                                // selected page goes through the same content-code check as the
                                // first ad.
                                list?.get(position)?.apply {
                                    if(!homeSpecialShownCodes.contains(this.adsContentCode)) {
                                        homeSpecialShownCodes.add(this.adsContentCode)
                                        AnalyticsTracker.trackViewModule(
                                            "首页专区广告", 
                                            "${position + 1}", 
                                            this.adsContentName, 
                                            HomePage.sourcePage, 
                                            null, 
                                            null, 
                                            this.adsPositionName, 
                                            null,
                                            null, 
                                            this.adsPositionCode, 
                                            this.appRedirectValue, 
                                            null)
                                    }
                                }
                            }
                        }catch (e: Exception){}
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
            "1008" -> {
                // Same flow as 1004, but the page detail is CategoryTabFragment.lastTabTitle as
                // read when the coroutine runs, and extra fills the last argument.
                AppScope.scope.launch{
                    try {
                        if(!list.isNullOrEmpty()) {
                            list.firstOrNull()?.apply {
                                if(!categoryShownCodes.contains(this.adsContentCode)) {
                                    categoryShownCodes.add(this.adsContentCode)
                                    AnalyticsTracker.trackViewModule(
                                        "分类页广告位", 
                                        "1", 
                                        this.adsContentName, 
                                        CategoryTabFragment.lastTabTitle, 
                                        null, 
                                        null, 
                                        this.adsPositionName, 
                                        null,
                                        null, 
                                        this.adsPositionCode, 
                                        this.appRedirectValue, 
                                        extra)
                                }
                            }
                        }
                    }catch (e: Exception){}
                }
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {}

                    // The try sits inside the coroutine here, so a failure while looking up or
                    // reporting the page is caught and ignored rather than escaping the launched
                    // job.
                    override fun onPageSelected(position: Int) {
                        AppScope.scope.launch {
                            try {
                                list?.get(position)?.apply {
                                    if(!categoryShownCodes.contains(this.adsContentCode)) {
                                        categoryShownCodes.add(this.adsContentCode)
                                        AnalyticsTracker.trackViewModule(
                                            "分类页广告位", 
                                            "${position + 1}", 
                                            this.adsContentName, 
                                            CategoryTabFragment.lastTabTitle, 
                                            null, 
                                            null, 
                                            this.adsPositionName, 
                                            null,
                                            null, 
                                            this.adsPositionCode, 
                                            this.appRedirectValue, 
                                            extra)
                                    }
                                }
                            }catch (e: Exception){}
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
            "1009" -> {
                // Same flow with PayResultActivity.currentOrderNo as the page detail; exceptions
                // are printed instead of silently dropped.
                AppScope.scope.launch {
                    try {
                        if(!list.isNullOrEmpty()) {
                            list.firstOrNull()?.apply {
                                if(!payResultShownCodes.contains(this.adsContentCode)) {
                                    payResultShownCodes.add(this.adsContentCode)
                                    AnalyticsTracker.trackViewModule(
                                        "支付结果banner", 
                                        "1", 
                                        this.adsContentName, 
                                        PayResultActivity.currentOrderNo, 
                                        null, 
                                        null, 
                                        this.adsPositionName, 
                                        null,
                                        null, 
                                        this.adsPositionCode, 
                                        this.appRedirectValue, 
                                        null)
                                }
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {}

                    // Reports each newly selected page of this banner once per content code, with
                    // the 1-based page number as the position.
                    override fun onPageSelected(position: Int) {
                        AppScope.scope.launch {
                            try {
                                list?.get(position)?.apply {
                                    if(!payResultShownCodes.contains(this.adsContentCode)) {
                                        payResultShownCodes.add(this.adsContentCode)
                                        AnalyticsTracker.trackViewModule(
                                            "支付结果banner", 
                                            "${position + 1}", 
                                            this.adsContentName, 
                                            PayResultActivity.currentOrderNo, 
                                            null, 
                                            null, 
                                            this.adsPositionName, 
                                            null,
                                            null, 
                                            this.adsPositionCode, 
                                            this.appRedirectValue, 
                                            null)
                                    }
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
            "1010" -> {
                // Same flow with MineFragment.pageTag as the page detail and
                // personalCenterShownCodes for deduplication.
                AppScope.scope.launch {
                    try {
                        if(!list.isNullOrEmpty()) {
                            list.firstOrNull()?.apply {
                                if(!personalCenterShownCodes.contains(this.adsContentCode)) {
                                    personalCenterShownCodes.add(this.adsContentCode)
                                    AnalyticsTracker.trackViewModule(
                                        "个人中心banner", 
                                        "1", 
                                        this.adsContentName, 
                                        MineFragment.pageTag, 
                                        null, 
                                        null, 
                                        this.adsPositionName, 
                                        null,
                                        null, 
                                        this.adsPositionCode, 
                                        this.appRedirectValue, 
                                        null)
                                }
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {}

                    // Page selections go through the same check against personalCenterShownCodes,
                    // so a content code seen on any earlier page or earlier bind is skipped.
                    override fun onPageSelected(position: Int) {
                        AppScope.scope.launch {
                            try {
                                list?.get(position)?.apply {
                                    if(!personalCenterShownCodes.contains(this.adsContentCode)) {
                                        personalCenterShownCodes.add(this.adsContentCode)
                                        AnalyticsTracker.trackViewModule(
                                            "个人中心banner", 
                                            "${position + 1}", 
                                            this.adsContentName, 
                                            MineFragment.pageTag, 
                                            null, 
                                            null, 
                                            this.adsPositionName, 
                                            null,
                                            null, 
                                            this.adsPositionCode, 
                                            this.appRedirectValue, 
                                            null)
                                    }
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
            "1011" -> {
                // Same flow with ShopActivity.currentPageTitle as the page detail.
                AppScope.scope.launch {
                    try {
                        if(!list.isNullOrEmpty()) {
                            list.firstOrNull()?.apply {
                                if(!payResultShownCodes.contains(this.adsContentCode)) {
                                    payResultShownCodes.add(this.adsContentCode)
                                    AnalyticsTracker.trackViewModule(
                                        "店铺首页轮播", 
                                        "1", 
                                        this.adsContentName, 
                                        ShopActivity.currentPageTitle, 
                                        null, 
                                        null, 
                                        this.adsPositionName, 
                                        null,
                                        null, 
                                        this.adsPositionCode, 
                                        this.appRedirectValue, 
                                        null)
                                }
                            }
                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
                banner.addOnPageChangeListener(object : OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {}

                    // Each selected page reports its own ad with position + 1 and the current shop
                    // page title as the detail value.
                    override fun onPageSelected(position: Int) {
                        AppScope.scope.launch {
                            try {
                                list?.get(position)?.apply {
                                    if(!payResultShownCodes.contains(this.adsContentCode)) {
                                        payResultShownCodes.add(this.adsContentCode)
                                        AnalyticsTracker.trackViewModule(
                                            "店铺首页轮播", 
                                            "${position + 1}", 
                                            this.adsContentName, 
                                            ShopActivity.currentPageTitle, 
                                            null, 
                                            null, 
                                            this.adsPositionName, 
                                            null,
                                            null, 
                                            this.adsPositionCode, 
                                            this.appRedirectValue, 
                                            null)
                                    }
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}

                })
            }
        }
        // Click handling is given to a BannerClickListener built from the activity, this position
        // code and 1, and is set for every position code, including those without exposure
        // tracking.
        banner.setOnBannerListener(
            BannerClickListener(
                activity, 
                positionCode, 
                1
            ) as com.youth.banner.listener.OnBannerListener<AdInfo>
        )
    }

    /**
     * Requests the ads for a position in the background and returns at once; the result only
     * arrives through adDataLiveData, and categoryTemplateCode and firstCategoryCode default to
     * empty strings when not given.
     */
    fun getAdData(activity: Activity?, 
                  positionCode: String, 
                  categoryTemplateCode: String = "", 
                  firstCategoryCode: String = "") {
        AppScope.scope.launch {
            try {
                // queryAds is called from inside the coroutine, so the request runs on
                // AppScope.scope and not on the caller's thread.
                val call =
                    NetworkProvider.toolApi.queryAds(
                        positionCode,
                        categoryTemplateCode,
                        firstCategoryCode
                    )
                // Only a 200 status with a non-null body whose code is 0 counts as success; any
                // other status, a null body, a non-zero code or an exception ends with no LiveData
                // update, so observers cannot tell a failure from a slow response.
                if (call.code() == 200) {
                    val resp = call.body()
                    if (resp != null && resp.code == 0) {
                        val resp1 = call.body()
                        // The data field is cast to a nullable ArrayList, so a success without
                        // data is posted with a null list, which showBanner then binds as empty.
                        val list = resp1?.data as ArrayList<AdInfo>?
                        if(activity == null || activity.isFinishing || activity.isDestroyed) return@launch
                        // The LiveData value is set on the main scope because setValue must run on
                        // the main thread.
                        AppScope.mainScope().launch {
                            adDataLiveData.value = AdDealResult(positionCode, list)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Handles a click on an ad: it opens the ad's redirect value first, then sends the click
     * event; position is the 0-based page index, so position 0 is reported as module position 1.
     */
    fun reportAdClick(activity: Activity?, position: Int, positionCode: String, info: AdInfo) {
        RedirectRouter.processSchemeUrl(activity, info.appRedirectValue)
        val modulePosition = position + 1
        val adContentName = info.adsContentName
        val adPositionName = info.adsPositionName
        val adPositionCode = info.adsPositionCode
        val moduleName: String
        val detailModuleName: String
        // Maps the position code to a module label and a page detail value read at click time;
        // 1002, 1003 and 1005 are handled here even though showBanner sends no exposure for them.
        when(positionCode) {
            "1002" -> {//首页左上角广告
                detailModuleName = HomePage.sourcePage
                moduleName = "首页左上角广告"
            }
            "1003" -> {//首页轮播大图
                detailModuleName = HomePage.sourcePage
                moduleName = "首页轮播大图"
            }
            "1005" -> {//首页右侧浮窗
                detailModuleName = HomePage.sourcePage
                moduleName = "首页右侧浮窗"
            }
            "1004" -> {//首页专区广告
                detailModuleName = HomePage.sourcePage
                moduleName = "首页专区广告"
            }
            "1008" -> {//商品分类
                detailModuleName = CategoryTabFragment.lastTabTitle
                moduleName = "分类页广告位"
            }
            
            "1009" -> {//支付结果banner
                detailModuleName = PayResultActivity.currentOrderNo
                moduleName = "支付结果banner"
            }
            "1010" -> {//个人中心banner
                detailModuleName = MineFragment.pageTag
                moduleName = "个人中心banner"
            }
            "1011" -> {//店铺首页轮播
                detailModuleName = ShopActivity.currentPageTitle
                moduleName = "店铺首页轮播"
            }
            else -> {
                moduleName = ""
                detailModuleName = ""
            }
        }
        // Arguments in order: module label, content name, redirect value, 1-based position, page
        // detail, then position name and position code in their fixed slots, with the unused slots
        // null.
        AnalyticsTracker.trackClientModuleClick(
            moduleName,
            adContentName,
            info.appRedirectValue,
            modulePosition,
            detailModuleName,
            null,
            null,
            adPositionName,
            adPositionCode,
            null,
            null
        )

    }
}
