/*
 * Builds a search history screen from the activity's SearchViewModel. onCreateView sets up a
 * wrapping list of history words and a horizontal list fed by the slideShowResult observer, then
 * starts two loads on the view model. updateHistory replaces the adapter's words and hides the
 * section when there are none. syncHistoryWindow runs after layout, because it needs measured flex
 * lines. When more than two lines exist, it sets showFooter and trims the words to end inside the
 * second line. needsRefresh and loaded are flags, also exposed under the names globalLayoutHandled
 * and isInitialized.
 */
package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.databinding.ListGroupBinding as SearchBinding
import app.brand.list.SearchWordAdapter
import app.brand.list.SearchPageAdapter
import app.viewmodel.getLateData
import app.viewmodel.SearchViewModel
import com.google.android.flexbox.FlexboxLayoutManager
import com.melroto.mro.data.SearchWordInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchHistoryFragment : BaseFragment() {
    /**
     * This is scoped to the activity, so it is shared with the activity's other fragments. If the
     * fragment is not attached at first access it is null, and lazy keeps that null afterwards.
     */
    val viewModel: SearchViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(SearchViewModel::class.java) }
    }
    /** Made anew with each view: a layout manager serves one RecyclerView only. */
    lateinit var flexLayoutManager: FlexboxLayoutManager
    val historyAdapter by lazy { SearchWordAdapter() }
    /**
     * Cleared by updateHistory and whenever the fragment is shown again.
     */
    var needsRefresh = false
    /**
     * Set once syncHistoryWindow has run; callers read it through isInitialized.
     */
    var loaded = false
    // Names the history listeners and observers use.
    var globalLayoutHandled: Boolean
        get() = needsRefresh
        set(value) { needsRefresh = value }
    val isInitialized get() = loaded
    fun adjustPopupSize() = syncHistoryWindow()
    fun bindHistoryWords(binding: SearchBinding, list: List<SearchWordInfo>) = updateHistory(binding, list)
    /** [updateHistory] for words given as plain strings. */
    fun showHistory(binding: SearchBinding, list: List<String>) =
        updateHistory(binding, list.map { SearchWordInfo(word = it, displayWord = it) })

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        SearchBinding.inflate(inflater).let { binding ->
            binding.setGroupData(viewModel)

            // historyAdapter outlives each view, so onCreateView can reach this line again. The
            // guard skips setHasStableIds once it is set, because RecyclerView.Adapter throws if
            // that call is made while the adapter has observers.
            if (!historyAdapter.hasStableIds()) historyAdapter.setHasStableIds(true)

            binding.clearHistoryView.setOnClickListener(app.click2.ClickDispatcher(this, 13))
            binding.refreshView.setOnClickListener { }
            binding.historyList.adapter = historyAdapter
            flexLayoutManager = FlexboxLayoutManager(activity)
            val localFlexLayoutManager = flexLayoutManager
            localFlexLayoutManager.flexWrap = 1
            localFlexLayoutManager.flexDirection = 0
            localFlexLayoutManager.justifyContent = 0
            localFlexLayoutManager.alignItems = 0
            binding.historyList.layoutManager = flexLayoutManager
            historyAdapter.itemClickListener = SearchWordClickListener(this, binding)
            binding.historyContainer
                .viewTreeObserver
                .addOnGlobalLayoutListener(PopupGlobalLayoutListener(this, binding))
            // Every observer is tied to viewLifecycleOwner. It detaches when the view is
            // destroyed, so a recreated view does not collect duplicate observers.
            viewModel
                ?.hotSearchWords
                ?.observe(viewLifecycleOwner, CategoryListObserver(this, binding))
            viewModel
                ?.silenceSearchWords
                ?.observe(viewLifecycleOwner) { }
            viewModel
                ?.searchTypeLiveData
                ?.observe(viewLifecycleOwner) { }
            viewModel
                ?.searchWordList
                ?.observe(viewLifecycleOwner, CategoryListObserver(binding, this))

            // Both loads run on Dispatchers.IO inside viewModelScope, so they outlive this view
            // and stop only when the view model is cleared.
            viewModel?.let {
                it.viewModelScope.launch(Dispatchers.IO) {
                    it.updateSlideShowData()
                }
            }

            // A fresh adapter is made for each view and handed to the result observer together
            // with the binding.
            val adapter = SearchPageAdapter()

            viewModel
                ?.slideShowResult
                ?.observe(viewLifecycleOwner, app.account.ResultObserver(adapter, this, binding, 2))

            binding.slideShowList.adapter = adapter
            binding.slideShowList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

            viewModel?.let {
                it.viewModelScope.launch(Dispatchers.IO) {
                    it.getLateData()
                }
            }

            return binding.getRoot()
        }
    }

    /**
     * Clears needsRefresh, refills the adapter's words from list and redraws the whole list. An
     * empty list empties the adapter and hides historyLayout.
     */
    fun updateHistory(
        binding: SearchBinding,
        list: List<SearchWordInfo>
    ) {
        needsRefresh = false
        when {
            historyAdapter.showFooter && historyAdapter.footerChecked -> {
                historyAdapter.words.clear()
                if (list.size > 0) {
                    historyAdapter.words.addAll(list)
                }
                historyAdapter.notifyDataSetChanged()
            }
            else -> {
                historyAdapter.words.run {
                    clear()
                    addAll(list)
                }
                historyAdapter.notifyDataSetChanged()
            }
        }
        // hide the history section when there are no words
        binding.historyLayout.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    }

    fun syncHistoryWindow() {
        flexLayoutManager.flexLines.also { lines ->
            historyAdapter.showFooter = lines.size > 2
            // Notifies the last position so that it rebinds with the new showFooter value before
            // any trimming.
            historyAdapter.notifyItemChanged(historyAdapter.itemCount - 1)
            // keep only the words before the last one of the second line, leaving room for the footer
            when {
                historyAdapter.showFooter -> lines[1].run {
                    when {
                        itemCount > 1 -> itemCount - 1
                        else -> itemCount
                    }
                        .plus(firstIndex)
                        .let { i ->
                            when {
                                // The cut is capped at words.size - 1 so subList stays in range.
                                // With no words this gives -1, which the next step raises to ZERO.
                                i < historyAdapter.words.size -> i
                                else -> historyAdapter.words.size - 1
                            }
                                .let {
                                    when {
                                        it < 0 -> ZERO
                                        else -> it
                                    }
                                        .run {
                                            historyAdapter.words.subList(0, this)
                                        }
                                }
                                .run {
                                    historyAdapter.words = this
                                    historyAdapter.notifyDataSetChanged()
                                }
                        }
                }
            }
        }
        loaded = true
    }

    /**
     * Showing the fragment again clears needsRefresh, while hiding it leaves the flag as it is.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            needsRefresh = false
        }
    }

    override fun getPageName() = "搜索记录页"
}
