/*
 * Hosts the coupon center: a ViewPager2 of CouponCenterListFragment pages under a collapsing app
 * bar, with tabs and a popup header. onCreate observes the view model's coupon and header
 * LiveData, attaches click, scroll, popup and tab listeners, and then calls loadCoupons to start
 * loading. CouponPagerAdapter builds one fragment per CouponCenterPage up front and reloads a page
 * from its first batch whenever that page is bound. AppBarOffsetListener reduces raw offsets to
 * three states and reports only the changes between them.
 */
package com.melroto.mro.app.home.mine

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import app.callbacks.CouponCenterListFragment
import app.callbacks.CouponCenterScrollListener
import app.callbacks.CouponTabSelectedListener
import app.callbacks.GridPopupListener
import app.callbacks.GridPopupWindow
import app.click.TargetClickListener
import app.click.ViewClickRouter
import app.databinding.HomeFragmentBinding
import app.home.main.AnalyticsTracker
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.viewmodel.couponCenterMessageShowCoroutine
import app.viewmodel.CouponCenterViewModel
import com.google.android.material.appbar.AppBarLayout
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.CouponCenterPage
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CouponCenterActivity : BaseActivity() {
    companion object {
        @JvmField
        var lastPageName: String = ""
    }

    /**
     * The first access inflates activity_coupon_center and makes it the content view, so it has to
     * come after super.onCreate.
     */
    val binding: HomeFragmentBinding by lazy {
        DataBindingUtil.setContentView<HomeFragmentBinding>(this, R.layout.activity_coupon_center)
    }

    /**
     * 显示头
     */
    val headerView by lazy {
        GridPopupWindow(this@CouponCenterActivity)
    }

    val viewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this)[CouponCenterViewModel::class.java] }

    //标签列表
    var pages = mutableListOf<CouponCenterPage>()
    //标签适配器
    var pagerAdapter: CouponPagerAdapter? = null

    var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lastPageName = pageId

        binding.apply {
            // With state saving turned off, the pager's pages are not restored from saved state
            // when the activity is recreated.
            viewPager.isSaveEnabled = false
        }

        //监听优惠券列表
        viewModel.apply {
            couponLiveData.observe(this@CouponCenterActivity, CallbackObserver(this@CouponCenterActivity, 12))

            headLiveData.observe(this@CouponCenterActivity, ChangeObserver(this@CouponCenterActivity, 16))
        }

        //初始化头部
        binding.apply {
            backgroundImage.setOnClickListener(TargetClickListener(this@CouponCenterActivity, 24))

            leftLayout.setOnClickListener(ViewClickRouter(this@CouponCenterActivity, 10))

            appBar.apply {
                addOnOffsetChangedListener(CouponCenterScrollListener(this@CouponCenterActivity))
            }
        }

        headerView.listener = GridPopupListener(this@CouponCenterActivity)

        binding.tabLayout.addOnTabSelectedListener(CouponTabSelectedListener(this@CouponCenterActivity))

        //加载券数据
        loadCoupons()

        AnalyticsTracker.trackClientView(
            pageType = "领券中心",
            pageName = "领券中心",
            pageId = lastPageName
        )
    }


    /**
     * 获取优惠券列表
     */
    fun loadCoupons() {
        // The work runs on viewModelScope, so it is cancelled when the view model is cleared. It
        // runs on Dispatchers.IO, which keeps it off the main thread.
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO) { model.couponCenterMessageShowCoroutine() }
    }

    /**
     * 自定义FragmentStateAdapter，实现非懒加载
     */
    class CouponPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        titleList: List<CouponCenterPage>,
    ) : FragmentStateAdapter(fm, lifecycle) {

        private var pages: List<CouponCenterPage> = emptyList()
        private var multiPage = 0
        private val fragments = ArrayList<CouponCenterListFragment>()
        private val itemIds = ArrayList<Long>()

        init {
            pages = titleList
            // One page gives 0 and two or more pages give 1. For example, three pages give 1, and
            // every fragment receives that same flag.
            multiPage = if (pages.size > 1) 1 else 0 //是否多页
            pages.forEach { item ->
                itemIds.add(item.hashCode().toLong())
                fragments.add(CouponCenterListFragment.newInstance(
                    item.pageCode,
                    item.activityCode,
                    item.subActivityCode,
                    multiPage))
            }
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the instance built in init instead of creating a new one.
            return fragments[position]
        }

        override fun getItemCount(): Int = pages.size

        override fun getItemId(position: Int): Long {
            return itemIds[position]
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // After the base binding, the fragment at this position is reset and reloaded. It gets
            // the page's codes, with null codes turned into empty strings, an emptied list and
            // page number 1. It then asks its view model to load, and viewModel?. skips the load
            // while the view model is null. As a result, each rebind reloads the page from its
            // first batch.
            super.onBindViewHolder(holder, position, payloads)

            //刷新页签处理
            fragments[position].apply {
                val page = pages[position]
                val pageCode: String = page.pageCode ?: ""
                val subCode: String = page.subActivityCode ?: ""
                val type = multiPage
                pageCode.also { this.pageCode = it }
                subCode.also { this.subActivityCode = it }
                type.also { this.multiPage = it }
                adapter.items.clear()
                pageNumber = 1
                viewModel?.loadCouponPage(pageNumber, pageCode, subCode, type)
            }
        }
    }

    /**
     * 根据偏移量判断 AppBarLayout 的状态（1 展开，2 折叠，3 中间），状态变化时回调 onStateChanged()
     */
    abstract class AppBarOffsetListener: AppBarLayout.OnOffsetChangedListener {
        /**
         * Starts at 3, so a first callback at offset 0 or at full collapse already counts as a
         * change.
         */
        var state = 3

        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            val newState = when {
                verticalOffset == 0 -> 1
                // abs compares the size of the offset with the scroll range. For example, with
                // totalScrollRange 300, offset 0 gives 1, -120 gives 3 and -300 gives 2.
                abs(verticalOffset) >= appBarLayout.totalScrollRange -> 2
                else -> 3
            }

            // The callback fires only when the new state differs from the previous one. It
            // receives the new state before state is updated.
            if (state != newState) {
                onStateChanged(appBarLayout, newState)
            }
            state = newState
        }

        abstract fun onStateChanged(appBarLayout: AppBarLayout, newState: Int)
    }

    override fun getScreenName(): String = "领券中心"

}
