/*
 * Shows the replenishment product list and a brand filter popup, backed by a view model shared at
 * activity scope. onCreateView builds the list and wires the tab, popup, paging and item
 * listeners. It then observes the view model's results and starts the first product and brand
 * queries. Later queries all go through loadProducts(). loadMode and tabIndex are public fields
 * that the listener classes set before calling it. onHiddenChanged() restarts from the default tab
 * whenever the fragment is shown again.
 */
package app.replenishment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.brand.SearchProductAdapter
import app.databinding.FragmentTabReplenishmentBinding as RefreshListBinding
import app.detail.CaseObserver
import app.home.main.AnalyticsTracker
import app.home.main.PageLoadCallback
import app.observer.ResultObserver
import app.observer.SwitchObserver
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import app.viewmodel.ReplenishmentViewModel

/**
 * 补货页
 */
class ReplenishmentFragment : BaseFragment() {

    override fun getPageName() = "补货页"

    /**
     * 1 means a fresh query from the top: loadProducts() then scrolls to the first row, and the
     * value is also passed on to the view model.
     */
    @JvmField
    var loadMode = 1
    @JvmField
    var tabIndex = DEFAULT_TAB
    @JvmField
    var binding: RefreshListBinding? = null

    /**
     * Scoped to the activity, so fragments of the same activity share it. If it is first read
     * while detached, the lazy value stays null for good.
     */
    @get:JvmName("getViewModelLazy")
    private val viewModel by lazy {
        activity?.let { ViewModelProvider(it)[ReplenishmentViewModel::class.java] }
    }

    override fun getViewModel() = viewModel

    /**
     * Like the view model, the popup is fixed at first access and stays null if there was no
     * context then.
     */
    val brandPopup by lazy {
        context?.let { BrandPopupWindow(it) }
    }

    val adapter by lazy { SearchProductAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // 显示店铺名称
        adapter.showShopName = true
        // 使用稳定id
        if (!adapter.hasStableIds()) adapter.setHasStableIds(true)
        // 补货页
        binding = RefreshListBinding.inflate(inflater)
        binding?.apply {
            tabView.visibility = View.GONE
            totalText.visibility = View.GONE
            adapter.trackPageId = pageId
            pageModel = adapter
            goodsList.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            goodsList.addItemDecoration(
                DividerDecoration(
                    DensityUtil.dp(10),
                    Color.parseColor("#f6f6f6"),
                    0,
                    true
                )
            )
            // 结果监听
            activity?.let {
                // The view is the lifecycle owner, so results stop arriving when this view is
                // destroyed.
                viewModel?.loadState?.observe(this@ReplenishmentFragment.viewLifecycleOwner, ResultObserver(this@ReplenishmentFragment, this, 4))
            }
        }
        // 下拉刷新控件
        binding?.refreshLayout?.apply {
            // 禁用下拉刷新
            this.isEnabled = false
            setOnRefreshListener(RefreshCallback(this@ReplenishmentFragment))
        }
        // 设置加载回调
        adapter.loadMoreListener = PageLoadCallback(this, 3)
        // 筛选框消失回调
        brandPopup?.setOnDismissListener(DismissListener(this, 0))
        // 筛选框点击结果回调
        brandPopup?.callback = BrandPopupListener(this)
        // tab选择监听
        binding?.tabView?.selectListener = TabSelectListener(this)
        // 商品的点击事件
        adapter.itemClickListener = ProductClickListener(this)
        // 获取数据
        activity?.let {
            // Observers are tied to the view's lifecycle and are registered before the queries
            // below are started.
            viewModel?.apply {
                // 商品回调
                searchProductData.observe(this@ReplenishmentFragment.viewLifecycleOwner, CaseObserver(this@ReplenishmentFragment, this, 5))
                // 品牌数据
                brandData.observe(this@ReplenishmentFragment.viewLifecycleOwner, SwitchObserver(this@ReplenishmentFragment, 29))
            }
        }
        // 获取查询条件数据
        viewModel?.apply {
            // 缺省查询商品
            getSearchProductData()
            // 获取品牌
            getBrandData()
        }
        // 事件追踪
        AnalyticsTracker.trackClientView("补货页", "补货页", pageId)
        return binding?.root
    }

    /**
     * 切换界面的时候执行的方法
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 界面显示的时候
        if (!hidden) {
            // 恢复初始的tab
            tabIndex = DEFAULT_TAB
            // Showing the fragment again resets the tab view and the state to DEFAULT_TAB, then
            // reloads both products and brands from the top.
            binding?.tabView?.selectTab(DEFAULT_TAB)
            // 每次回来的时候刷新那
            loadMode = 1
            // 查询商品信息
            loadProducts(DEFAULT_TAB)
            // 刷新品牌
            viewModel?.getBrandData()
        }
    }

    /**
     * 加载产品查询
     */
    fun loadProducts(tabIndex: Int = DEFAULT_TAB, brandCodes: List<String> = listOf()) {
        // Any loadMode other than 1 queries without moving the list. tabIndex and brandCodes go to
        // the view model as given, defaulting to DEFAULT_TAB and an empty list.
        if (loadMode == 1) {
            // 回到第一个元素重新查询的时候(下拉和切换tab)
            binding?.goodsList?.scrollToPosition(0)
        }
        // 查询商品列表
        viewModel?.getSearchProductData(brandCodes, loadMode, tabIndex)
    }

    companion object {
        // 默认选中的Tab
        const val DEFAULT_TAB = 0

    }
}
