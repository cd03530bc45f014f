/*
 * Lists past invoice requests page by page. onCreate binds the hint and adapter, hooks LiveData
 * observers for load state and history, and sets the load-more and item-click callbacks. It then
 * calls loadInvoices, which fetches the page held in page on an IO coroutine of the view model.
 * Results reach the screen only through those observers, not as a return value.
 */
package com.melroto.mro.app.invoice

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.viewmodel.InvoiceViewModel
import app.viewmodel.makeOutInvoiceHistory
import app.home.main.AnalyticsTracker
import app.home.main.PageLoadCallback
import app.dispatch.OwnerObserverDispatcher
import app.dispatch.DividerDecoration
import app.click2.ObserverDispatcher
import app.click2.ItemClickListener
import app.databinding.SearchListBinding
import app.invoice.adapter.MakeOutInvoiceAdapter
import app.ui.DensityUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MakeOutInvoiceHistoryActivity : BaseActivity() {
    val binding by lazy { DataBindingUtil.setContentView<SearchListBinding>(this, R.layout.activity_make_out_invoice_history) }
    @JvmField
    var page = 1

    val viewModel by lazy { ViewModelProvider(this).get(InvoiceViewModel::class.java) }

    val adapter by lazy {
        MakeOutInvoiceAdapter()
    }

    override fun getScreenName(): String =
        "开票历史"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setKeyword(getString(R.string.make_out_invoice_hint))
        binding.setItem(adapter)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(DensityUtil.dp(10), Color.parseColor("#f6f6f6"), 0, true)
        )
        // Both observers are bound to this activity's lifecycle, so they stop delivering once it
        // is destroyed.
        viewModel.loadState.observe(this, OwnerObserverDispatcher(this, 4))
        viewModel.invoiceHistory.observe(this, ObserverDispatcher(this, 1))
        adapter.loadMoreListener = PageLoadCallback(this, 4)
        adapter.itemClickListener = ItemClickListener(this)
        loadInvoices()
        AnalyticsTracker.trackClientView("开具历史", pageId = pageId)
    }

    fun loadInvoices() {
        // The page number is taken when the request starts, not when the coroutine runs
        val currentPage = page
        // viewModelScope is cancelled when the view model is cleared, which ends any request still
        // running.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            makeOutInvoiceHistory(currentPage, viewModel)
        }

    }

    companion object {
        const val INITIAL_PAGE = 0

        /**
         * Opens the screen with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            with(Intent()) {
                setClass(context, MakeOutInvoiceHistoryActivity::class.java)
                context.startActivity(this)
            }
        }
    }
}
