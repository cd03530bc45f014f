/*
 * Shows four product tabs in a ViewPager2 linked to a tab strip, with each page built by the
 * nested adapter. The same tabTitles list supplies the strip labels, the page count and the
 * analytics label. On each page selection the callback looks up the title at that position and
 * sends it to AnalyticsTracker. The order of titles must match the position cases in
 * createFragment.
 */
package app.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.bytes.newArrayList
import app.callbacks.AttentionFragment
import app.callbacks.BrowseHistoryFragment
import app.callbacks.CollectListFragment
import app.databinding.TabLayoutBinding
import app.home.main.AnalyticsTracker
import app.replenishment.ReplenishmentFragment
import app.ui.StatusBarHelper

class ProductTabFragment : BaseFragment() {
    private var binding: TabLayoutBinding? = null
    
    /**
     * Index i is both the label of page i and the value tracked when page i is selected, so
     * reordering this list requires reordering createFragment too.
     */
    private val tabTitles = newArrayList(
        "常购商品",
        "收藏商品",
        "浏览记录",
        "关注店铺"
    )

    override fun getPageName(): String {
        return "补货"
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabLayoutBinding.inflate(inflater, null, false)
        
        // 应用状态栏内边距
        StatusBarHelper.applyStatusBarPadding(binding?.tabLayout)

        binding?.apply {
            // 设置ViewPager
            pager.offscreenPageLimit = 1
            // Pages are child fragments of this fragment, so their state is managed by
            // childFragmentManager rather than the activity's manager.
            pager.adapter = ProductTabAdapter(childFragmentManager, lifecycle, tabTitles)
            
            // 设置tab和viewpager联动
            tabLayout.setupWithPager(tabTitles, pager)
            
            // 监听页面切换，跟踪tab点击
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The position indexes tabTitles directly; this stays in range because
                // getItemCount returns the size of the same list.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 追踪tab切换为点击跟踪
                    AnalyticsTracker.trackTabClick(tabTitles[position], content = tabTitles[position])
                }
            })
        }

        return binding?.root
    }
    
    class ProductTabAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        val titleList: List<String>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        
        /**
         * Tying the count to the title list keeps the number of pages and tabs equal.
         */
        override fun getItemCount(): Int = titleList.size
        
        override fun createFragment(position: Int): Fragment {
            // Positions 0 to 3 map to fixed pages in the same order as tabTitles; any other
            // position gets a ReplenishmentFragment.
            return when (position) {
                0 -> ReplenishmentFragment() // 常购商品
                // The collect and attention pages receive an empty Bundle as arguments; the other
                // two get none.
                1 -> CollectListFragment().apply { arguments = Bundle() } // 收藏商品
                2 -> BrowseHistoryFragment() // 浏览记录
                3 -> AttentionFragment().apply { arguments = Bundle() } // 关注店铺
                else -> ReplenishmentFragment()
            }
        }
    }

}
