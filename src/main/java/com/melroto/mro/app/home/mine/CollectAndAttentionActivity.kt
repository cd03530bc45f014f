/*
 * Shows a two-tab pager, with a CollectListFragment on the first page and an AttentionFragment on
 * the second, and opens on the tab chosen by the "type" intent extra. onCreate inflates the layout
 * through the lazy binding, wires the adapter and the tab bar, picks the start page and reports a
 * page view. onResume copies pageId into the shared static pageName again.
 */
package com.melroto.mro.app.home.mine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.callbacks.AttentionFragment
import app.callbacks.CollectListFragment
import app.databinding.ActivityCollectNattentionBinding
import app.home.main.AnalyticsTracker
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity

/**
 * 收藏和关注
 */
class CollectAndAttentionActivity: BaseActivity() {

    /**
     * The adapter reads only the size of this list, so two entries give two pages.
     */
    private var titles = arrayListOf("商品", "店铺")

    private var type = 0

    val binding by lazy { DataBindingUtil.setContentView<ActivityCollectNattentionBinding>(this, R.layout.activity_collect_nattention) }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // A missing intent or a missing extra both fall back to 0, the first tab.
        type = intent?.getIntExtra("type", 0)?: 0

        // With two pages, a limit of 1 keeps the page beside the current one alive, so both
        // fragments stay created while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 1

        pageName = pageId

        binding.setTitle(resources.getString(R.string.my_collect_attention))

        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, lifecycle, titles)

        binding.tabLayout.setupWithPager(titles, binding.viewPager)

        // Only 0 and 1 are matched, and any other value leaves the pager on its default first
        // page. Passing false jumps to the page without a scroll animation.
        when(type) {
            0 -> binding.viewPager.setCurrentItem(0, false)
            1 -> binding.viewPager.setCurrentItem(1, false)
        }

        /**
         * 收藏和关注页
         */
        AnalyticsTracker.trackClientView(pageType = "收藏和关注页", pageId = pageName)
    }

    override fun onResume() {

        super.onResume()

        // Written again on resume so that the static holds this screen's pageId after the user
        // comes back from another screen.
        pageName = pageId
    }

    class TabPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        titleList: List<String>,
    ) : FragmentStateAdapter(fm, lifecycle) {
        private var titles = emptyList<String>()

        init {
            titles = titleList
        }

        /**
         * Every position other than 0 yields an AttentionFragment, and each fragment gets a fresh,
         * empty argument Bundle.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    CollectListFragment().apply {
                        arguments = Bundle()
                    }
                }
                else -> {
                    AttentionFragment().apply {
                        arguments = Bundle()
                    }
                }
            }
        }

        override fun getItemCount(): Int = titles.size
    }

    companion object {
        @JvmField var pageName: String = ""
    }

    override fun getScreenName(): String = "收藏和关注页"
}
