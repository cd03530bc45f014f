/*
 * Hosts the wallet screen, where a balance summary sits above a two-tab pager of withdrawal
 * records and settlements. WalletViewModel fetches config on the IO dispatcher, loads the balance,
 * and feeds the balance and count LiveData into the binding through dispatcher observers. A
 * separate WithdrawalListViewModel drives the withdrawal list refresh. When a launched screen
 * returns, onActivityResult reloads the balance and both lists.
 */
package com.melroto.mro.app.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.detail.HomeClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.WalletSummaryBinding
import app.dispatch.OwnerObserverDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.click2.ObserverDispatcher
import app.base.BaseViewModel
import app.wallet.SettlementListFragment
import app.wallet.WalletViewModel
import app.wallet.WithdrawRecordFragment
import app.wallet.WithdrawalListViewModel

class WalletActivity : BaseActivity() {
    companion object {
        /**
         * isSelectedSettlement = true opens the pager on the settlement tab instead of the
         * withdrawal tab.
         */
        fun start(context: Context, isSelectedSettlement: Boolean = false) {
            context.startActivity(
                Intent(context, WalletActivity::class.java).putExtra("isSelectedSettlement", isSelectedSettlement)
            )
        }
    }

    /**
     * Nullable because it is only assigned at the start of onCreate.
     */
    private var walletViewModel: WalletViewModel? = null

    private val tabTitles by lazy {
        arrayListOf(resources.getString(R.string.title_withdraw_log),
            resources.getString(R.string.title_settlement_list))
    }

    private val settlementViewModel: WithdrawalListViewModel by lazy {
        ViewModelProvider(this).get(WithdrawalListViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 返回后刷新余额与列表
        if (requestCode == 100 || resultCode == 200) {
            walletViewModel?.loadBalance()
            settlementViewModel.refreshWithdrawList(true)
            walletViewModel?.loadSettlements(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so getViewModel() already returns it while the base
        // class runs its onCreate.
        walletViewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        super.onCreate(savedInstanceState)
        walletViewModel?.let { model ->
            model.viewModelScope.launch(Dispatchers.IO) {
                model.fetchConfig()
            }
        }
        val binding: WalletSummaryBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet)
        binding.viewModel = walletViewModel
        binding.pager.apply {
            // Swiping is disabled, so pages change only through the tab layout.
            isUserInputEnabled = false
            // A limit of 2 covers both pages, so neither fragment is destroyed when the user
            // switches tabs.
            offscreenPageLimit = 2
            adapter = TabPagerAdapter(supportFragmentManager, lifecycle, tabTitles)
        }
        binding.tabLayout.setupWithPager(tabTitles, binding.pager)
        // Index 1 maps to SettlementListFragment and 0 to WithdrawRecordFragment, and passing
        // false jumps there without animation.
        binding.pager.setCurrentItem(if (intent.getBooleanExtra("isSelectedSettlement", false)) {
            // 判断是否结算进入
            1
        } else {
            0
        }, false)
        binding.summaryLayout.setOnClickListener(HomeClickListener.PROMO_WEB)

        walletViewModel?.balanceLiveData?.observe(this, OwnerObserverDispatcher(binding, 21))
        walletViewModel?.countLiveData?.observe(this,
            ObserverDispatcher(binding, 22))
        // Called after the observers are attached, so the first balance result reaches the
        // binding.
        walletViewModel?.loadBalance()
    }

    override fun getViewModel(): BaseViewModel? = walletViewModel

    override fun getScreenName(): String = "钱包页"

    class TabPagerAdapter(fm: FragmentManager,
                          lifecycle: Lifecycle,
                          titleList: List<String>) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * The page count follows this list, so two titles give two pages.
         */
        var titles: List<String> = emptyList()

        init {
            titles = titleList
        }

        override fun createFragment(position: Int): Fragment {
            // Every position other than 0 yields a settlement list.
            return if (position == 0) {
                WithdrawRecordFragment()
            } else {
                SettlementListFragment()
            }
        }

        override fun getItemCount(): Int = titles.size

    }
}
