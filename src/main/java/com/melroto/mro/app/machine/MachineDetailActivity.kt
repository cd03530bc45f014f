/*
 * Shows the products of one second-level machine category in a three-column grid. launch passes
 * the category id and title as extras. onCreate binds the lazy view model and a ProductListAdapter
 * and spaces the grid using itemWidth and SpacingDecoration. It observes productList and
 * loadState, sets the toolbar title, and fetches products on the IO dispatcher through
 * FetchMachineDetail when an id is present.
 */
package com.melroto.mro.app.machine

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DataListBinding
import app.dispatch.OwnerObserverDispatcher
import app.mro.adapter.ProductListAdapter
import app.click2.ObserverDispatcher
import app.ui.DensityUtil
import app.viewmodel.ProductListViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.FetchMachineDetail

class MachineDetailActivity : BaseActivity() {
    override fun getScreenName() = "工程机械二级分类页"

    val binding: DataListBinding by lazy { DataBindingUtil.setContentView<DataListBinding>(this, R.layout.activity_machine_detail) }
    private val viewModel: ProductListViewModel by lazy { ViewModelProvider(this)[ProductListViewModel::class.java] }
    /** [viewModel] for the Java observer; getViewModel() is taken by BaseActivity. */
    fun getProductListViewModel(): ProductListViewModel = viewModel
    /**
     * The screen width minus three 115 dp columns is split into four equal gaps, using integer
     * division. Example: on a 1080 px screen where 115 dp is 345 px, this gives (1080 - 1035) / 4
     * = 11 px.
     */
    private val itemWidth: Int by lazy { (DensityUtil.screenWidth() - DensityUtil.dpToPx(115) * 3) / 4 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ProductListAdapter()
        binding.setDetail(viewModel)
        binding.setItemData(adapter)
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // The same gap is used as left, top and bottom padding, with no right padding.
        binding.recyclerView.setPadding(itemWidth, itemWidth, 0, itemWidth)
        binding.recyclerView.addItemDecoration(SpacingDecoration())

        // Products go to the adapter through app.click2's ObserverDispatcher, and the load state
        // goes to this activity through app.dispatch's.
        viewModel.productList.observe(this, ObserverDispatcher(adapter, 5))
        viewModel.loadState.observe(this, app.dispatch.ObserverDispatcher(this, 8))
        val title = intent.getStringExtra("keyTitle")
        binding.toolbarView.setTitle(title)
        val categoryId = intent.getStringExtra("keyCategoryID")
        // Without a category id nothing is fetched, and the grid keeps whatever the view model
        // starts with.
        categoryId?.let {
            // FetchMachineDetail is built and then invoked directly inside the IO coroutine.
            viewModel.viewModelScope.launch(Dispatchers.IO) { FetchMachineDetail(viewModel, categoryId)() }
        }
    }


    /**
     * Gives every item 5 dp of space below and none above, leaving the left and right offsets
     * unchanged.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override
        fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            outRect.top = 0
            outRect.bottom = DensityUtil.dpToPx(5)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun launch(context: Context, categoryId: String, title: String) {
            val intent = Intent(context, MachineDetailActivity::class.java)
            intent.putExtra("keyCategoryID", categoryId)
            intent.putExtra("keyTitle", title)
            context.startActivity(intent)
        }
    }
}
