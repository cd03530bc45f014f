/*
 * Shows coupons split into three status tabs (unused, used and expired) on a ViewPager2, and each
 * page is a CouponListFragment created with status 1, 2 or 3. onCreate binds the view model, sets
 * the adapter, attaches a TabLayoutMediator and replaces every tab's view with a styled TextView.
 * It then picks the start tab from the "type" extra and wires the back, tab-container and title
 * clicks. setTabTextScale lets other code resize a tab's text later.
 */
package com.melroto.mro.app.home.mine

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.CouponListFragment
import app.callbacks.CouponRuleDialog
import app.callbacks.CouponTabChangeListener
import app.callbacks.CouponTabConfigurator
import app.click.ActionClickListener
import app.click.TargetClickListener
import app.click.ViewClickRouter
import app.databinding.ActivityCouponListBinding
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import app.viewmodel.CouponListViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity

/**
 * 优惠券页面
 */
class CouponListActivity : BaseActivity() {
    companion object {
        @JvmField
        var lastPageName: String = ""

        @JvmStatic
        fun setTabTextScale(activity: CouponListActivity, tab: TabLayout.Tab?, scale: Float) {
            val customView = tab?.customView
            // Only tabs whose custom view is a TextView are resized, and a null tab or any other
            // view is left alone. The scale is a size in sp converted to pixels, such as the 16
            // and 14 used when the tabs are built.
            if (customView != null && customView is TextView) {
                customView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(scale))
            }
        }
    }

    val viewModel: CouponListViewModel by lazy { ViewModelProvider(this)[CouponListViewModel::class.java] }
    @JvmField
    val pageListener: CouponRuleDialog = CouponRuleDialog()
    val binding: ActivityCouponListBinding by lazy {
        DataBindingUtil.setContentView<ActivityCouponListBinding>(this, R.layout.activity_coupon_list)
    }

    //优惠券状态：未使用，已使用，已失效
    private var tabTitles = mutableListOf("未使用", "已使用", "已失效")

    private var couponType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setTabItem(viewModel)

        // Defaults to 1, the unused tab, when the intent or the extra is missing.
        couponType = intent?.getIntExtra("type", 1) ?: 1

        binding.viewPager.adapter = CouponTabPagerAdapter(supportFragmentManager, lifecycle, tabTitles)

        // The adapter must be set first, because attach fills the TabLayout with one tab per
        // adapter item. The styling loop below depends on those tabs already existing.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, CouponTabConfigurator.COUPON_LIST_TAB).attach()

        //样式处理
        binding.tabLayout.apply {
            // The range includes tabCount itself. getTabAt returns null for that index, so the
            // null check skips it and tabTitles is only indexed for real tabs.
            for (i in 0..this.tabCount) {
                val tab = this.getTabAt(i)
                if (tab != null) {
                    val tabTextView = TextView(this@CouponListActivity)
                    tabTextView.setTextColor(resources.getColor(R.color.LightBlack))
                    // The first tab starts at 16sp and the others at 14sp, which matches the first
                    // page that the pager shows by default.
                    if(i == 0) {
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(16f))
                    } else {
                        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.spToPx(14f))
                    }
                    tabTextView.gravity = Gravity.CENTER
                    tabTextView.text = tabTitles[i]
                    tab.customView = tabTextView
                }
            }

            addOnTabSelectedListener(CouponTabChangeListener(this@CouponListActivity))
        }

        // Status values 1, 2 and 3 map to tabs 0, 1 and 2, the same numbers that createFragment
        // passes to each page. Any other value stays on tab 0.
        when (couponType) {
            1 -> {
                binding.viewPager.setCurrentItem(0,false)
            }
            2 -> {
                binding.viewPager.setCurrentItem(1,false)
            }
            3 -> {
                binding.viewPager.setCurrentItem(2,false)
            }
        }

        binding.back.setOnClickListener(ActionClickListener(this@CouponListActivity, 18))

        binding.tabContainer.setOnClickListener(TargetClickListener(this@CouponListActivity, 25))

        binding.titleView.setOnClickListener(ViewClickRouter(this@CouponListActivity, 11))

        lastPageName = pageId

        /**
         * 优惠券页
         */
        AnalyticsTracker.trackClientView(pageType = "优惠券页", pageId = lastPageName)
    }

    /**
     * 优惠券列表适配器
     */
    class CouponTabPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        titleList: List<String>,
    ) : FragmentStateAdapter(fm, lifecycle) {
        private var titles = emptyList<String>()

        init {
            titles = titleList
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position n gets status n + 1, and an unexpected position falls back to status 1.
                0 -> CouponListFragment.newInstance(1)
                1 -> CouponListFragment.newInstance(2)
                2 -> CouponListFragment.newInstance(3)
                else -> CouponListFragment.newInstance(1)
            }
        }

        override fun getItemCount(): Int = titles.size
    }

    override fun getScreenName(): String = "优惠券"
}
