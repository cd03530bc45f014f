/*
 * Runs the order search screen: a search box, a wrapping list of past keywords from
 * OrderSearchViewModel, and a result list driven by OrderViewModel through the OrderListAdapter
 * held in viewState. onCreate wires the listeners and observers, then loads the saved keywords on
 * an IO coroutine. submitSearch moves the keyword to the front of the history, saves the history
 * as JSON and starts the order search. limitHistoryToFirstLine cuts the keyword chips down to the
 * first five rows. lastKeyword is static and is reset whenever a screen is created or destroyed.
 */
package com.melroto.mro.app.home.mine.orders

import androidx.lifecycle.viewModelScope
import app.coupon.StringListAdapter
import app.home.main.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionRunner
import com.google.android.flexbox.FlexboxLayoutManager
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityOrderSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.OrderListAdapter
import listener.OrderSearchClickListener
import app.listener.OrderSearchLayoutListener
import listener.OrderSearchObserver
import app.listener.OrderViewModel
import app.listener.SearchEditorActionListener
import app.listener.SearchHistoryItemClickListener
import app.listener.SearchItemDecoration
import app.listener.SearchResultClickListener
import app.listener.SearchSuggestionShowListener
import app.observer.CallbackObserver
import app.viewmodel.OrderSearchViewModel

class OrderSearchActivity : BaseActivity() {
    companion object {
        @JvmField
        var pageName = ""
        @JvmField
        var lastKeyword = ""
    }

    val adapter by lazy { StringListAdapter() }

    val searchViewModel by lazy {
        ViewModelProvider(this).get(
            OrderSearchViewModel::class.java
        )
    }

    val orderViewModel by lazy {
        ViewModelProvider(this).get(
            OrderViewModel::class.java
        )
    }

    val binding by lazy { DataBindingUtil.setContentView<ActivityOrderSearchBinding>(this, R.layout.activity_order_search) }
    var searching = false
    @JvmField
    var viewState: OrderListAdapter = OrderListAdapter()
    var flexLayoutManager = FlexboxLayoutManager(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.searchView.setHint(getString(R.string.hint_order_search))
        lastKeyword = ""
        searchViewModel.searchWords.observe(this, CallbackObserver(this, 26))
        orderViewModel.orderData.observe(this, OrderSearchObserver(this, 1))


        // Stable ids must be turned on before the adapter is attached, because RecyclerView
        // rejects this change once an adapter has observers.
        adapter.setHasStableIds(true)
        binding.secondList.adapter = adapter
        // Wrap, row direction and start alignment make the history chips flow along a row and wrap
        // onto new rows; limitHistoryToFirstLine reads how many rows result.
        flexLayoutManager.setFlexWrap(1)
        flexLayoutManager.setFlexDirection(0)
        flexLayoutManager.setAlignItems(0)
        flexLayoutManager.setJustifyContent(0)
        binding.secondList.layoutManager = flexLayoutManager
        binding.secondList.viewTreeObserver.addOnGlobalLayoutListener(OrderSearchLayoutListener(this))
        binding.backIcon.setOnClickListener(OrderSearchClickListener(this, 0))
        viewState.loadMoreListener = ActionRunner(this, 1)
        orderViewModel.loadState.observe(this, OrderSearchObserver(this, 0))
        binding.emptyText.setOnClickListener(OrderSearchClickListener(this, 1))
        binding.searchView.touchListener = SearchSuggestionShowListener(this)
        binding.searchView.setOnEditorActionListener(SearchEditorActionListener(this) )
        adapter.itemClickListener =SearchHistoryItemClickListener(this)
        binding.firstList.layoutManager = LinearLayoutManager(this)
        binding.firstList.addItemDecoration(SearchItemDecoration())

        // The result adapter reads its data from orderViewModel and is itself the object bound to
        // the layout.
        viewState.state = orderViewModel
        viewState.itemClickListener = SearchResultClickListener(this )
        binding.setViewModel(viewState)

        searchViewModel.viewModelScope.launch(Dispatchers.IO) {
            searchViewModel.latestWords()
        }

        pageName = pageId
        AnalyticsTracker.trackClientView("订单搜索页", pageId = pageName)
    }

    override fun onDestroy() {
        super.onDestroy()
        lastKeyword = ""
    }

    fun submitSearch(keyWord: String) {
        // An empty keyword does nothing. When the history value is null, the history update is
        // skipped but the search still runs.
        if (keyWord.isNotEmpty()) {
            binding.tabContainer.visibility = View.INVISIBLE
            val words = searchViewModel.searchWords.value
            words?.apply {
                var duplicationIndex = words.indexOfFirst {
                    it == keyWord
                }
                // Newest keyword first; the history keeps at most 100 entries
                if (duplicationIndex == -1) {
                    // Example: with 100 stored words, a new keyword drops the last one and goes in
                    // front, leaving 100. A repeated keyword is instead removed from its old
                    // place, so the size does not change.
                    if (words.size > 99) {
                        words.removeAt(words.size - 1)
                        words.add(0, keyWord)
                    } else {
                        words.add(0, keyWord)
                    }
                } else {
                    words.removeAt(duplicationIndex)
                    words.add(0, keyWord)
                }
                val json = com.google.gson.Gson().toJson(words)
                searchViewModel.viewModelScope.launch(Dispatchers.IO) {
                    searchViewModel.saveWords(json)
                }
                // Reassigning the same list notifies the observers of searchWords. The JSON save
                // runs on its own coroutine and is not awaited.
                searchViewModel.searchWords.value = words
            }
            orderViewModel.searchOrderData(keyWord, true)
            lastKeyword = keyWord
        }
    }

    fun limitHistoryToFirstLine() {
        val lines = flexLayoutManager.flexLines
        // Keeps the first five flex lines. For example, with seven lines whose sixth starts at
        // item 23, items 0 to 22 remain.
        if (lines.size > 5) {
            val list = adapter.items.subList(0, lines[5].firstIndex)
            adapter.items = list
            adapter.notifyDataSetChanged()
        }
    }

    override fun getScreenName(): String =
        ""
}
