package app.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.FragmentGoldIncomeExpenditureBinding
import app.detail.CaseObserver
import com.melroto.mro.R

class GoldIncomeExpenditureFragment : BaseFragment() {
    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun getPageName(): String {
        return "金币收支明细页"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentGoldIncomeExpenditureBinding>(inflater, R.layout.fragment_gold_income_expenditure, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val activity = requireActivity()
        // The view model is scoped to the activity, so pageNum and incomeList survive this
        // fragment being recreated and are shared within the activity.
        val viewModel =
            ViewModelProvider(activity).get(GoldIncomeExpenditureViewModel::class.java)
        val adapter = GoldIncomeExpenditureAdapter()
        adapter.loadMoreListener = GoldLoadMoreListener(adapter, viewModel, 0)
        binding.setVm(adapter)
        // Both observers use the view's lifecycle owner, so they are removed when this view is
        // destroyed.
        viewModel.loadState.observe(
            viewLifecycleOwner,
            CaseObserver(viewModel, kotlin.jvm.internal.Ref.ObjectRef<FragmentGoldIncomeExpenditureBinding>().also { it.element = binding }, 2)
        )
        viewModel.incomeList.observe(
            viewLifecycleOwner,
            GoldChangeObserver(adapter, DEFAULT_TAB)
        )
        // Runs on every onCreateView. pageNum and incomeList persist in the activity-scoped view
        // model, so a recreated view empties the list and requests page 1 again.
        viewModel.pageNum = 1
        viewModel.incomeList.value?.clear()
        viewModel.loadData()
        return binding.root
    }
}
