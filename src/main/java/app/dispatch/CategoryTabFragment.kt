/*
 * Hosts a ViewPager2 with two tabs, CategoryFragment and BrandFragment, under a top bar with a
 * search box. onCreateView starts loading search hint words and builds the pager and tab layout
 * from titles. It then jumps without animation to the tab given by the "type" argument. Each page
 * change sends an analytics event with that tab's title. The companion's lastTabTitle holds this
 * page's id for CategoryFragment's click events.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseFragment
import app.bytes.newArrayList
import app.databinding.FragmentMainTabSortParentBinding as TabPagerBinding
import app.home.main.AnalyticsTracker
import app.home.main.QuickEntryClickListener
import app.ui.StatusBarHelper
import app.viewmodel.SearchHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.SearchHintWordLoader

class CategoryTabFragment : BaseFragment() {
    var binding: TabPagerBinding? = null
    /**
     * One entry per page: TabPagerAdapter's item count and the tab labels both come from this
     * list.
     */
    var titles = newArrayList("商品分类", "品牌分类")
    var tabType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModel = ViewModelProvider(this)[SearchHomeViewModel::class.java]
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SearchHintWordLoader(viewModel).load()
        }

        // CategoryFragment reads this as page_stamp when one of its grid items is clicked.
        lastTabTitle = pageId
        binding = TabPagerBinding.inflate(inflater)
        binding?.let {
            StatusBarHelper.applyStatusBarPadding(it.topBar)
            it.vp.apply {
                // With only two tabs, a limit of 1 keeps both pages alive.
                offscreenPageLimit = 1
                adapter = TabPagerAdapter(childFragmentManager, lifecycle, titles)
            }
            // A missing bundle or key gives 0, the first tab; selectTab ignores values other than
            // 0 and 1.
            tabType = arguments?.getInt("type") ?: 0
            it.tabLayout.setupWithPager(titles, it.vp)
            selectTab(tabType, it)
            it.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    AnalyticsTracker.instance.trackModuleClick(titles[position], content = titles[position])
                }
            })
        }
        binding?.searchBox?.setOnClickListener(QuickEntryClickListener.searchBox)
        viewModel.searchWordsLiveData.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        return binding?.root
    }

    override fun getPageName(): String {
        return "主页分类"

    }

    class TabPagerAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        var titles: List<String>
    ) : FragmentStateAdapter(fm, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Position 0 gives a CategoryFragment, and every other position gives a BrandFragment.
            val fragment: Fragment = if (position == 0) {
                CategoryFragment().apply {
                    arguments = Bundle()
                }
            } else {
                BrandFragment().apply {
                    arguments = Bundle()
                }
            }

            return fragment
        }

        override fun getItemCount() = titles.size
    }

    companion object {
        @JvmField
        var lastTabTitle = ""

    }

    fun selectTab(type: Int, binding: TabPagerBinding) {
        when (type) {
            0 -> {
                binding.vp.setCurrentItem(0, false)
            }

            1 -> {
                binding.vp.setCurrentItem(1, false)
            }
        }
    }
}
