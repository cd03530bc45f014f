/*
 * Shows the payment result for the order named in the "orderNo" extra. It observes three view
 * model LiveData streams and the shared banner ad LiveData, then requests banner data and runs
 * OrderFinishedAdCoroutine on the IO dispatcher. onResume queries the order's payment state each
 * time the screen returns. While the screen exists, the order number is also kept in the
 * companion's currentOrderNo. Back leads to the order list rather than to the previous screen.
 */
package com.melroto.mro.app.pay.online

import account.ClickDispatcher
import app.ads.BannerAdUtil
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.click2.ObserverDispatcher as ObserverHandler
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.orders.OrderListActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AdInfo
import app.databinding.BannerHeaderBinding
import app.detail.NavClickListener
import app.dispatch.OwnerObserverDispatcher
import app.home.main.AnalyticsTracker
import app.home.main.QuickEntryClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.ViewClickListener
import app.pay.listeners.PayResultClickListener
import app.pay.listeners.PayResultObserver
import app.viewmodel.PayOrderViewModel
import app.viewmodel.OrderFinishedAdCoroutine

/**
 * 支付结果页
 */
class PayResultActivity : BaseActivity() {

    override fun getScreenName() = "支付结果"

    companion object {
        /**
         * Shared by all instances: each onCreate sets it and each onDestroy clears it to an empty
         * string, so it is empty when no result page exists.
         */
        @JvmField
        var currentOrderNo = ""

        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra("orderNo", orderId)
            context.startActivity(intent)
        }
    }

    @JvmField var isCancelled: Boolean = false
    @JvmField var viewModel = PayOrderViewModel()
    val binding: BannerHeaderBinding by lazy {
        DataBindingUtil.setContentView<BannerHeaderBinding>(this, R.layout.activity_pay_result)
    }
    @JvmField var orderNo: String = ""
    @JvmField var adList: ArrayList<AdInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderNo = intent?.getStringExtra("orderNo") ?: ""

        viewModel.withdrawInfoLiveData.observe(this, PayResultObserver(this, 0))

        viewModel.attachGiftLiveData.observe(this, OwnerObserverDispatcher(this, 8))

        viewModel.payInfoLiveData.observe(this, ObserverHandler(this, 6))

        binding.firstImageView.setOnClickListener(ViewClickListener(this, 15))

        binding.titleView.setOnClickListener(ClickDispatcher(this, 16))

        binding.subtitleView.setOnClickListener(PayResultClickListener(this, 0))

        binding.secondContainer.setOnClickListener(NavClickListener.GOLD)
        binding.thirdContainer.setOnClickListener(QuickEntryClickListener.wallet)
        currentOrderNo = orderNo

        // Runs on the IO dispatcher within the view model's scope.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            OrderFinishedAdCoroutine(viewModel).run()
        }
        AnalyticsTracker.trackClientView("支付结果页", "支付结果页", pageId)
        // The observer is registered before getAdData is called, so this screen is already
        // listening when the data arrives.
        BannerAdUtil.adDataLiveData.observe(this, PayResultObserver(this, 1))
        BannerAdUtil.getAdData(this, "1009")
    }

    override fun onDestroy() {
        super.onDestroy()
        currentOrderNo = ""
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always leads to the order list, not to whatever screen opened this one.
            navigateToOrderList()
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.queryOrderPay(orderNo)
    }

    /**
     * Opens the order list with type 0 and an empty order number. finish() then removes this
     * result page from the back stack.
     */
    fun navigateToOrderList() {
        val intent = Intent(this, OrderListActivity::class.java)
        intent.putExtra("type", 0)
        intent.putExtra("orderNo", "")
        startActivity(intent)
        // Without finish, back from the order list would return to this result page.
        finish()
    }
}
