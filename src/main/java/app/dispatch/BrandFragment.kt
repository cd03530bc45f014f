/*
 * Shows brands grouped by first letter, with a side letter index that follows the scroll position.
 * onCreateView wires the index bar to a FastIndexListener, which scrolls through the shared
 * layoutManager. It adds a header decoration that groups rows by each brand's firstLetter,
 * observes the SearchHomeViewModel's live data and starts two loads on the IO dispatcher. The
 * adapter's headerCount offsets every list position, so any code that maps a position to a brand
 * subtracts it first.
 */
package app.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.brand.BrandListAdapter
import app.databinding.FastIndexBinding
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.viewmodel.SearchHomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.recommendBrand

class BrandFragment : BaseFragment() {
    /**
     * FastIndexListener reads brands, headerCount and itemCount from this adapter to find the row
     * for a letter.
     */
    @JvmField
    var adapter = BrandListAdapter()
    /**
     * Created on demand because the fragment has no activity when fields are set. onCreateView
     * gives each new view its own instance, after attach.
     */
    private var currentLayoutManager: LinearLayoutManager? = null
    /**
     * Reuses the instance set in onCreateView, and builds and keeps one from the current activity
     * only when none exists yet.
     */
    val layoutManager: LinearLayoutManager
        get() = currentLayoutManager ?: LinearLayoutManager(activity).also { currentLayoutManager = it }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val viewModel = ViewModelProvider(this)[SearchHomeViewModel::class.java]
        val binding: FastIndexBinding = FastIndexBinding.inflate(inflater)
        binding.indexBar.listener = FastIndexListener(binding, this)

        binding.list.adapter = adapter
        // Replaced on every new view, so FastIndexListener scrolls the manager attached to this
        // view's list.
        currentLayoutManager = LinearLayoutManager(activity)
        binding.list.layoutManager = layoutManager
        activity?.let {
            binding.list.addItemDecoration(GroupHeaderDecoration(it, object : GroupHeaderDecoration.GroupHeaderAdapter {
                override fun getSectionTitle(position: Int): String {
                    // A header row gets an empty title only when the adapter has more items than
                    // brands. Other positions are shifted by headerCount: with headerCount 1,
                    // position 3 reads brands[2].
                    return if (adapter.itemCount > adapter.brands.size && position < adapter.headerCount) ""
                    else adapter.brands[position - adapter.headerCount].firstLetter
                }

                // Same rule as getSectionTitle, so rows that share a first letter share a group
                // id.
                override fun getGroupId(position: Int): String {
                    return if (adapter.itemCount > adapter.brands.size && position < adapter.headerCount) ""
                    else adapter.brands[position - adapter.headerCount].firstLetter
                }
            }))
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val firstVisiblePos =
                            (binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() - adapter.headerCount
                        if (adapter.brands.size > firstVisiblePos) {
                            // A negative index means a header row is first on screen, so it is
                            // clamped to the first brand.
                            val letter = adapter.brands[if (firstVisiblePos < 0) 0 else firstVisiblePos].firstLetter
                            binding.indexBar.setIndex(letter)
                        }
                    }
                }
            })
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner, ObserverDispatcher(binding, 0))
        viewModel.letterBrandListLiveData.observe(viewLifecycleOwner, CallbackObserver(this, 29))
        viewModel.letterBrandFilterLiveData.observe(viewLifecycleOwner, ChangeObserver(this, 27))
        // The two loads run as separate coroutines in the view model's scope, so neither waits for
        // the other.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.getAllBrandData()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.recommendBrand()
        }
        return binding.root
    }

    override fun getPageName(): String {
        return "主页品牌"
    }

    companion object {
        const val initialPosition = 0
    }
}
