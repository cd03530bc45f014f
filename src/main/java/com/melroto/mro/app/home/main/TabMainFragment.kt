/*
 * Shows the home tab's product list as a two-column staggered grid backed by MainViewModel, and
 * connects the view model's LiveData streams to observer classes that each receive this fragment.
 * onCreateView inflates the binding. onViewCreated then attaches the adapter, scroll listener,
 * layout manager and refresh listener, registers the observers and starts the first loadData call.
 * The lazy adapter and layout manager are built on first use there. Item clicks look up a product
 * in the adapter's list and open DetailActivity, and a long press on the image view opens
 * HostChangeActivity only when DebugConfig.isDebug is set. The other lifecycle overrides surround
 * the superclass calls with NBSFragmentSession tracing.
 */
package com.melroto.mro.app.home.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.shake.HostChangeActivity
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.common.BaseFragment
import shared.core.module.base.component.ItemClickBinder
import shared.core.module.base.util.ViewStyler
import shared.core.module.base.widget.loadmore.LoadMoreCallback
import shared.core.module.databinding.TabMainFragmentBinding
import shared.core.module.ui.debug.DebugConfig
import shared.core.module.ui.home.main.ErrorObserver
import shared.core.module.ui.home.main.FilterObserver
import shared.core.module.ui.home.main.ListDataObserver
import shared.core.module.ui.home.main.LoadingObserver
import shared.core.module.ui.home.main.PaginationScrollListener
import shared.core.module.ui.home.main.PriceObserver
import shared.core.module.ui.home.main.ProductAdapter
import shared.core.module.ui.home.main.RefreshListener
import shared.core.module.ui.home.main.SortObserver
import shared.core.module.ui.home.main.StockObserver
import shared.core.module.viewmodel.MainViewModel

@NBSInstrumented
class TabMainFragment : BaseFragment() {

    /**
     * Holds the inflated binding, and every use goes through ?., so calls made before onCreateView
     * or without a binding do nothing.
     */
    var binding: TabMainFragmentBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it is created on first access
     * and kept in this fragment's ViewModelStore, not shared with the activity.
     */
    val viewModel2: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    val adapter: ProductAdapter by lazy { ProductAdapter() }
    /**
     * Two spans laid out vertically; it is assigned to the RecyclerView in onViewCreated, after
     * the scroll listener is added.
     */
    val layoutManager by lazy { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            TabMainFragment::class.java.name,
            "com.melroto.mro.app.home.main.TabMainFragment", container
        )
        binding = TabMainFragmentBinding.inflate(inflater)
        val view = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            TabMainFragment::class.java.name,
            "com.melroto.mro.app.home.main.TabMainFragment"
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStyler.applyStyle(binding?.statusBarView)
        // 设置 Adapter 和监听器
        adapter.viewModel = viewModel2
        // Load-more requests are ignored while the adapter holds 5 items or fewer: with itemCount
        // 5 nothing is fetched, and with 6 loadMore runs.
        adapter.loadMoreCallback = object : LoadMoreCallback {
            override fun onLoadMore() {
                if (adapter.itemCount > 5){
                    viewModel2.loadMore()
                }
            }
        }
        binding?.setAdapter(adapter)

        // Reads the adapter back through the binding and hands it this fragment; if the binding
        // holds no adapter, the step is skipped.
        binding?.adapter?.apply { fragment = this@TabMainFragment }

        val listener = PaginationScrollListener(binding?.floatingLayout)
        binding?.recyclerView?.addOnScrollListener(listener)
        binding?.recyclerView?.layoutManager = layoutManager

        // 设置 SwipeRefreshLayout
        binding?.swipeRefreshLayout?.apply {
            // Pull-to-refresh starts disabled, although its listener is installed now with this
            // fragment.
            isEnabled = false
            setOnRefreshListener(RefreshListener(this@TabMainFragment))
        }

        // 注册 LiveData 观察者
        viewModel2.listData.observe(viewLifecycleOwner, ListDataObserver(this@TabMainFragment))
        // The list observer is registered before loadData, so the first result reaches it. Each
        // observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
        // registered again on the next onViewCreated.
        viewModel2.loadData()

        // The error listener is set on the adapter, not observed from the view model like the
        // streams below.
        adapter.errorListener = ErrorObserver(this@TabMainFragment)

        // 初始化各数据观察者
        viewModel2.priceData.observe(viewLifecycleOwner, PriceObserver(this@TabMainFragment))
        viewModel2.stockData.observe(viewLifecycleOwner, StockObserver(this@TabMainFragment))
        viewModel2.filterData.observe(viewLifecycleOwner, FilterObserver(this@TabMainFragment))
        viewModel2.sortData.observe(viewLifecycleOwner, SortObserver(this@TabMainFragment))
        viewModel2.loadingState.observe(viewLifecycleOwner, LoadingObserver(this@TabMainFragment))

        // 设置 ItemClick 事件处理
        binding?.adapter?.itemClickCallback = object : ItemClickBinder.ItemClickCallback {
            override fun onItemClick(view: View, position: Int) {
                // Clicks are mapped by offset. Position 6 reads productList[2] and passes 3 to
                // DetailActivity. Positions below 4 or past the end get null from getOrNull and
                // open nothing, and so does a product whose spuCode is null.
                binding?.adapter?.productList?.getOrNull(position - 4)?.spuCode?.let { spuCode ->
                    val maintitle = binding?.adapter?.let { it.recommendList.getOrNull(it.selectedIndex) }?.maintitle ?: ""
                    DetailActivity.start(context, spuCode, position - 3, maintitle)
                }
            }
        }

        binding?.imageView?.setOnLongClickListener(HostChangeLongClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after it, so the superclass work falls
        // inside the measured span; onResume and onStart use the same bracketing.
        NBSTraceEngine.startTracingInFragment(TabMainFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(TabMainFragment::class.java.name)
    }

    override fun onPause() {
        // The pause is reported before super.onPause, with isVisible as it stands at that moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(TabMainFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            TabMainFragment::class.java.name,
            "com.melroto.mro.app.home.main.TabMainFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            TabMainFragment::class.java.name,
            "com.melroto.mro.app.home.main.TabMainFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(TabMainFragment::class.java.name, "com.melroto.mro.app.home.main.TabMainFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            TabMainFragment::class.java.name,
            "com.melroto.mro.app.home.main.TabMainFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, TabMainFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * A stateless singleton shared by every fragment instance; it starts the activity from the
     * application context, so FLAG_ACTIVITY_NEW_TASK is required.
     */
    @NBSInstrumented
    object HostChangeLongClickListener : View.OnLongClickListener {

        override fun onLongClick(v: View?): Boolean {
            NBSActionInstrumentation.onLongClickEventEnter(v, this)
            if (DebugConfig.isDebug) {
                val context = BaseApplication.getInstance()
                val intent = Intent(context, HostChangeActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            NBSActionInstrumentation.onLongClickEventExit()
            // Returns true whether or not debug is on, so the long press is always consumed and no
            // click follows it.
            return true
        }
    }

}
