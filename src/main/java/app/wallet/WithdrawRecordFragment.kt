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
import app.databinding.ListHeaderBinding
import app.paging.OnLoadMoreListener
import com.melroto.mro.app.wallet.WithdrawDetailActivity

class WithdrawRecordFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getPageName() = "提现记录"

    /**
     * Returns a new [View] for this fragment
     *
     * @param inflater           The LayoutInflater object that can be used to inflate
     *                           any views in the fragment,
     * @param container          If non-null, this is the parent view that the fragment's
     *                           UI should be attached to.  The fragment should not add the view itself,
     *                           but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     *
     * @return return the [View] for the fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ListHeaderBinding.inflate(inflater, container, false)

        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The view model is scoped to the activity, so the loaded list and page counter outlive
        // this fragment's view and are shared with anything else in the activity that asks for
        // WithdrawalListViewModel.
        val viewModel = ViewModelProvider(requireActivity()).get(WithdrawalListViewModel::class.java)

        val adapter = WithdrawAdapter().apply {
            itemClickListener = object : BaseListAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    requireContext().run {
                        // The position indexes the adapter's current items, so the id sent to the
                        // detail screen is the one for the row that was tapped.
                        val id = this@apply.items[position].id
                        startActivity(
                            Intent(
                                this,
                                WithdrawDetailActivity::class.java
                            ).putExtra("id", id)
                        )
                    }
                }
            }
            // Scrolling to the end asks for the next page without resetting. The view model moves
            // its page counter forward only while more data remains.
            loadMoreListener = object : OnLoadMoreListener {
                override fun onLoadMore() = viewModel.refreshWithdrawList(false)
            }
        }

        binding.setVm(adapter)

        // Both observers follow this fragment's view lifecycle.
        viewModel.loadState.observe(viewLifecycleOwner) {
            viewModel.handleLoadMore(it, recyclerView)
        }

        viewModel.withdrawList.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }

        // Passing false keeps the current page counter and list. On a fresh view model this starts
        // at page 1. Otherwise it appends to what is already held.
        viewModel.refreshWithdrawList(false)
        return binding.root
    }

}
