/*
 * Shows the products of one child category in a two-column staggered grid, with tag and brand
 * buttons and a popup whose listeners are wired here. start packs the chosen SortChildCategoryData
 * into the intent under "category", and onCreate reads it back, seeds the view model's
 * categoryLive with it and binds it to the layout. The observers and listeners set up in onCreate
 * are each given this activity. loadProducts turns the current sortType, categoryId and brandCode
 * fields into a product request. onCreate starts the category load and a first product load, both
 * on the IO dispatcher in the view model's scope.
 */
package com.melroto.mro.app.home.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.SortChildCategoryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shop.client.core.app.home.sort.AdapterClickListener
import shop.client.core.app.home.sort.CategoryObserver
import shop.client.core.app.home.sort.OnAdapterSelect
import shop.client.core.app.home.sort.OnBrandClick
import shop.client.core.app.home.sort.OnChildObserver
import shop.client.core.app.home.sort.OnPopupDismiss
import shop.client.core.app.home.sort.OnTagClick
import shop.client.core.app.home.sort.PopupListener
import shop.client.core.app.home.sort.ProductObserver
import shop.client.core.app.home.sort.SortPopup
import shop.client.core.app.home.sort.adapter.SortAdapter
import shop.client.core.databinding.SecondSortBinding
import shop.client.core.viewmodel.SecondSortViewModel
import shop.client.core.viewmodel.loadCategory
import shop.client.core.viewmodel.loadProductList

@NBSInstrumented
class SecondSortActivity : BaseActivity() {

    /**
     * Read on first access, so the activity must have been started with a "category" extra such as
     * start puts there; a missing extra makes the cast throw.
     */
    val category: SortChildCategoryData by lazy {
        intent.getSerializableExtra("category") as SortChildCategoryData
    }

    var tagView: View? = null
    val adapter: SortAdapter by lazy { SortAdapter() }

    /**
     * The first access calls setContentView, so the layout is inflated and attached when onCreate
     * first touches binding, after super.onCreate has run.
     */
    val binding: SecondSortBinding by lazy {
        DataBindingUtil.setContentView<SecondSortBinding>(this, R.layout.activity_second_sort)
    }

    /**
     * Filter state read by loadProducts: sortType starts at 1, categoryId is filled from the
     * category in onCreate, and brandCode starts empty.
     */
    var sortType = 1
    var categoryId = ""
    var brandCode = ""

    val popup: SortPopup by lazy { SortPopup(this) }
    /**
     * Scoped to this activity, so the view model and its LiveData outlive configuration changes
     * that recreate the activity.
     */
    val viewModel: SecondSortViewModel by lazy { ViewModelProvider(this).get(SecondSortViewModel::class.java) }

    companion object {
        @JvmStatic
        fun start(context: Context, item: SortChildCategoryData) {
            // The extra key must match the one read by the category property.
            val intent = Intent()
            intent.putExtra("category", item)
            intent.setClass(context, SecondSortActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SecondSortActivity::class.java.name)
        super.onCreate(savedInstanceState)
        viewModel.categoryLive.value = category
        // An item without an id yields an empty categoryId.
        categoryId = category.id ?: ""
        binding.viewModel = viewModel
        binding.category = category
        viewModel.productsLive.observe(this, CategoryObserver(this))
        viewModel.sortLive.observe(this, ProductObserver(this))
        binding.tagButton.setOnClickListener(OnTagClick(this))
        binding.brandButton.setOnClickListener(OnBrandClick(this))
        viewModel.popupLive.observe(this, OnChildObserver(this))
        adapter.selectListener = OnAdapterSelect(this)
        popup.listener = PopupListener(this)
        popup.onDismissListener = OnPopupDismiss(this)
        adapter.itemClickCallback = AdapterClickListener(this)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvList.layoutManager = layoutManager
        binding.adapter = adapter
        // Read on the main thread before launching, so the IO coroutine receives the category set
        // just above.
        val currentCategory = viewModel.categoryLive.value
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadCategory(viewModel, currentCategory)
        }
        // The first request uses sortType 1, this category's id, or an empty string, and an empty
        // brandCode.
        loadProducts()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Each call starts its own coroutine and leaves earlier requests running.
     */
    fun loadProducts() {
        // The filter values are taken when the request starts, not when it runs.
        val currentType = sortType
        val currentCategoryId = categoryId
        val currentBrandCode = brandCode
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loadProductList(viewModel, currentBrandCode, currentCategoryId, currentType)
        }
    }

    /**
     * Key and lifecycle overrides only notify the tracing agent around the superclass call and
     * otherwise keep the default behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SecondSortActivity::class.java.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SecondSortActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SecondSortActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SecondSortActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SecondSortActivity::class.java.name)
        super.onStop()
    }
}
