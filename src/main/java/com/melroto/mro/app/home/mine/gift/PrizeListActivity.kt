/*
 * Shows the user's prizes in five tabs of a ViewPager2, with one PrizeListFragment per tab. Each
 * fragment gets a prize type, plus the source activity code and page id from this activity. launch
 * passes a source code and a status, and onCreate turns the status into the starting tab. The
 * activity also observes the prize address from PrizeViewModel and a setPrizeAddressSucceed event,
 * then asks the view model to fetch the address.
 */
package com.melroto.mro.app.home.mine.gift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import account.ClickDispatcher
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.CommonTabPagerBinding
import event.EventBus
import app.observer.CallbackObserver
import app.observer.SwitchObserver
import gift.PrizeListFragment
import gift.PrizeViewModel
import app.home.main.AnalyticsTracker

class PrizeListActivity : BaseActivity() {

    var prizeViewModel: PrizeViewModel? = null
    var sourceActivityCode: String = ""

    override fun getScreenName(): String = "我的奖品"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracks the page view under the same screen name that getScreenName returns.
        AnalyticsTracker.trackClientView(getScreenName(), pageId = pageId)
        prizeViewModel = ViewModelProvider(this).get(PrizeViewModel::class.java)
        sourceActivityCode = intent.getStringExtra(SOURCE_ACTIVITY_CODE) ?: ""
        // The first read of binding runs lazyBinding, which sets the content view, so this read
        // must come after super.onCreate.
        binding.viewPager.apply {
            // LIMIT equals the tab count, so the fragment for every tab can stay alive offscreen.
            offscreenPageLimit = LIMIT
            adapter = PrizeTabAdapter(supportFragmentManager, lifecycle, titles, sourceActivityCode, pageId)
        }
        binding.tabLayout.setupWithPager(titles, binding.viewPager)

        // The status picks the opening tab: "0" opens tab 1, "1" tab 2, "2" tab 3, and any other
        // value opens tab 0. No status opens the expired tab at index 4, and a missing extra
        // leaves the pager on tab 0.
        intent.getStringExtra(STATUS_DEFAULT)?.let { status ->
            binding.viewPager.currentItem = when (status) {
                "0" -> 1
                "1" -> 2
                "2" -> 3
                else -> 0
            }
        }
        binding.container.setOnClickListener(ClickDispatcher(this, 1))
        prizeViewModel?.apply {
            prizeAddress?.observe(this@PrizeListActivity, SwitchObserver(this@PrizeListActivity, 24))
        }
        EventBus.getEvent<Any>("setPrizeAddressSucceed")
            .observe(this, CallbackObserver(this, 20))
        prizeViewModel?.fetchPrizeAddress()
    }

    val binding: CommonTabPagerBinding
        get() = lazyBinding.value

    /**
     * Nothing is created until binding is first read, so declaring this below onCreate has no
     * effect on order.
     */
    val lazyBinding: Lazy<CommonTabPagerBinding> = lazy {
        DataBindingUtil.setContentView<CommonTabPagerBinding>(this@PrizeListActivity, R.layout.activity_prize_list)
    }

    /**
     * The tab order here must match the position mapping in createFragment and the status mapping
     * in onCreate.
     */
    var titles: ArrayList<String> = arrayListOf(
        "全部",
        "未激活",
        "待发放",
        "已发放",
        "已失效"
    )

    class PrizeTabAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle,
        titleList: List<String>,
        sourceActivityCode: String?,
        pageStamp: String
    ) : FragmentStateAdapter(fm, lifecycle) {

        var titles: List<String> = emptyList()
        var sourceActivityCode: String? = ""
        var pageId: String = ""

        init {
            this.titles = titleList
            this.sourceActivityCode = sourceActivityCode
            this.pageId = pageStamp
        }

        // Maps tab position to prize type. Tab 0 (all) gets 4 and tabs 1 to 4 get 0 to 3, so a
        // status of "2" opens tab 3, which loads prize type 2.
        override fun createFragment(position: Int): Fragment {
            // 标签位置对应的奖品类型
            val type = when (position) {
                0 -> 4
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                else -> 4
            }
            val fragment: Fragment = PrizeListFragment()
            val bundle = Bundle()
            bundle.putInt("prizeType", type)
            bundle.putString("sourceActivityCode", sourceActivityCode)
            bundle.putString("pageStamp", pageId)
            fragment.arguments = bundle
            return fragment
        }

        // The page count follows the titles list passed in, which is five for this activity.
        override fun getItemCount(): Int = titles.size
    }

    companion object {
        const val SOURCE_ACTIVITY_CODE = "sourceActivityCode"
        const val STATUS_DEFAULT = "status"
        const val LIMIT = 5

        /**
         * Puts both extras on the intent; a null source code reaches onCreate as an empty string.
         */
        fun launch(context: Context, sourceActivityCode: String?, status: String) {
            Intent(context, PrizeListActivity::class.java)
                .apply {
                    putExtra(SOURCE_ACTIVITY_CODE, sourceActivityCode)
                    putExtra(STATUS_DEFAULT, status)
                }.also {
                    context.startActivity(it)
                }
        }
    }
}
