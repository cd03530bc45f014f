/*
 * Shows hot search words and search history as flexbox rows, using the SearchViewModel shared with
 * the host activity. Tapping a word writes its text to mEvent, and the delete icon writes "hide"
 * there; the close icon clears all history. The LiveData observers are attached before the load
 * calls, so the loaded lists redraw the rows.
 */
package com.melroto.mro.app.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexboxLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.base.common.BaseFragment
import com.melroto.mro.databinding.FragmentSearchRecordBinding
import app.viewmodel.SearchViewModel

@NBSInstrumented
class SearchRecordFragment : BaseFragment() {
    /**
     * The view model is taken from the activity, so fragments of that activity share it; lazy
     * caches null if first read while detached.
     */
    val viewModel by lazy { activity?.run { ViewModelProvider(this).get(SearchViewModel::class.java) } }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSearchRecordBinding.inflate(inflater)
        binding.viewModel = viewModel
        binding.ivDelete.setOnClickListener { viewModel?.mEvent?.value = "hide" }
        binding.ivClose.setOnClickListener { viewModel?.deleteSearchHistoryAll() }

        FlexboxLayoutManager(activity)

        // Each update rebuilds the hot-word row from the new list.
        viewModel?.mHotWords?.observe(viewLifecycleOwner, Observer {
            binding.flexboxHotSearch.createFlexbox(it) { text ->
                viewModel?.mEvent?.value = text
            }
        })
        viewModel?.mHistoryWords?.observe(viewLifecycleOwner, Observer {
            binding.flexboxHistorySearch.createFlexbox(it) { text ->
                viewModel?.mEvent?.value = text
            }
        })
        // The loads start on every view creation, so a recreated view fetches history and
        // recommendations again.
        viewModel?.loadSearchHistory()
        viewModel?.loadSearchRecommend(binding.root.context)
        return binding.root
    }
}
