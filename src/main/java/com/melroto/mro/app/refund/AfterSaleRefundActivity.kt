/*
 * Shows the after-sale refund orders in a paged list and routes two follow-up flows through
 * activity results. Tapping an order opens WriteLogisticsActivity with request code 1001, and its
 * result is checked and submitted as shipping details. The action button stores the order on the
 * view model and opens an address screen with code 2001, whose returned address goes to
 * modifyConsignee. Both submissions run in viewModelScope on the IO dispatcher, so they are
 * cancelled if the view model is cleared. The list is filled by observing the view model's orders
 * and load state, starting with loadRefundOrders(false).
 */
package com.melroto.mro.app.refund

import app.home.main.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.click2.ObserverDispatcher
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.app.home.mine.address.AddressModifyActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.RefundOrderInfo
import app.databinding.ActivityAfterSaleRefundBinding as RecyclerListBinding
import app.detail.ViewDataObserver
import app.gold.WithdrawRecordAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.refund.RefundOrderAdapter
import app.refund.RefundViewModel
import app.refund.modifyConsignee

class AfterSaleRefundActivity : BaseActivity() {

  override fun getScreenName(): String =
    "售后订单列表"

  companion object {

    @JvmField
    var title: String = ""
  }

  @JvmField
  var viewModel: RefundViewModel? = null

  override fun getViewModel(): BaseViewModel? =
    viewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // It is assigned before super.onCreate, so the getViewModel override is non-null for any call
    // made from the base onCreate.
    viewModel = ViewModelProvider(this).get(RefundViewModel::class.java)
    super.onCreate(savedInstanceState)
    // This is a companion field shared by all instances. The most recently created instance
    // overwrites it with its pageId.
    Companion.title = pageId
    val binding = DataBindingUtil.setContentView<RecyclerListBinding>(
      this,
      R.layout.activity_after_sale_refund
    )
    binding.itemList.layoutManager = LinearLayoutManager(this)
    val adapter = RefundOrderAdapter()
    adapter.onItemClickListener = object : RefundOrderAdapter.RefundOrderClickListener {
      override fun onOrderClick(info: RefundOrderInfo) {
        val intent = Intent(this@AfterSaleRefundActivity, WriteLogisticsActivity::class.java)
        intent.putExtra("KEY_INFO", info)
        startActivityForResult(intent, 1001)
      }
    }
    adapter.onActionListener = object : RefundOrderAdapter.RefundOrderActionListener {
      override fun onOrderAction(position: Int, info: RefundOrderInfo) {
        viewModel?.let {
          // The order is stored before either address screen opens, because the 2001 result
          // carries only the address and not the order.
          it.selectedOrder = info
          val sendAddressId = info.sendAddressId
          // With no send address id yet, the user picks from the address list; otherwise the
          // existing address is opened for editing by its id. Both paths use 2001, so
          // onActivityResult handles them alike.
          if (sendAddressId.isNullOrEmpty()) {
            AddressManagementActivity.start(
              this@AfterSaleRefundActivity,
              null, requestCode = 2001, fromOrder = 2
            )
          } else {
            AddressModifyActivity.start(
              this@AfterSaleRefundActivity,
              null,
              sendAddressId,
              2001,
              fromType = 2
            )
          }
        }
      }
    }
    binding.setOrderState(adapter)
    adapter.loadMoreListener = WithdrawRecordAdapter(adapter, this, 4)
    viewModel?.let {
      // Server data observer
      it.orders.observe(
        this,
        ObserverDispatcher(adapter, 10)
      )
      // Client view data observer
      it.loadState.observe(this, ViewDataObserver(this, binding, 3))
      it.loadRefundOrders(false)
    }
    AnalyticsTracker.trackClientView("售后订单页", pageId = pageId)

  }

  override fun onActivityResult(
    requestCode: Int, resultCode: Int, data: Intent?
  ) {
    super.onActivityResult(
      requestCode, resultCode, data
    )
    // Cancelled or failed results for either request code are ignored.
    if (resultCode != RESULT_OK)
      return
    when (requestCode) {
      1001 -> {
        val info =
          data?.getSerializableExtra("logistics_data_info") as? RefundOrderInfo
            ?: return
        viewModel?.let { viewModel ->
          val companyName = info.logisticsName
          val companyNo = info.logisticsNo
          val orderId = info.orderNo
          val refundId = info.refundNo
          val companyCode = info.logisticsCode
          // isBlank also covers empty, so a missing, empty or whitespace-only company name or
          // number ends the handler without submitting anything.
          if (companyName.isNullOrEmpty() || companyName.isBlank()) {
            return
          }
          if (companyNo.isNullOrEmpty() || companyNo.isBlank()) {
            return
          }
          viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.submitRefundInfo(
              companyName, companyNo, orderId, refundId, companyCode
            )
          }
        }
      }
      2001 -> {
        // A missing or wrongly typed extra returns without doing anything.
        val addressDetail = data?.getSerializableExtra("addressDetail")
          as? AddressDetailInfo ?: return
        viewModel?.let { viewModel ->
          viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.modifyConsignee(addressDetail)
          }
        }
      }
    }
  }
}
