package app.gold

import app.paging.OnLoadMoreListener
import app.refund.RefundOrderAdapter
import com.melroto.mro.app.refund.AfterSaleRefundActivity

/**
 * Loads the next page of a record list once it holds rows. kind 4: the after-sale refund list
 * (RefundOrderAdapter on an AfterSaleRefundActivity).
 */
class WithdrawRecordAdapter(
    private val adapter: Any,
    private val owner: Any,
    private val kind: Int
) : OnLoadMoreListener {
    override fun onLoadMore() {
        if ((adapter as RefundOrderAdapter).refundOrders.isNotEmpty()) {
            (owner as AfterSaleRefundActivity).viewModel?.loadRefundOrders(false)
        }
    }
}
