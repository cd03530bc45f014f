/*
 * Shows a ranked list of search entries from ProductRankingListViewModel and routes taps on them.
 * onCreateView inflates the binding, wires the adapter's click and load-more handlers, and
 * attaches the adapter. onViewCreated then creates the view model, copies listCode, pageCode and
 * title from the fragment arguments into it, observes pageContents and starts the fetch. A tapped
 * entry either posts its search word over EventBus and closes the host activity, or opens its
 * redirect link.
 */
package app.search.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ads.RedirectRouter
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.brand.list.PageContentAdapter
import app.callbacks.ActionRunner
import app.databinding.FragmentProductRankingListBinding
import app.dispatch.DividerDecoration
import event.EventBus
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import app.viewmodel.ProductRankingListViewModel
import com.melroto.mro.data.SearchWordInfo

class SearchRankFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var binding: FragmentProductRankingListBinding? = null
    @JvmField internal val adapter = PageContentAdapter()
    @JvmField
    var viewModel: ProductRankingListViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductRankingListBinding.inflate(inflater)
        // The 12-unit decoration uses a fully transparent color, so it acts as plain spacing
        // between items. drawLast is passed as true.
        binding?.listView?.addItemDecoration(DividerDecoration(DensityUtil.dup(12), Color.parseColor("#00000000"), drawLast = true))
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Reads from adapter.contents, which the pageContents observer replaces, so the
                // index refers to the list last delivered.
                val data = adapter.contents[position]
                val string = arguments?.getString("pageStamp") ?: ""
                AnalyticsTracker.trackClientModuleClick("商品搜索榜单页上榜列表", data.showWord, data.appRedirectValue, position + 1, string, title = viewModel?.searchKeyword)
                // With jumpType 1, the search word goes to listeners on "rankClickSearch" and the
                // hosting activity finishes. Any other value goes through RedirectRouter with
                // appRedirectValue.
                if (data.jumpType == 1) {
                    EventBus.getEvent<SearchWordInfo>("rankClickSearch").post(SearchWordInfo(data.searchWord, data.showWord))
                    (binding?.root?.context as? FragmentActivity)?.finish()
                } else {
                    RedirectRouter.processSchemeUrl(view.context, data.appRedirectValue)
                }
            }
        }
        adapter.loadMoreListener = ActionRunner(this, 3)
        binding?.listView?.let { BindingAdapters.setupAdapter(it, adapter) }
        adapter.notifyDataSetChanged()
        // binding was assigned at the top of this method, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProductRankingListViewModel::class.java)
        // The arguments are copied before the fetch below. A missing title becomes an empty
        // keyword, while listCode and pageCode may stay null.
        arguments?.apply {
            viewModel?.listCode = getString("listCode")
            viewModel?.pageCode = getString("pageCode")
            viewModel?.searchKeyword = getString("title") ?: ""
        }
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        // Each update replaces the whole list and redraws it.
        viewModel?.pageContents?.observe(viewLifecycleOwner, Observer { list -> adapter.contents = list; adapter.notifyDataSetChanged() })
        // The fetch is started only after the observer is registered.
        viewModel?.getSearchListPageContentShow()
    }
}
