/*
 * Shows the user's invoice titles in a paged list and reloads it after a title is added or edited.
 * loadInvoices asks InvoiceViewModel for page pageIndex in pages of 50. Observers on loadState,
 * titleList, loading and addressUpdated pass the results back through dispatcher classes.
 * reloadList clears the adapter and restarts from page 1, which onActivityResult triggers when
 * AddOrUpdateInvoiceActivity returns RESULT_OK for request 1101.
 */
package com.melroto.mro.app.invoice

import app.invoice.adapter.InvoiceTitleAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ActionRunner
import account.ClickDispatcher
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.dispatch.DividerDecoration
import app.dispatch.OwnerObserverDispatcher
import app.databinding.ActivityInvoiceTitleBinding
import app.viewmodel.InvoiceViewModel
import app.click2.InvoiceItemActionListener
import app.click2.InvoiceMenuClickListener
import handlers.InvoiceTitleLoadingObserver
import app.click2.InvoiceTitleObserver
import app.ui.DensityUtil

class InvoiceTitleActivity : BaseActivity() {

    val binding: ActivityInvoiceTitleBinding by lazy {
        DataBindingUtil.setContentView<ActivityInvoiceTitleBinding>(this, R.layout.activity_invoice_title)
    }
    val viewModel by lazy { ViewModelProvider(this).get(InvoiceViewModel::class.java) }
    val adapter by lazy { InvoiceTitleAdapter() }

    /**
     * Page number for the next request. It starts at 1, and reloadList puts it back to 1.
     */
    @JvmField
    var pageIndex = 1

    /**
     * Counts titles whose invoiceType is exactly "1". For types ["1", "2", null, "1"] it returns
     * 2, and an empty adapter gives 0.
     */
    fun countSpecialInvoices(): Int {
        var sum = 0
        for (i in adapter.titles) {
            if (!i.invoiceType.isNullOrEmpty() && i.invoiceType == "1") {
                sum += 1
            }
        }
        return sum
    }

    override fun getScreenName() = "发票抬头"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setKeyword("抬头管理")
        binding.setListModel(adapter)
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                DensityUtil.dpToPx(10),
                Color.parseColor("#fff6f6f6"),
                drawLast = true
            )
        )
        viewModel.loadState.observe(this, InvoiceTitleObserver(this, 0))
        viewModel.titleList.observe(this, OwnerObserverDispatcher(this, 3))
        viewModel.loading.observe(this, InvoiceTitleLoadingObserver(this, 0))
        viewModel.addressUpdated.observe(
            this,
            InvoiceTitleObserver(this, 1)
        )
        adapter.listener = InvoiceItemActionListener(this)
        adapter.itemLongClickListener = InvoiceMenuClickListener(this)
        adapter.loadMoreListener = ActionRunner(this, 2)
        binding.listCount.setOnClickListener(ClickDispatcher(this, 13))
        loadInvoices()
    }

    fun loadInvoices() {
        viewModel.getInvoiceTitleList(pageIndex, 50)
    }

    fun reloadList() {
        // Old rows are cleared and the view notified before the fresh request, so page-1 results
        // are not appended to stale titles.
        adapter.titles.clear()
        adapter.notifyDataSetChanged()
        pageIndex = 1
        loadInvoices()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the list as it is.
        if (requestCode == 1101 && resultCode == Activity.RESULT_OK) {
            reloadList()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
