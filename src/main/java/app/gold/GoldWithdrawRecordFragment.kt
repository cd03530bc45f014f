/*
 * Shows gold withdrawal records as a paged list. It inflates a recycler layout, wires an adapter
 * to the activity-scoped GoldSettlementRecordViewModel and observes its load state and record
 * list. It then resets paging and requests the first page. Tapping a row opens
 * GoldSettlementDetailActivity with that record.
 */
package app.gold

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.databinding.ItemRecyclerBinding
import app.detail.CaseObserver
import app.observer.SwitchObserver
import com.melroto.mro.app.gold.GoldSettlementDetailActivity

class GoldWithdrawRecordFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binder: ItemRecyclerBinding = ItemRecyclerBinding.inflate(inflater, container, false)
        binder.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The view model is scoped to the activity, so it and its list survive this view's
        // recreation and are shared with other fragments of the same activity.
        val viewModel = ViewModelProvider(requireActivity()).get(GoldSettlementRecordViewModel::class.java)

        val adapter = GoldWithdrawAdapter()
        binder.setItem(adapter)

        adapter.loadMoreListener = GoldLoadMoreListener(
            adapter,
            viewModel,
            1
        )

        adapter.itemClickListener = WithdrawClickListener(adapter)

        viewModel.loadState.observe(viewLifecycleOwner, CaseObserver(viewModel, kotlin.jvm.internal.Ref.ObjectRef<Any>().also { it.element = binder }, 3))
        viewModel.recordList.observe(viewLifecycleOwner, SwitchObserver(adapter, 10))

        // Called after both observers are attached, so the first results reach the adapter. pageNum
        // and recordList outlive this view, so a recreated view empties the list and starts at page 1.
        viewModel.pageNum = 1
        // The list is cleared in place without setting a new value, so observers are not notified.
        // This does nothing if no list has been set yet.
        viewModel.recordList.value?.clear()
        viewModel.loadRecords()

        return binder.root
    }

    override fun getPageName(): String {
        return "金币提现记录"
    }

    private class WithdrawClickListener(private val adapter: GoldWithdrawAdapter) : BaseListAdapter.ItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            val context = view.context
            // position must index the adapter's current items, or the lookup throws.
            val info = adapter.items[position]
            context.startActivity(Intent(context, GoldSettlementDetailActivity::class.java).putExtra("info", info))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
