/*
 * Shows a category page: it reads a category id and title from the launching intent, then sets up
 * a horizontal strip of category types and a vertical list of content. The type adapter's
 * selection listener shares the content layout manager, so picking a type scrolls both lists to
 * the same index and updates the bound title. The category detail load starts on the IO dispatcher
 * in the view model's scope, and the results come back through the LiveData observers registered
 * afterwards. A static currentTitle holds this page's id while it is resumed and is reset to empty
 * on destroy.
 */
package com.melroto.mro.app.category

import androidx.lifecycle.viewModelScope
import app.home.main.AnalyticsTracker
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category2.CategoryProductAdapter
import app.category2.CategoryTypeAdapter
import app.category2.LiveDataObserver
import app.category2.MultiClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.ActivityCategoryBinding
import kotlinx.coroutines.launch
import app.observer.ResultObserver
import app.ui.DensityUtil
import app.viewmodel.CategoryViewModel
import kotlinx.coroutines.Dispatchers
import app.viewmodel.loadCategoryDetail

class CategoryActivity : BaseActivity() {

    /**
     * Falls back to 0 when the intent has no "keyCategoryId". It is passed to the detail load and
     * to the analytics business id.
     */
    private var categoryId: Int = 0

    val binding by lazy {
        DataBindingUtil.setContentView<ActivityCategoryBinding>(this, R.layout.activity_category)
    }
    val adapter by lazy {
        CategoryTypeAdapter()
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = intent.getIntExtra("keyCategoryId", 0)
        val title = intent.getStringExtra("keyTitle")
        binding.header.setTitle(title)

        // 父类
        binding.rvType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvType.adapter = adapter
        app.ui.ViewUtils.disableChangeAnimation(binding.rvType)
        // Created before the listener so the listener can capture it. Selecting type index i
        // scrolls the content list to row i, which assumes one content row per type, in the same
        // order.
        val contentLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter.listener = object : CategoryTypeAdapter.OnCategorySelectedListener {
            override fun onSelected(parentPosition: Int) {
                binding.rvType.scrollToPosition(parentPosition)
                contentLayoutManager.scrollToPositionWithOffset(parentPosition, 0)
                // While no categories are loaded, the title is left unchanged.
                if (adapter.categories.isNotEmpty()) {
                    val sec = adapter.categories[parentPosition]
                    binding.title = sec.categoryName
                }
            }
        }
        // 内容
        val contentAdapter = CategoryProductAdapter()
        binding.rvContent.layoutManager = contentLayoutManager
        binding.setAdapter(contentAdapter)
        binding.rvContent.addItemDecoration(CategoryItemDecoration())

        // viewmodel
        val viewModel = ViewModelProvider(this).get(CategoryViewModel::class.java)
        binding.setCategoryViewModel(viewModel)
        // The load runs off the main thread. viewModelScope cancels it when the view model is
        // cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.loadCategoryDetail(categoryId)
        }
        // These observers are registered after the load is launched. LiveData sends the latest
        // value to an observer once it becomes active, so a result that arrives first still
        // reaches the adapter.
        viewModel.categories.observe(this, LiveDataObserver(this, contentAdapter, viewModel, 0))
        viewModel.loadState.observe(this, ResultObserver(viewModel, this, 1))

        binding.btnAction.setOnClickListener(MultiClickListener(this, viewModel, 0))

        // 数据点埋点
        AnalyticsTracker.trackClientView(
            pageName = "导航分类页",
            pageId = pageId,
            businessId = categoryId.toString(),
            businessType = "分类"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing on destroy stops the shared field from keeping this page's id after the page is
        // gone.
        currentTitle = ""
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so the static field names the most recently resumed category page.
        // pageId comes from BaseActivity.
        currentTitle = pageId
    }

    class CategoryItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item, including the first, gets a 10 dp gap above it.
            outRect.top = DensityUtil.dp2px(10)
        }
    }

    companion object {
        /**
         * Exposes currentTitle as a plain static field to Java callers.
         */
        @JvmField
        var currentTitle = ""
    }

    override fun getScreenName(): String = "分类页"
}
