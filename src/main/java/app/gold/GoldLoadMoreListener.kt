package app.gold

import app.paging.OnLoadMoreListener

/**
 * Loads the next page of a gold list once it holds rows. kind 0: income list
 * (GoldIncomeExpenditureAdapter with GoldIncomeExpenditureViewModel); any other kind: settlement
 * records (GoldWithdrawAdapter with GoldSettlementRecordViewModel).
 */
class GoldLoadMoreListener(
    private val adapter: Any,
    private val viewModel: Any,
    private val kind: Int
) : OnLoadMoreListener {
    override fun onLoadMore() {
        when (kind) {
            0 -> if ((adapter as GoldIncomeExpenditureAdapter).items.isNotEmpty()) {
                (viewModel as GoldIncomeExpenditureViewModel).loadData()
            }
            else -> if ((adapter as GoldWithdrawAdapter).items.isNotEmpty()) {
                (viewModel as GoldSettlementRecordViewModel).loadRecords()
            }
        }
    }
}
