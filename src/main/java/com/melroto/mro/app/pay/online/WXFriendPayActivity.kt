/*
 * Shows an order's payment details for paying through a friend, using the PayInfoResultData
 * parcelable passed in the intent. When that extra is present, onCreate fills the detail list, the
 * price and the countdown to the payment deadline, then starts dealImg on the IO dispatcher. When
 * the extra is absent, the list stays empty and only the click listeners are set.
 */
package com.melroto.mro.app.pay.online

import account.ClickDispatcher
import app.ads.PriceFormatter
import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingAdapters
import app.click2.ClickDispatcher as ClickHandler
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.PayInfoResultData
import app.scope.AppScope
import app.databinding.CountDownProductBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.ViewClickListener
import app.pay.listeners.PayDialogFragment
import app.paydetail.PayDetailAdapter

/**
 * 找亲友付款
 */
class WXFriendPayActivity : BaseActivity() {

    override fun getScreenName() = "微信支付"

    val binding: CountDownProductBinding by lazy {
        DataBindingUtil.setContentView<CountDownProductBinding>(this, R.layout.activity_wxfriend_pay)
    }
    /**
     * These keep their empty or null defaults when no payInfo was passed.
     */
    @JvmField var orderNo = ""
    @JvmField var skuImage = ""
    @JvmField var qrCode: Bitmap? = null
    /**
     * Created on first access, and the same instance is reused afterwards.
     */
    val helper: PayDialogFragment by lazy {
        PayDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val payInfo = intent.getParcelableExtra<PayInfoResultData>("PayInfoResultData")
        val adapter = PayDetailAdapter()
        if (payInfo != null) {
            adapter.items = payInfo.payDetailVOList
            adapter.notifyDataSetChanged()
            orderNo = payInfo.orderNo
            // Only the first detail's image is used; with an empty list, skuImage stays empty.
            if (payInfo.payDetailVOList.size > 0) {
                skuImage = payInfo.payDetailVOList[0].skuImg
            }
            BindingAdapters.setPriceWithFlags(
                binding.tvAccount,
                PriceFormatter.formatPrice(payInfo.payPrice.toString()),
                true
            )
            // The end time is set before the timer starts, so the countdown runs toward the
            // payment deadline.
            binding.countDown.setEndTime(payInfo.paymentDeadline)
            binding.countDown.startTimer()
            // Launched after orderNo and skuImage are assigned, so dealImg starts with both fields
            // set.
            AppScope.scope.launch(Dispatchers.IO) {
                dealImg(this@WXFriendPayActivity, this@WXFriendPayActivity)
            }
        }
        // The adapter already holds its items here, so the list shows them as soon as it is
        // attached.
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter

        binding.infoLayout.setOnClickListener(ViewClickListener(this, 16))

        binding.nameText.setOnClickListener(ClickDispatcher(this, 17))

        binding.image.setOnClickListener(ClickHandler(this, 5))
    }
}
