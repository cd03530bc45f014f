/*
 * Shows the user's orders in five tabs on a ViewPager2, each tab an OrderListFragment for one
 * order type code. The "type" extra picks the starting tab. The "orderNo" extra, when present,
 * goes to the refund-amount request on the first resume only and is cleared after that. The
 * OrderViewModel is bound to the layout, and its refund amount data is observed for the life of
 * the screen.
 */
package com.melroto.mro.app.home.mine.orders

import app.home.main.AnalyticsTracker
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityOrderListBinding
import app.detail.HomeClickListener
import app.listener.OrderListFragment
import app.listener.OrderViewModel
import app.observer.CallbackObserver

class OrderListActivity : BaseActivity() {

    companion object {
        @JvmField
        var pageName = ""
    }

    var initialType: Int = 0
    val binding: ActivityOrderListBinding by lazy {
        DataBindingUtil.setContentView<ActivityOrderListBinding>(this, R.layout.activity_order_list)
    }
    var orderViewModel: OrderViewModel? = null
    var titles = arrayListOf("全部", "待付款", "待收货", "已完成", "已取消")
    var orderNo:String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = pageId
        initialType = intent?.getIntExtra("type", 0)?:0
        orderNo = intent?.getStringExtra("orderNo")?:""

        binding.searchView.setHint(getString(R.string.hint_order_search))
        binding.container.setOnClickListener(HomeClickListener.ORDER_SEARCH)

        orderViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        binding.setViewModel(orderViewModel)

        binding.pager.offscreenPageLimit = 1
        binding.pager.adapter =
            OrderPagerAdapter(supportFragmentManager, lifecycle, this.titles)
        binding.tabLayout.setupWithPager(titles, binding.pager)

        // Type codes map to tab positions in the same way that createFragment maps positions back
        // to codes: 0→0, 1→1, 4→2, 5→3, 7→4. Any other type leaves the pager on its first tab.
        when (initialType) {
            0 -> binding.pager.setCurrentItem(0, false)
            1 -> binding.pager.setCurrentItem(1, false)
            4 -> binding.pager.setCurrentItem(2, false)
            5 -> binding.pager.setCurrentItem(3, false)
            7 -> binding.pager.setCurrentItem(4, false)
        }
        orderViewModel?.refundAmountLiveData?.observe(this, CallbackObserver(this, 25))
        AnalyticsTracker.trackClientView("我的订单页", pageId = pageName)
    }

    override fun onResume() {
        super.onResume()
        pageName = pageId
        // The flag is true only while an order number from the intent is still held. Because it is
        // cleared afterwards, a launch with "A1" calls getRefundAmount("A1", true) on the first
        // resume and getRefundAmount(null, false) on every later one.
        orderViewModel?.getRefundAmount(orderNo,orderNo.isNullOrEmpty().not())
        if(orderNo.isNullOrEmpty().not()){
            orderNo = null
        }
    }
    override fun getViewModel(): BaseViewModel? =
        orderViewModel

    override fun getScreenName(): String =
        "订单列表"

    class OrderPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, titleList: List<String>) :
        FragmentStateAdapter(fm, lifecycle) {

        var titles: List<String> = listOf()

        init {
            titles = titleList
        }

        /**
         * Positions must stay in step with titles. getItemCount returns titles.size, so a sixth
         * title would reach the else branch and throw.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> OrderListFragment.newInstance(0)
                1 -> OrderListFragment.newInstance(1)
                2 -> OrderListFragment.newInstance(4)
                3 -> OrderListFragment.newInstance(5)
                4 -> OrderListFragment.newInstance(7)
                else -> throw kotlin.Throwable("position out of index")
            }
        }

        override fun getItemCount(): Int {
            return titles.size
        }
    }

}
