/*
 * Shows goods search results from the activity-shared SearchViewModel, with a sort adapter, tab
 * selector and filter popup. search() sends the fields of the mutable searchParams to searchGoods.
 * The helper observers and listeners receive this fragment, so they can reach searchParams, the
 * adapter, the popup and selectedTab. Result, filter option, load state and error LiveData are
 * observed on the view lifecycle.
 */
package com.melroto.mro.app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.base.common.BaseFragment
import com.melroto.mro.databinding.FragmentSearchResultBinding
import com.melroto.mro.ui.goods.list.adapter.SortAdapter
import com.melroto.mro.ui.search.ErrorMessageObserver
import com.melroto.mro.ui.search.FilterOptionsObserver
import com.melroto.mro.ui.search.FilterPopupWindow
import com.melroto.mro.ui.search.LoadStateObserver
import com.melroto.mro.ui.search.SearchCategoryClickListener
import com.melroto.mro.ui.search.SearchFilterClickListener
import com.melroto.mro.ui.search.SearchFilterConfirmListener
import com.melroto.mro.ui.search.SearchPopupDismissListener
import com.melroto.mro.ui.search.SearchResultObserver
import com.melroto.mro.ui.search.SearchTabSelectListener
import com.melroto.mro.ui.search.SearchTagClickListener
import com.melroto.mro.ui.search.model.SearchParams
import app.viewmodel.SearchViewModel

@NBSInstrumented
class SearchResultFragment : BaseFragment() {
    lateinit var binding: FragmentSearchResultBinding
    val viewModel by lazy { activity?.run { ViewModelProvider(this).get(SearchViewModel::class.java) } }
    val popup by lazy { context?.run { FilterPopupWindow(this) } }
    val adapter by lazy { SortAdapter() }
    var selectedTab = 0
    /**
     * Holds the current query; search() reads it at call time, so a field changed before a call
     * takes effect in that request.
     */
    var searchParams = SearchParams()

    // Runs the search with the current search parameters
    fun search() {
        val params = searchParams
        // Does nothing while viewModel is null, which happens if it was first read while the
        // fragment was detached.
        viewModel?.searchGoods(
            params.keyword,
            params.page,
            params.brands,
            params.categories,
            params.attributes,
            params.sort,
            params.shopCode
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131492948, container, false)
        // Because binding is lateinit, reading it before this assignment throws.
        binding = FragmentSearchResultBinding.bind(view)
        binding.adapter = adapter
        val rvList: RecyclerView = binding.rvList
        // The same adapter instance is given to the binding variable and set directly on the
        // RecyclerView.
        rvList.adapter = adapter

        arguments?.let {
            // shopCode becomes an empty string when the key is absent. It is reset on each view
            // creation, while the other searchParams fields keep their values.
            searchParams.shopCode = it.getString("shopCode", "")
        }

        // Observe data
        activity?.let { activity ->
            viewModel?.let { viewModel ->
                viewModel.mSearchResult.observe(viewLifecycleOwner, SearchResultObserver(activity, this))
                // The observers are bound to viewLifecycleOwner, so they stop with the view and
                // are added again when it is recreated.
                viewModel.mFilterOptions.observe(viewLifecycleOwner, FilterOptionsObserver(activity, this))
                viewModel.mLoadState.observe(viewLifecycleOwner, LoadStateObserver(viewModel, activity, this))
                viewModel.mErrorMessage.observe(viewLifecycleOwner, ErrorMessageObserver(viewModel, activity, this))
            }
        }

        // The popup is null without a context, and then neither popup listener is attached.
        popup?.onDismissListener = SearchPopupDismissListener(this)
        popup?.filterListener = SearchFilterConfirmListener(this)
        adapter.filterClickListener = SearchFilterClickListener(this)
        adapter.tagClickListener = SearchTagClickListener(this)
        adapter.categoryClickListener = SearchCategoryClickListener(this)
        // Tab changes go to a listener holding this fragment; selectedTab is a plain field that
        // the listener can read or change.
        binding.tabSelector.setOnTabSelectorListener(SearchTabSelectListener(this))
        return binding.root
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
