/*
 * Shows the details of one invoice. onCreate observes the ViewModel's newInvoiceBean through a
 * dispatcher and wires the download, detail, records and invoice-detail views to numbered
 * listeners. It then starts loading the invoice named by the "id" extra. The load runs
 * InvoiceDetailCoroutine on the IO dispatcher inside viewModelScope, so it lives as long as the
 * ViewModel rather than this activity instance.
 */
package com.melroto.mro.app.invoice

import app.home.main.AnalyticsTracker
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.NewMakeOutInvoiceBean
import app.dispatch.OwnerObserverDispatcher
import app.databinding.DetailInfoBinding
import app.viewmodel.InvoiceDetailCoroutine
import app.viewmodel.InvoiceViewModel
import app.click2.InvoiceDetailClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.ViewClickListener
import app.click.ViewClickRouter

class InvoiceDetailActivity : BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this).get(InvoiceViewModel::class.java) }
    val binding: DetailInfoBinding by lazy {
        DataBindingUtil.setContentView<DetailInfoBinding>(this, R.layout.activity_invoice_detail)
    }

    @JvmField
    var invoice: NewMakeOutInvoiceBean? = null
    @JvmField
    var items: List<String> = emptyList()
    override fun getScreenName() = "发票详情"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.name = getString(R.string.analytics_invoice_detail)
        viewModel.newInvoiceBean.observe(
            this,
            OwnerObserverDispatcher(this, 2)
        )
        binding.downloadInvoice.setOnClickListener(InvoiceDetailClickListener(this, 0))

        binding.detail.setOnClickListener(ViewClickRouter(this,
            25))
        binding.records.setOnClickListener(ViewClickListener(this, 9))
        binding.invoiceDetail.setOnClickListener(
            InvoiceDetailClickListener(this, 1)
        )
        // Without an "id" extra, no load is started here and the screen keeps its layout defaults.
        intent.getStringExtra("id")?.let { id ->
            val model = viewModel
            model.viewModelScope.launch(Dispatchers.IO) {
                InvoiceDetailCoroutine(model, id)()
            }
        }
        // The page view is tracked whether or not an id was supplied.
        AnalyticsTracker.trackClientView(
            "开具详情",
            pageId = pageId
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
