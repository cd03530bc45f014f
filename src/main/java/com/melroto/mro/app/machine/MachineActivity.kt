/*
 * Shows first-level machine categories in a horizontal strip and the selected category's
 * subcategories in a vertical list. The binding, both adapters and the view model are created
 * lazily; the binding first inflates the layout on its first use in onCreate, after
 * super.onCreate. onCreate starts fetchCategoryData on the IO dispatcher and sends the categories,
 * title and subCategories LiveData to dispatcher objects built with this activity. loadCategory
 * starts a detail fetch for one category id.
 */
package com.melroto.mro.app.machine

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TwoListBinding
import app.dispatch.OwnerObserverDispatcher as ListObserverDispatcher
import app.dispatch.OwnerObserverDispatcher
import app.mro.adapter.MachineCategoryAdapter
import app.mro.adapter.SubCategoryAdapter
import app.click2.ObserverDispatcher
import app.viewmodel.MachineCategoryViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.fetchCategoryData
import app.viewmodel.FetchCategoryDetailCoroutine

class MachineActivity : BaseActivity() {
    override fun getScreenName() = "工程机械一级分类页"

    /**
     * The first read sets the content view, so the layout is inflated only when onCreate first
     * touches the binding.
     */
    private val binding: TwoListBinding by lazy { DataBindingUtil.setContentView<TwoListBinding>(this, R.layout.activity_machine) }
    val categoryAdapter: MachineCategoryAdapter by lazy { MachineCategoryAdapter() }
    /**
     * Exposed as a plain field so Java code can reach the Lazy itself. subCategoryAdapter
     * delegates to it, so both refer to one instance.
     */
    @JvmField
    val adapterLazy = lazy { SubCategoryAdapter() }
    private val subCategoryAdapter: SubCategoryAdapter by adapterLazy
    private val viewModel: MachineCategoryViewModel by lazy { ViewModelProvider(this)[MachineCategoryViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvMachineCategory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.firstItem = categoryAdapter
        app.ui.ViewUtils.disableChangeAnimation(binding.rvMachineCategory)

        // The category adapter shares this activity's view model.
        categoryAdapter.viewModel = viewModel

        binding.secondList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.secondItem = subCategoryAdapter
        binding.setItems(viewModel)
        // Three dispatcher types are used: ObserverDispatcher from app.click2 for categories,
        // app.dispatch.ObserverDispatcher for the title, and OwnerObserverDispatcher (imported as
        // ListObserverDispatcher) for subcategories.
        viewModel.categories.observe(this, ObserverDispatcher(this, 4))
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchCategoryData() }
        viewModel.title.observe(this, app.dispatch.ObserverDispatcher(this, 7))
        viewModel.subCategories.observe(this, ListObserverDispatcher(this, 6))
    }

    fun loadCategory(categoryId: String) {
        // Each call launches its own coroutine in viewModelScope, so the coroutine ends when the
        // view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) { FetchCategoryDetailCoroutine(viewModel, categoryId).run() }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
