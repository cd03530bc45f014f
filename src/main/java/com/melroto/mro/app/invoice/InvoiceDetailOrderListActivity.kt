/*
 * Lists the orders contained in one invoice, taken from a NewMakeOutInvoiceBean passed under the
 * "id" extra key. The bean's orderInfoList becomes the adapter's orders. Tapping a row records an
 * analytics click and opens OrderDetailActivity with that order's number.
 */
package com.melroto.mro.app.invoice

import app.invoice.adapter.InvoiceSkuGroupAdapter
import app.home.main.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseListAdapter
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.NewMakeOutInvoiceBean
import app.dispatch.DividerDecoration
import app.databinding.StringListBinding
import app.viewmodel.InvoiceViewModel
import app.ui.DensityUtil

class InvoiceDetailOrderListActivity : BaseActivity() {

    val viewModel by lazy { ViewModelProvider(this).get(InvoiceViewModel::class.java) }
    val binding: StringListBinding by lazy {
        DataBindingUtil.setContentView<StringListBinding>(this, R.layout.activity_invoice_detail_order_list)
    }
    val adapter by lazy { InvoiceSkuGroupAdapter() }

    override fun getScreenName() = "发票-订单列表"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setText(getString(R.string.bill_91))
        // Adds a 10 dp divider between rows, drawn in the parsed color.
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                DensityUtil.dpToPx(10),
                Color.parseColor("#f6f6f6"),
                0,
                true
            )
        )
        binding.recyclerView.adapter = adapter
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Reading orders by the clicked position relies on the adapter's rows matching
                // adapter.orders one to one.
                val order = adapter.orders[position]
                // Analytics positions are 1-based, so the first row reports 1 while adapter.orders
                // is read at index 0.
                AnalyticsTracker.trackClientModuleClick("包含订单页订单列表", position = position + 1, pageId = pageId)
                OrderDetailActivity.launch(this@InvoiceDetailOrderListActivity, order.orderNo)
            }
        }
        val bean = intent.getSerializableExtra("id")
        // A missing extra, or one of another type, leaves the list empty. A null orderInfoList
        // becomes an empty list.
        if (bean is NewMakeOutInvoiceBean) {
            val list = bean.orderInfoList ?: ArrayList()
            adapter.orders = list
            adapter.notifyDataSetChanged()
        }
        AnalyticsTracker.trackClientView(
            "包含订单",
            pageId = pageId
        )
    }
}
