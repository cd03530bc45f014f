/*
 * Shows one tab of orders that can be invoiced, filtered by the status passed to newInstance, and
 * totals the amounts of the orders the user checks. onCreateView inflates the layout and binds
 * MakeOutOrderAdapter. It installs OrderListRefreshListener for paging and OrderSelectionListener
 * for check changes, reads status from the arguments, observes the view model and requests the
 * first page. loadInvoices builds the request from page and status and runs makeOutInvoice on the
 * IO dispatcher. updateSelectedAmount rebuilds invoiceAmount and selectedDetails after each check
 * change and writes the formatted total to the price view.
 */
package app.click2

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.invoice.adapter.MakeOutOrderAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.ads.PriceFormatter
import app.base.BindingAdapters
import com.melroto.mro.R
import com.melroto.mro.app.invoice.beans.MakeOutOrderDetailBean
import app.databinding.FragmentHadMakeOutInvoiceBinding
import app.dispatch.DividerDecoration
import app.dispatch.ObserverDispatcher
import app.listener.ViewClickListener
import app.observer.ChangeObserver
import app.ui.DensityUtil
import app.viewmodel.InvoiceViewModel
import app.viewmodel.makeOutInvoice

class MakeOutInvoiceFragment : BaseFragment() {

    var binding: FragmentHadMakeOutInvoiceBinding? = null

    /**
     * The renamed JVM getter keeps this lazy property's getter from clashing with the getViewModel
     * override below.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy {
        ViewModelProvider(this).get(InvoiceViewModel::class.java)
    }

    override fun getViewModel(): InvoiceViewModel = viewModel

    @JvmField
    var status = 0

    val orderListViewModel by lazy {
        MakeOutOrderAdapter()
    }

    /**
     * 按當前 page 和 status 組裝參數，請求發票訂單列表。
     */
    fun loadInvoices() {
        val params = HashMap<String, Any>()
        params["page"] = page
        // The literal page size matches PAGE_SIZE (15).
        params["limit"] = 15
        // Status 1 asks for invoiceStatuses ["0"], status 2 for ["1"] and status 6 for ["6"]; any
        // other status sends no invoiceStatuses key.
        when (status) {
            1 -> params["invoiceStatuses"] = arrayListOf("0")
            2 -> params["invoiceStatuses"] = arrayListOf("1")
            6 -> params["invoiceStatuses"] = arrayListOf("6")
        }
        // The coroutine runs in the view model's scope, so it is cancelled only when the view
        // model is cleared, not when the view is destroyed.
        viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = { makeOutInvoice(viewModel, params, page, status) })
    }

    /**
     * Starts at 1; OrderListRefreshListener increments it before each load-more request.
     */
    var page = 1

    /**
     * ✅ 累加已勾選訂單的 allowInvoiceAmount，記錄到 selectedDetails，并實時更新到 FragmentHadMakeOutInvoiceBinding 的金額顯示
     */
    @JvmField var invoiceAmount = 0F
    @JvmField
    val selectedDetails = ArrayList<MakeOutOrderDetailBean>()
    fun updateSelectedAmount() {
        // Both totals are reset first, so each call reflects only the current check states.
        // Example: amounts "12.5" checked, "" checked and "3" unchecked give invoiceAmount 12.5
        // and one detail entry.
        invoiceAmount = 0F
        selectedDetails.clear()

        for (order in orderListViewModel.orders) {
            // Empty amounts are skipped even when checked; a non-numeric string makes toFloat
            // throw.
            if (order.allowInvoiceAmount.isNotEmpty()) {
                if (order.isCheck) {
                    invoiceAmount += order.allowInvoiceAmount.toFloat()
                    selectedDetails.add(MakeOutOrderDetailBean(order.allowInvoiceAmount, order.orderNo))
                }
            }
        }

        // 實時刷新 UI
        binding?.let {
            val priceView = it.priceView
            val formatted = PriceFormatter.decimalFormat.format(invoiceAmount)
            BindingAdapters.setPriceWithFlags(priceView, formatted)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and attachToRoot false, so the root has no parent layout
        // params until the fragment attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_had_make_out_invoice,
            null, false
        )


        binding?.setViewModel(orderListViewModel)
        binding?.recyclerView?.let { recyclerView->
            recyclerView.addItemDecoration(
                DividerDecoration(
                    DensityUtil.dpToPx(10),
                    Color.parseColor("#fff6f6f6"),
                    drawLast = true)
            )
        }
        orderListViewModel.loadMoreListener = OrderListRefreshListener(this)
        orderListViewModel.listener = OrderSelectionListener(this)

        binding?.titleLabel?.let { titleLabel->
            titleLabel.setOnClickListener(ViewClickListener(this, 8))
        }

        // Status is read before loadInvoices, so the first request already uses it. Without
        // arguments status stays 0 and no status filter is sent.
        val args = arguments
        if (args != null) {
            status = args.getInt("status")
            orderListViewModel.displayMode = status
        }

        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again in the next onCreateView.
        viewModel.loadState.observe(
            this.viewLifecycleOwner,
            ChangeObserver(this, 29))
        viewModel.generateInvoiceResult.observe(
            this.getViewLifecycleOwner(),
            ObserverDispatcher(this, 4)
        )

        // 首次进入时，加载发票列表数据
        loadInvoices()

        return binding?.getRoot()
    }
    companion object {
        const val DEFAULT_VALUE = 0
        const val PAGE_SIZE = 15

        /**
         * Status is stored in the arguments so it survives fragment recreation, and onCreateView
         * reads it back.
         */
        fun newInstance(status: Int): MakeOutInvoiceFragment {
            val fragment = MakeOutInvoiceFragment()
            val args = Bundle()
            args.putInt("status", status)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Status 1 and status 6 have their own names; 2, 0 and every other value share the else name.
     */
    override fun getPageName(): String {
        return when (status) {
            1 -> {
                "未开票"
            }
            6 -> {
                "开票中"
            }
            else -> {
                "已开票"
            }
        }
    }
}
