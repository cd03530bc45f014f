/*
 * Shows an order that is waiting for payment, identified by the "orderNo" extra, and lets the user
 * pick a payment mode. onCreate wires the listeners and two view model observers, and onResume
 * asks PayOrderViewModel for the order's payment state each time the screen returns. The mode is
 * read from SpUtils on AppScope.scope, applied on the main scope through updatePayModeView, and
 * written back in onDestroy. The back key opens a cancel dialog instead of closing the screen.
 */
package com.melroto.mro.app.pay.online

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.scope.AppScope
import app.databinding.ActivityPayOrderBinding as ProductCardBinding
import app.ui.MessageDialogBuilder
import app.dispatch.ObserverDispatcher
import app.dispatch.OwnerObserverDispatcher
import kotlinx.coroutines.launch
import app.pay.listeners.PayOrderDialogListener
import app.pay.listeners.PayOrderListClickListener
import app.pay.listeners.PayOrderPayClickListener
import app.pay.listeners.PayOrderTimerClickListener
import storage.SpUtils
import app.viewmodel.PayOrderViewModel

/**
 * 支付订单
 */
class PayOrderActivity : BaseActivity() {

    /**
     * Built directly, so each activity instance has its own view model.
     */
    @JvmField var viewModel = PayOrderViewModel()
    /**
     * The first access inflates the layout and sets it as the content view; that happens in
     * onCreate after super.onCreate.
     */
    val binding: ProductCardBinding by lazy {
        DataBindingUtil.setContentView<ProductCardBinding>(this, R.layout.activity_pay_order)
    }
    /**
     * Stays empty when the intent has no "orderNo" extra, and queryOrderPay then receives an empty
     * string.
     */
    @JvmField var orderNo: String = ""
    /**
     * Starts at 1 and keeps that value until the saved value has been read in onCreate.
     */
    @JvmField var payMode = 1

    override fun getScreenName() = "支付订单"

    companion object {
        const val DEFAULT_STATUS = 0

        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, PayOrderActivity::class.java)
            // Uses the same key that onCreate reads back.
            intent.putExtra("orderNo", orderId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderNo = intent?.getStringExtra("orderNo") ?: ""

        // The three listener classes are each attached to two views, which are told apart by the
        // second argument.
        binding.payButton.setOnClickListener(PayOrderPayClickListener(this, 0))

        binding.titleText.setOnClickListener(PayOrderListClickListener(this, 0))

        binding.image.setOnClickListener(PayOrderTimerClickListener(this, 0))

        binding.badgeLayout.setOnClickListener(PayOrderPayClickListener(this, 1))

        binding.imageLayout.setOnClickListener(PayOrderListClickListener(this, 1))

        binding.container.setOnClickListener(PayOrderTimerClickListener(this, 1))

        viewModel.orderPayResultLiveData.observe(this, ObserverDispatcher(this, 9))

        viewModel.payInfoLiveData.observe(this, OwnerObserverDispatcher(this, 7))

        // 读取上次保存的支付方式（键 24，默认 1），再回到主线程刷新界面
        AppScope.scope.launch {
            payMode = SpUtils.readValue(24, 1)
            // The saved value is read off the main scope, so the view update is posted back to the
            // main scope.
            AppScope.mainScope().launch {
                updatePayModeView(payMode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppScope.scope.launch {
            // Only 2 is saved as it is; any other mode is saved as 1. For example, mode 3 is
            // stored as 1, so the next screen opens with mode 1.
            payMode = when (payMode) {
                2 -> 2
                else -> 1
            }
            SpUtils.saveValue(24, payMode)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For back, super is not called and false is returned, so the default back handling does
        // not run and the dialog decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The countdown's remaining-minutes text is inserted into the dialog message.
            showCancelDialog(binding.countDown.surplusMinutesTime)
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the payment state is checked again when the user comes back
        // from elsewhere.
        viewModel.queryOrderPay(orderNo)
    }

    fun showCancelDialog(endTime: String) {
        MessageDialogBuilder(this).apply {
            val msg = String.format(
                getString(R.string.cancel_pay_content),
                endTime
            )
            setTitle(R.string.cancel_pay)
            setMessageWithLinks(msg)
            setNegativeButton(R.string.back_interaction, null)
            setPositiveButton(R.string.continue_pay, PayOrderDialogListener(this@PayOrderActivity, 0))
            show()
        }
    }

    /**
     * 更新支付方式UI
     */
    fun updatePayModeView(value: Int) {
        // All three icons and labels are reset first, so only the chosen mode is marked. For
        // example, value 2 shows shareIcon and bolds ratingText. A value outside 1–3 leaves
        // nothing marked.
        binding.cartIcon.isInvisible = true
        binding.heartIcon.isInvisible = true
        binding.shareIcon.isInvisible = true
        binding.soldText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.ratingText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.subtitleText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // Stored here as well, so onDestroy saves the mode last shown.
        payMode = value
        when (payMode) {
            1 -> {
                binding.cartIcon.isVisible = true
                binding.soldText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            2 -> {
                binding.shareIcon.isVisible = true
                binding.ratingText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
            3 -> {
                binding.heartIcon.isVisible = true
                binding.subtitleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }
}
