/*
 * Shows a point-card list split into three tabs on a ViewPager2. onCreate may append per-tab
 * counts from the serializable "count" extra to the titles, then hands that same list to
 * TabPagerAdapter, whose page count follows its size, and to the tab layout. Each page is a
 * PointCardFragment given its tab index as the card type. Tapping the tab container asks
 * PointCardViewModel for the usage rules, which reach the screen through the observer on
 * explainLiveData; tapping the tab icon closes the page.
 */
package com.melroto.mro.app.home.mine.pointcard

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.PointCardCountInfo
import app.databinding.ActivityPointCardListBinding
import app.callbacks.CouponRuleDialog
import app.dialog.PointCardFragment
import app.dialog.PointCardViewModel
import app.home.main.AnalyticsTracker
import app.observer.CallbackObserver

class PointCardListActivity : BaseActivity() {
    override fun getScreenName(): String = "点卡券列表页"

    /**
     * tab 的标题
     */
    private val tabTitles = arrayListOf("未使用", "已使用", "已失效")

    companion object {
        const val defaultType = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 页面埋点统计
        AnalyticsTracker.instance.trackClientView("点卡券", pageId = pageId)

        val pointCardViewModel = ViewModelProvider(this)[PointCardViewModel::class.java]
        // A missing extra, or one of another type, gives null, so the titles keep no counts.
        val countInfo = intent.getSerializableExtra("count") as? PointCardCountInfo
        countInfo?.let {
            // The titles are rewritten in place before the adapter gets the list: with an
            // unUsedSize of 3, the first title becomes 未使用(3).
            tabTitles[0] = "${tabTitles[0]}(${it.unUsedSize})"
            tabTitles[1] = "${tabTitles[1]}(${it.usedSize})"
            tabTitles[2] = "${tabTitles[2]}(${it.expiredSize})"
        }
        // A limit of 3 keeps up to three pages on each side of the current one, which covers all
        // three tabs, so no page is destroyed once it is built.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter =
            TabPagerAdapter(supportFragmentManager, lifecycle, tabTitles, pageId)

        binding.tabLayout.setupWithPager(tabTitles, binding.viewPager)

        binding.tabContainer.setOnClickListener {
            // 请求使用规则，结果由下方的观察者展示
            pointCardViewModel.getPointCardExplain()
        }
        binding.tabIcon.setOnClickListener {
            finish()
        }
        // 弹起使用规则窗
        pointCardViewModel.explainLiveData.observe(this, CallbackObserver(this, 27))
    }

    /**
     * This is first touched in onCreate after super.onCreate, and that first access is when
     * setContentView runs.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityPointCardListBinding>(this, R.layout.activity_point_card_list) }

    @JvmField
    val stateHolder = CouponRuleDialog()

    class TabPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        private val titles: List<String>,
        private val pageId: String
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun getItemCount(): Int {
            return titles.size
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = PointCardFragment()
            val bundle = Bundle()
            // Tab index 0, 1 or 2 doubles as the card type, so the tab order must match the types
            // the fragment reads.
            bundle.putInt("pointCardType", position)
            bundle.putString("pageStamp", pageId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
