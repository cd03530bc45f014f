/*
 * Inflates fragment_prize, creates its PrizeViewModel in onViewCreated, then wires a PrizeAdapter
 * to the recycler view and observes the view model. prizeItems replaces the adapter's list,
 * loadState drives load-more handling, and jumpUrl goes to a CallbackObserver of kind 21. Status
 * and source code come from the arguments and are set before getPrizeData(true) starts the first
 * load. Later pages are requested by the adapter's load-more listener through getPrizeData(false).
 */
package gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.BindingAdapters
import app.databinding.FragmentPrizeBinding
import app.observer.CallbackObserver
import com.melroto.mro.R

/**
 * 我的奖品: the prizes of one type, paged from page 1.
 */
class PrizeListFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null until onViewCreated; getViewModel returns it to BaseFragment.
     */
    @JvmField
    var viewModel: PrizeViewModel? = null

    /**
     * Kept from onCreateView; if it is null, onViewCreated stops after setting up the view model.
     */
    private var listBinding: FragmentPrizeBinding? = null

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        listBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_prize, container, false)
        return listBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each prize list has its own view model and paging state.
        val vm = ViewModelProvider(this)[PrizeViewModel::class.java]
        viewModel = vm
        // The request reads status and sourceActivityCode, so they are set before the first load.
        vm.status = arguments?.getInt("prizeType", 4) ?: 4
        vm.sourceActivityCode = arguments?.getString("sourceActivityCode") ?: ""

        val binding = listBinding ?: return
        val adapter = PrizeAdapter()
        adapter.viewModel = vm
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.setItem(adapter)
        adapter.loadMoreListener = object : app.paging.OnLoadMoreListener {
            override fun onLoadMore() {
                // Load-more is ignored while the list is empty, so no next page is requested
                // before the first load has filled it.
                if (adapter.items.isNotEmpty()) vm.getPrizeData(false)
            }
        }
        BindingAdapters.setupAdapter(binding.recyclerView, adapter)

        vm.prizeItems.observe(viewLifecycleOwner) {
            adapter.items = it
            // The whole list changes, so every row is rebound.
            adapter.notifyDataSetChanged()
        }
        vm.loadState.observe(viewLifecycleOwner) {
            vm.handleLoadMore(it, binding.recyclerView)
        }
        vm.jumpUrl.observe(viewLifecycleOwner, CallbackObserver(this, 21))
        // true asks for the first page.
        vm.getPrizeData(true)
    }

    override fun getPageName(): String = ""
}
