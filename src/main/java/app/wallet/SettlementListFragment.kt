/*
 * Lists wallet settlement records from the activity-scoped WalletViewModel. Tapping a row opens
 * SettlementDetailActivity with that row's id. Load-more is handled by RefreshTask. New list data
 * reaches the adapter through OwnerObserverDispatcher, and load state reaches the binding through
 * CaseObserver. The first load starts every time the view is created.
 */
package app.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.databinding.FragmentSettlementListBinding
import app.detail.CaseObserver
import app.dispatch.OwnerObserverDispatcher
import app.message.RefreshTask
import com.melroto.mro.app.wallet.SettlementDetailActivity

class SettlementListFragment : BaseFragment() {

    override fun getPageName(): String {
        return "钱包结算记录"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSettlementListBinding.inflate(inflater, container, false)
        // Scoping the view model to the activity means this fragment shares one WalletViewModel,
        // and its loaded data, with other fragments of the same activity.
        val viewModel = ViewModelProvider(requireActivity()).get(WalletViewModel::class.java)

        binding.list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = SettlementAdapter()
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                val c = view.context
                // The id is read from the adapter's current items at the clicked position and
                // passed under the extra key "id".
                val id = adapter.items[position].id
                c.startActivity(Intent(c, SettlementDetailActivity::class.java).putExtra("id", id))
            }
        }
        adapter.loadMoreListener = RefreshTask(adapter, viewModel, 1)
        binding.setAdapter(adapter)

        // The view lifecycle is the owner, so these observers are removed when the view is
        // destroyed.
        viewModel.settlementListLiveData.observe(viewLifecycleOwner, OwnerObserverDispatcher(adapter, 20))
        viewModel.loadState.observe(viewLifecycleOwner, CaseObserver(binding, viewModel, 13))

        // load initial
        viewModel.loadSettlements(false)

        return binding.root
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
