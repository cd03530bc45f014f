/*
 * Builds the category tab screen: a vertical list of top-level categories and a three-column grid
 * of child categories, both bound through the inflated layout to one TabSortViewModel. Tapping a
 * top category hands its id to the view model's selectTopCategory, and tapping a child entry opens
 * SecondSortActivity for that entry. The titles, children and products LiveData of the view model
 * are observed for the life of the view, and once everything is wired two IO coroutines start the
 * top and child category loads. The lifecycle overrides only wrap the superclass calls with
 * tracing-agent calls.
 */
package com.melroto.mro.app.home.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.melroto.mro.base.common.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shop.client.core.app.home.sort.SortChildObserver
import shop.client.core.app.home.sort.SortProductObserver
import shop.client.core.app.home.sort.SortTitleObserver
import shop.client.core.app.home.sort.adapter.ChildSortModel
import shop.client.core.app.home.sort.adapter.TopSortModel
import shop.client.core.base.adapter.callback.ItemClickCallback
import shop.client.core.base.widget.style.ViewStyler
import shop.client.core.databinding.SortMainBinding
import shop.client.core.viewmodel.TabSortViewModel
import shop.client.core.viewmodel.loadChildCategories
import shop.client.core.viewmodel.loadTopCategories

@NBSInstrumented
class FragmentTabSort : BaseFragment() {

    /**
     * Both models are created on first access and belong to the fragment rather than its view, so
     * they persist when the view is rebuilt; the click callbacks and the span lookup read their
     * item lists by adapter position.
     */
    val topModel: TopSortModel by lazy { TopSortModel() }
    val childModel: ChildSortModel by lazy { ChildSortModel() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            FragmentTabSort::class.java.name,
            "com.melroto.mro.app.home.sort.FragmentTabSort",
            container
        )
        // The provider is scoped to this fragment, so a rebuilt view gets the same view model
        // instance for as long as the fragment is retained.
        val viewModel = ViewModelProvider(this).get(TabSortViewModel::class.java)
        val binding = SortMainBinding.inflate(inflater)
        ViewStyler.adjust(binding.toolbar)
        binding.topModel = topModel
        binding.viewModel = viewModel
        val topScroll = binding.rvSort
        topScroll.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        topModel.itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                // position is an adapter index, so categories must still match the rows on screen
                // when the tap arrives.
                val category = topModel.categories[position]
                viewModel.selectTopCategory(category.id)
            }
        }
        val layoutManager = GridLayoutManager(activity, 3)
        val childScroll = binding.rvSortChild
        childScroll.layoutManager = layoutManager
        // Parent rows take the full width of the three-column grid.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = childModel.items[position]
                // For items parent, child, child, child, child the spans are 3, 1, 1, 1, 1: the
                // parent fills one row, three children fill the next, and the fourth child starts
                // a new row.
                return if (item.isParent()) 3 else 1
            }
        }
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // rebuilding the view does not stack duplicate observers.
        viewModel.titles.observe(viewLifecycleOwner, SortTitleObserver(this, viewModel))
        viewModel.children.observe(viewLifecycleOwner, SortChildObserver(this, viewModel))
        viewModel.products.observe(viewLifecycleOwner, SortProductObserver(this))
        binding.childModel = childModel
        childModel.itemClickCallback = object : ItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                // context is null when the fragment is not attached, and the tap is then dropped.
                this@FragmentTabSort.context?.let {
                    val item = childModel.items[position]
                    SecondSortActivity.start(it, item)
                }
            }
        }

        // Each load runs in its own IO coroutine in the view model's scope, so the two may finish
        // in either order and are cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadTopCategories(viewModel) }
        viewModel.viewModelScope.launch(Dispatchers.IO) { loadChildCategories(viewModel) }

        val dataView = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            FragmentTabSort::class.java.name,
            "com.melroto.mro.app.home.sort.FragmentTabSort"
        )
        return dataView
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, FragmentTabSort::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * The tracing-agent calls sit before and after super so the measured span includes the
     * framework's own work; the other lifecycle overrides follow the same pattern.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(FragmentTabSort::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(FragmentTabSort::class.java.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(FragmentTabSort::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            FragmentTabSort::class.java.name,
            "com.melroto.mro.app.home.sort.FragmentTabSort")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            FragmentTabSort::class.java.name,
            "com.melroto.mro.app.home.sort.FragmentTabSort")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            FragmentTabSort::class.java.name,
            "com.melroto.mro.app.home.sort.FragmentTabSort")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            FragmentTabSort::class.java.name,
            "com.melroto.mro.app.home.sort.FragmentTabSort")
    }
}
