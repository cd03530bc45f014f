/*
 * Shows the gold screen as a ViewPager2 that cannot be swiped, with withdraw records on the first
 * page and income and expenditure on the second, and tabs labelled from titles. onCreate gets
 * GoldViewModel, binds it to the layout, wires the pager and tabs, then observes cumulativeInfo
 * and virtualBalance. It launches loadCumulativeInfo and loadVirtualBalance on Dispatchers.IO in
 * viewModelScope. Each observed update rewrites the tabs with the same two labels, and the loaded
 * values are not read here.
 */
package com.melroto.mro.app.gold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melroto.mro.base.common.BaseActivity
import androidx.databinding.DataBindingUtil
import app.databinding.TabPagerBinding as ActivityGoldBinding
import app.gold.loadCumulativeInfo
import app.gold.loadVirtualBalance
import com.melroto.mro.R
import app.gold.GoldIncomeExpenditureFragment
import app.gold.GoldViewModel
import app.gold.GoldWithdrawRecordFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GoldActivity::class.java))
        }
    }

    /**
     * Lazy, so setContentView runs on first access, which is binding.setTabItem in onCreate, after
     * super.onCreate.
     */
    val binding: ActivityGoldBinding by lazy {
        DataBindingUtil.setContentView<ActivityGoldBinding>(this, R.layout.activity_gold)
    }
    private var viewModel8: GoldViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Obtained before super.onCreate, and ViewModelProvider returns the instance kept for this
        // activity across configuration changes.
        viewModel8 = ViewModelProvider(this).get(GoldViewModel::class.java)
        super.onCreate(savedInstanceState)
        binding.setTabItem(viewModel8)
        val viewPage = binding.pager
        viewPage.isUserInputEnabled = false
        viewPage.offscreenPageLimit = 2
        viewPage.adapter = TabPagerAdapter(supportFragmentManager, lifecycle, titles)
        binding.tabLayout.setupWithPager(titles, binding.pager)
        viewModel8?.cumulativeInfo?.observe(this) {
            binding.tabLayout.updateTabsTitle(arrayListOf("结算记录", "收支明细"))
        }

        viewModel8?.virtualBalance?.observe(this) {
            binding.tabLayout.updateTabsTitle(arrayListOf("结算记录", "收支明细"))
        }
        viewModel8?.virtualBalance?.observe(this, app.observer.SwitchObserver(this, 9))

        viewModel8?.let { model ->
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadCumulativeInfo()
            }
        }

        viewModel8?.let { model ->
            model.viewModelScope.launch(Dispatchers.IO) {
                model.loadVirtualBalance()
            }
        }
    }

    /**
     * Initialised during construction, so it is set before onCreate reads it even though it is
     * declared later.
     */
    private val titles = arrayListOf("结算记录", "收支明细")

    class TabPagerAdapter(
            fragmentManager: FragmentManager, lifecycle: Lifecycle, titleList: List<String>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        var titles: List<String> = listOf()

        init {
            titles = titleList
        }

        override fun getItemCount() = titles.size

        // Position 0 gives the withdraw record page, and every other position gives income and
        // expenditure; with two titles that is only position 1.
        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                GoldWithdrawRecordFragment()
            } else {
                GoldIncomeExpenditureFragment()
            }
        }
    }

    override fun getScreenName() = "金币"
}
