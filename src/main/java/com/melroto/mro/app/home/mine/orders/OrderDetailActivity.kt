/*
 * Shows the details of one order, picked by the "orderNo" extra that launch puts on the intent.
 * onCreate binds the layout to an OrderDetailViewModel, registers observers on its detail, refund
 * amount and customer phone data, and wires the four buttons. onResume then asks the model to
 * reload the detail and the refund amount, so both are refreshed each time the screen comes back
 * to the foreground. showLogistics reads the order held by the binding rather than the one held by
 * the model.
 */
package com.melroto.mro.app.home.mine.orders

import account.ClickDispatcher
import app.home.main.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseViewModel
import app.click.ViewClickRouter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityOrderDetailBinding
import app.listener.OrderDetailClickListener
import app.listener.OrderDetailViewModel
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver
import app.ui.ToastUtils

class OrderDetailActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun launch(context: Context, orderNo: String?) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java).putExtra("orderNo", orderNo))
        }

        /**
         * Shared by all instances: each onCreate overwrites it with that instance's pageId, so it
         * holds the id of the screen created most recently.
         */
        @JvmField
        var pageName = ""
    }

    /**
     * Lazy, so the first access, in onCreate, is what calls setContentView.
     */
    val binding: ActivityOrderDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityOrderDetailBinding>(this, R.layout.activity_order_detail)
    }
    var detailViewModel: OrderDetailViewModel? = null
    var orderNo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = pageId
        orderNo = intent.getStringExtra("orderNo").toString()
        detailViewModel = ViewModelProvider(this).get(OrderDetailViewModel::class.java)
        binding.paymentInfo = detailViewModel
        detailViewModel?.orderDetail?.observe(this, CallbackObserver(this, 24))

        detailViewModel?.refundAmountLiveData?.observe(this, ChangeObserver(this, 25))
        detailViewModel?.customerPhone?.observe(this, SwitchObserver(this, 27))
        AnalyticsTracker.trackClientView("订单详情页", pageId = pageId)
        binding.copyButton.setOnClickListener(OrderDetailClickListener(this, 0))
        binding.contactButton.setOnClickListener(ClickDispatcher(this, 4))
        binding.logisticsButton.setOnClickListener(ViewClickRouter(this, 20))
        binding.refundButton.setOnClickListener(OrderDetailClickListener(this, 1))
    }

    override fun onResume() {
        super.onResume()
        detailViewModel?.loadOrderDetail(orderNo)
        // The main order number comes from whatever detail the model holds at this moment, and it
        // is null while no detail value has been set.
        detailViewModel?.getRefundAmount(detailViewModel?.orderDetail?.value?.mainOrderNo, false)
    }

    override fun getViewModel(): BaseViewModel? =
        detailViewModel

    fun showLogistics(view: View) {
        val order = binding.orderDetail
        // A null order and an order with no logistics list both take the toast branch, which is
        // why order is known to be non-null in the else branch.
        if (order?.orderLogisticsVOS == null) {
            ToastUtils.show("暂无物流信息")
        } else {
            AnalyticsTracker.trackClientModuleClick("查看物流", pageId = pageId)
            detailViewModel?.openLogistics(
                view,
                order.shopName,order.orderNo,order.shopCode,order.customerMobile)
        }
    }

    override fun getScreenName(): String =
        "订单详情"
}
