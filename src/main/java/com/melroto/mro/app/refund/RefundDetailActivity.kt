/*
 * Builds the refund request form, whose layout and data depend on an integer type passed in the
 * intent. Types 0 and 1 hide the shipping section, and any other value shows it. Type 2 alone
 * enables the form, expands the detail adapter and fetches the order by refund number, while other
 * types use the order from the intent extra and load refund reasons. The order LiveData feeds both
 * the detail list and the image grid. When the TouchInterceptBinder listener reports onHide, each
 * bound quantity field is read, clamped into range and written back before the view model
 * recalculates.
 */
package com.melroto.mro.app.refund

import account.ClickDispatcher as AccountClickListener
import app.ads.PriceFormatter
import app.ads.TouchInterceptBinder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseListAdapter
import app.base.BaseViewModel
import app.click2.ClickDispatcher
import app.click2.ObserverDispatcher
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.RefundOrderInfo
import app.databinding.RefundFormBinding
import app.detail.FullScreenImageDialog
import app.dispatch.ObserverDispatcher as EventObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.ViewClickListener
import app.refund.RefundDetailAdapter
import app.refund.RefundDetailViewModel
import app.refund.ResultObserver
import app.refund.TextListAdapter
import app.refund.ViewTouchListener

class RefundDetailActivity : BaseActivity() {

  companion object {

    const val DEFAULT_TYPE = 0

    @JvmStatic
    fun start(
      context: Context, type: Int, orderInfo: RefundOrderInfo?
    ) {
      val intent = Intent(context, RefundDetailActivity::class.java).putExtra(
        "type", type
      ).putExtra(
        "refundOrderInfo", orderInfo
      )
      context.startActivity(intent)
    }
  }

  @JvmField
  var viewModel: RefundDetailViewModel? = null

  override fun getViewModel(): BaseViewModel? =
    viewModel

  override fun getScreenName(): String? =
    binding.reason

  /**
   * This is lazy: the first access, whether from onCreate or getScreenName, inflates the layout
   * and sets it as the content view, and later accesses reuse it.
   */
  val binding: RefundFormBinding by lazy {
    DataBindingUtil.setContentView(
      this, R.layout.activity_refund_detail
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    viewModel = ViewModelProvider(this).get(RefundDetailViewModel::class.java)
    super.onCreate(savedInstanceState)
    binding.remarkView.movementMethod = ScrollingMovementMethod.getInstance()
    binding.remarkView.setOnTouchListener(
      ViewTouchListener(
        this, 0
      )
    )
    // It defaults to DEFAULT_TYPE (0) when the extra is missing, so it then takes the type 0
    // branch below.
    val type = intent.getIntExtra("type", DEFAULT_TYPE)
    viewModel?.refundType = type
    val reasonText = when (type) {
      0 -> {
        binding.shippingSection.visibility = View.GONE
        resources.getString(R.string.txt_reason_only_refund)
      }
      1 -> {
        binding.shippingSection.visibility = View.GONE
        resources.getString(R.string.txt_reason_refund_replacement)
      }
      else -> {
        binding.shippingSection.visibility = View.VISIBLE
        resources.getString(R.string.txt_reason_reject_shipping)
      }
    }
    binding.setReason(reasonText)
    binding.setEnabled(viewModel?.refundType == 2)
    val adapter = RefundDetailAdapter()
    adapter.viewModel = viewModel
    adapter.status = viewModel?.refundType ?: 0
    adapter.expanded = viewModel?.refundType == 2
    binding.setAddressInfo(adapter)
    binding.detailList.layoutManager = LinearLayoutManager(this)
    binding.setShippingInfo(viewModel)
    binding.setCount(viewModel?.refundType)
    binding.reasonSelector.setOnClickListener(
      ViewClickListener(
        this, 21
      )
    )
    binding.actionButton.setOnClickListener(
      AccountClickListener(
        this, 23
      )
    )
    binding.commitButton.setOnClickListener(
      ClickDispatcher(
        this, 9
      )
    )
    val imageAdapter = TextListAdapter()
    imageAdapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
      override fun onItemClick(view: View, position: Int) {
        // The adapter's texts are treated as image URLs, and the tapped entry is opened full
        // screen.
        val url = imageAdapter.texts[position].toString()
        FullScreenImageDialog.showImage(this@RefundDetailActivity,url)
      }
    }
    binding.imageList.layoutManager = GridLayoutManager(this, 4)
    binding.setImageInfo(imageAdapter)
    viewModel?.orderInfo?.observe(
      this, ResultObserver(adapter, this, imageAdapter, 0)
    )
    viewModel?.commitSuccess?.observe(
      this, ObserverDispatcher(this, 11)
    )
    val ref = intent.getSerializableExtra("refundOrderInfo") as? RefundOrderInfo
    ref?.let {
      viewModel?.let {
        // Type 2 loads the order over the network on the IO dispatcher. Other types set the passed
        // order directly, which is allowed here because onCreate runs on the main thread.
        if (it.refundType == 2) {
          it.viewModelScope.launch(Dispatchers.IO) {
            it.getRefundDetail(ref.refundNo)
          }
        } else {
          it.orderInfo.value = ref
        }
      }
    }
    viewModel?.customerPhone?.observe(
      this, EventObserver(
        this, 12
      )
    )
    val listener = object : TouchInterceptBinder.Listener {
      override fun onLayout() {

      }

      override fun onHide() {
        // While the remark field has focus, the handler returns before clamping and before
        // calculate().
        if (binding.remarkField.isFocused) return
        val layoutManager = binding.detailList.layoutManager as LinearLayoutManager
        val last = layoutManager.findLastVisibleItemPosition()
        for (i in layoutManager.findFirstVisibleItemPosition()..last) {
          val data = adapter.details
          if (data != null) {
            data.forEachIndexed { index, info ->
              val holder =
                binding.detailList.findViewHolderForAdapterPosition(index) as? RefundDetailAdapter.RefundDetailViewHolder
                  ?: return@forEachIndexed
              // Rows without a bound holder are skipped and keep their quantity.
              var text = (holder?.binding?.inputField?.text ?: "").toString()
              // Example: with type 1 and returnRefundNum 3, a parsed 5.0 becomes applyNum 3, -1.0
              // becomes 0, and 2.7 is truncated by toInt to 2.
              val num = PriceFormatter.parseFloat(text)
              info.applyNum = num.toInt()
              if (num < 0) {
                info.applyNum = 0
              } else {
                // Type 0 caps by onlyRefundNum, and every other type caps by returnRefundNum.
                val max = if (viewModel?.refundType == 0) {
                  info.onlyRefundNum
                } else {
                  info.returnRefundNum
                }
                if (num > max) {
                  info.applyNum = max
                }
              }
              // Rebinds the row so the field shows the clamped quantity.
              adapter.notifyItemChanged(index)
            }
          }
        }
        // This runs after the clamping pass, so the totals use the corrected applyNum values.
        viewModel?.calculate()
      }
    }
    TouchInterceptBinder(binding.scrollContainer).bind(listener)
    viewModel?.let {
      if (it.refundType == 2) {
        // Type 2 skips getReason; this return exits onCreate, and nothing follows it.
        return
      }
      it.getReason(false, null)
    }
  }
}
