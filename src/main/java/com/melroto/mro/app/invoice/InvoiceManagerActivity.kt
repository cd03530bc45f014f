/*
 * Shows the invoice center hub. onCreate sets the form's heading and routes taps on the left,
 * bottom and right sections to three different numbered click handlers. It then records a page
 * view.
 */
package com.melroto.mro.app.invoice

import app.home.main.AnalyticsTracker
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import account.ClickDispatcher
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.LinearFormBinding
import app.viewmodel.InvoiceViewModel
import app.listener.ViewClickListener
import app.click.ViewClickRouter

class InvoiceManagerActivity : BaseActivity() {
    val binding by lazy { DataBindingUtil.setContentView<LinearFormBinding>(this, R.layout.activity_invoice_manager) }
    val viewModel by lazy { ViewModelProvider(this).get(InvoiceViewModel::class.java) }

    override fun getScreenName() = "发票管理"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setValue("发票中心")
        binding.leftLayout.setOnClickListener(ViewClickListener(this, 10))
        binding.bottomLayout.setOnClickListener(ClickDispatcher(this, 12))
        binding.rightLayout.setOnClickListener(ViewClickRouter(this, 28))
        // Tracks the view with an empty second argument and this screen's pageId.
        AnalyticsTracker.trackClientView("发票中心", "", pageId)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
