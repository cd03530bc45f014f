/*
 * User centre tab built on two activity-scoped view models, so their data and coroutines outlive
 * this view. onViewCreated obtains them, binds click handlers and observes their LiveData into the
 * UserCenterBinding through observer classes keyed by a type code. onResume and onHiddenChanged
 * re-request data only when AccountUtil.requireLogin() returns true and the tab is visible. The
 * shared pageTag is set in onCreateView before onViewCreated uses it.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import account.LoginViewModel
import account2.AccountUtil
import app.ads.BannerAdUtil
import app.base.BaseFragment
import app.base.BaseViewModel
import app.click.ActionClickListener
import app.click.TargetClickListener
import app.click.ViewClickRouter
import app.databinding.UserCenterBinding
import app.home.main.AnalyticsTracker
import com.melroto.mro.app.home.mine.message.MessageTipView
import app.observer.SwitchObserver
import app.ui.StatusBarHelper
import app.update.AppInitViewModel
import app.viewmodel.queryBrowseGoodsTotal
import app.viewmodel.CollectGoodsTotalCoroutine
import app.viewmodel.MineShopTotalCoroutine
import com.melroto.mro.R
import db.MineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MineFragment : BaseFragment() {
    @JvmField
    var viewModel: MineViewModel? = null
    var sharedViewModel: LoginViewModel? = null
    @JvmField
    var binding5: UserCenterBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // pageTag lives in the companion object, so every instance shares it and the last view
        // created sets it.
        pageTag = pageId
        this@MineFragment.binding5 = DataBindingUtil.inflate<UserCenterBinding>(inflater, R.layout.fragment_main_tab_my, container, false)
        StatusBarHelper.applyStatusBarPadding(binding5?.orderLayout)
        return binding5?.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Showing the tab after hide() does not call onResume, so the refresh happens here; this
        // path also reloads the ad and the message tip, which onResume does not.
        if (!hidden && AccountUtil.requireLogin()) {
            viewModel?.getData()
            viewModel?.getCouponCount()
            viewModel?.getVirtualBalance()
            viewModel?.getPointCardCount()
            BannerAdUtil.getAdData(activity, "1010")
            sharedViewModel?.refreshUserInfo()
            binding5?.messageTip?.refresh(this)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden so that a hidden tab does not load; onHiddenChanged refreshes it
        // when it is shown.
        if (!AccountUtil.requireLogin() || isHidden) {
            return
        }
        // viewModel is set in onViewCreated, which runs before onResume, so these calls reach it.
        viewModel?.getData()
        viewModel?.getCouponCount()
        viewModel?.let {
            // Each total runs in its own coroutine in the activity-scoped view model's scope; the
            // first two set their LiveData directly, so they run on the main thread.
            it.viewModelScope.launch {
                CollectGoodsTotalCoroutine(it).run()
            }
        }
        viewModel?.let {
            it.viewModelScope.launch {
                MineShopTotalCoroutine(it).fetchCollectShopTotal()
            }
        }
        viewModel?.let {
            // Unlike the two above, the browse-goods total runs on the IO dispatcher.
            it.viewModelScope.launch(Dispatchers.IO) {
                it.queryBrowseGoodsTotal()
            }
        }
        viewModel?.getVirtualBalance()
        viewModel?.getPointCardCount()
        sharedViewModel?.refreshUserInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models come from the activity's store, so other fragments of that activity
        // share the same instances, and their viewModelScope lasts until the activity is finished.
        sharedViewModel = ViewModelProvider(requireActivity())[LoginViewModel::class.java]
        viewModel = ViewModelProvider(requireActivity())[MineViewModel::class.java]
        binding5?.messageTip?.applyPageStyle(MessageTipView.TipPageType.USER_CENTER, pageTag)
        binding5?.iconA?.setOnClickListener(ViewClickRouter(this, 12))
        viewModel?.errorMessage?.observe(viewLifecycleOwner, SwitchObserver(view, 17))
        val a = this.activity
        if (a != null) {
            // Clicks bound through MineInfo need an activity; when there is none, the binding gets
            // null.
            binding5?.setMineInfo(MineActionHandler(a))
        } else {
            binding5?.setMineInfo(null)
        }
        // 我的奖品: the icon takes the tap; its cell, with the word beside the icon, hands the tap on to it
        binding5?.avatar?.let { icon -> (icon.parent as View).setOnClickListener { icon.performClick() } }
        // Each observer class chooses its handling by the type number; for example, MineObserver
        // type 0 passes the coupon count to the binding and type 1 passes the unused point-card
        // size.
        viewModel?.statusOrderCount?.observe(viewLifecycleOwner, OrderObserver(this, 0))
        viewModel?.walletBalance?.observe(viewLifecycleOwner, AccountInfoObserver(this@MineFragment, 0))
        viewModel?.couponCount?.observe(viewLifecycleOwner, MineObserver(this@MineFragment, 0))
        viewModel?.orderStatistics?.observe(viewLifecycleOwner, OrderObserver(this@MineFragment, 1))
        viewModel?.virtualBalance?.observe(viewLifecycleOwner, AccountInfoObserver(this, 1))
        viewModel?.pointCardCount?.observe(viewLifecycleOwner, MineObserver(this@MineFragment, 1))
        // The totals of favourite goods, followed shops and browse history, each in its own place.
        viewModel?.pendingPaymentCount?.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.vip_text).text = "$it" }
        viewModel?.pendingReceiveCount?.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.tip_text_2).text = "$it" }
        viewModel?.pendingReviewCount?.observe(viewLifecycleOwner) { view.findViewById<TextView>(R.id.points_icon).text = "$it" }
        // These two use the view lifecycle as owner, so they are removed when this view is destroyed.
        viewModel?.forbiddenEvent?.observe(viewLifecycleOwner, OrderObserver(this@MineFragment, 2))
        BaseViewModel.userInfo.observe(viewLifecycleOwner, AccountInfoObserver(this, 2))
        // Read once, not observed: the divider shows only when an update bean is already present
        // with showTip true. A null value or false keeps it INVISIBLE, so it still takes space.
        val upgradeBean = AppInitViewModel.appUpdaterLiveData.value
        if (upgradeBean != null) {
            if (upgradeBean.showTip) {
                binding5?.bottomDivider?.visibility = View.VISIBLE
            } else {
                binding5?.bottomDivider?.visibility = View.INVISIBLE
            }
        } else {
            binding5?.bottomDivider?.visibility = View.INVISIBLE
        }
        binding5?.addressLayout?.setOnClickListener(ActionClickListener(this@MineFragment, 20))
        binding5?.walletLayout?.setOnClickListener(TargetClickListener(this@MineFragment, 27))
        // Requests the ads for position 1010; the reply reaches MineObserver type 2 through
        // adDataLiveData, which filters by the same code.
        BannerAdUtil.getAdData(activity, "1010")
        AnalyticsTracker.trackClientView("个人中心页", "个人中心页", pageTag)
        activity?.let {
            BannerAdUtil.adDataLiveData.observe(viewLifecycleOwner, MineObserver(this, 2))
        }
    }

    override fun getPageName(): String {
        return "我的"
    }

    companion object {
        @JvmField
        var pageTag = ""
    }
}
