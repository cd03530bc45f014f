/*
 * Shows collected goods as a paged, refreshable list with an edit mode for multi-select deletion.
 * CollectAttentionViewModel loads pages, fetches the total and runs deletes, and observers bound
 * to the view lifecycle feed the results into EndOfListProductAdapter and the refresh layout.
 * pageIndex is an item offset: zero replaces the list and any other value appends. onResume reads
 * CollectView.defaultParams to patch the list. CollectSelectionListener copies adapter selection
 * into allSelected and deleteEnabled for refreshButtons.
 */
package app.callbacks

import com.melroto.mro.R

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.coupon.EndOfListProductAdapter
import app.databinding.RefreshListBinding
import app.paging.OnLoadMoreListener
import app.ui.DensityUtil
import app.viewmodel.CollectAttentionViewModel
import app.viewmodel.DeleteCollectGoodsCoroutine
import com.melroto.mro.base.widget.CollectView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CollectListFragment : BaseFragment() {
    // 数据绑定
    @JvmField
    var binding: RefreshListBinding? = null
    val viewModel: CollectAttentionViewModel by lazy {
        ViewModelProvider(this).get(CollectAttentionViewModel::class.java)
    }

    // 分页数据
    @JvmField
    var pageIndex = 0

    // 是否编辑模式
    var isEditing = false

    // UI组件
    var editStatus: TextView? = null
    var selectedText: TextView? = null
    @JvmField
    var selectAllCheckbox: CheckBox? = null
    var deleteButton: TextView? = null

    // 状态
    @JvmField
    var allSelected = false
    /**
     * Written by CollectSelectionListener; refreshButtons picks the delete button's enabled state
     * and background from it.
     */
    var deleteEnabled = true

    @JvmField
    var mAdapter = EndOfListProductAdapter()

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getPageName(): String {
        return "收藏列表页"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefreshListBinding.inflate(inflater)

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        // Asked on every resume; the collectCount observer copies the result into the adapter.
        loadCollectTotal()

        // 商品收藏结果回调
        if (CollectView.defaultParams.count == 2) {
            mAdapter.removeSkus(arrayListOf(CollectView.defaultParams.skuCode))
        } else if (CollectView.defaultParams.count == 1) {
            var isAdded = false

            mAdapter.products.map { it.skuCode }.forEach {
                if (it == CollectView.defaultParams.skuCode) {
                    isAdded = true
                }
            }

            if (!isAdded) {
                pageIndex = 0

                viewModel.loadCollectProducts(pageIndex)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取类型参数
        arguments?.getInt("type")

        // 初始化
        editStatus = view.findViewById(R.id.editStatus)
        selectedText = view.findViewById(R.id.selectedText)
        selectAllCheckbox = view.findViewById(R.id.selectAll)
        deleteButton = view.findViewById(R.id.deleteButton)

        deleteButton?.text = resources.getString(R.string.delete_collect)

        // 清除历史商品参数
        CollectView.defaultParams = CollectView.SkuCodeParams()

        binding?.refreshLayout?.setOnRefreshListener {
            pageIndex = 0

            viewModel.loadCollectProducts(pageIndex)
        }

        // Registered only while attached. All four follow the view lifecycle, so they end with
        // this view.
        activity?.let {
            // 设置加载状态观察
            viewModel.loading.observe(viewLifecycleOwner) { loadingState ->
                if (loadingState == true) {
                    binding?.refreshLayout?.isRefreshing = true
                } else {
                    binding?.refreshLayout?.isRefreshing = false
                }
            }

            // 收藏总数
            viewModel.collectCount.observe(viewLifecycleOwner) { total ->
                mAdapter.total = total
            }

            viewModel.collectResult.observe(viewLifecycleOwner) { productData ->
                mAdapter.showPage(productData.list, pageIndex == 0)

                refreshButtons()
            }

            // 刷新状态观察
            viewModel.isCollectLoading.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding?.refreshLayout?.isRefreshing = true
                } else {
                    binding?.refreshLayout?.isRefreshing = false
                }
            }
        }

        // 删除按钮点击事件
        deleteButton?.setOnClickListener {
            // With nothing checked, no request is sent.
            if (mAdapter.getCheckedSkuCodes().isEmpty()) {
                return@setOnClickListener
            }

            // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
            // model is cleared; the checked SKU codes are read again for the request body.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = DeleteCollectGoodsCoroutine(viewModel, hashMapOf<String, Any>("skuCodes" to mAdapter.getCheckedSkuCodes())))
        }

        mAdapter.selectionListener = CollectSelectionListener(this)

        // 全选按钮点击事件
        selectAllCheckbox?.setOnClickListener {
            if (allSelected) {
                mAdapter.selectAll()
            } else {
                mAdapter.clearSelection()
            }

            refreshButtons()

            mAdapter.notifyDataSetChanged()
        }

        // 全选复选框
        selectAllCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            allSelected = isChecked

            refreshButtons()
        }

        // 编辑按钮点击事件
        editStatus?.setOnClickListener {
            setEditMode(!isEditing)
        }

        mAdapter.loadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                // "from" is an item offset: the next page starts after the rows already shown.
                pageIndex = mAdapter.products.size
                viewModel.loadCollectProducts(pageIndex)
            }
        }

        mAdapter.setHasStableIds(true)

        binding?.adapter = mAdapter

        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Adds a 10dp gap below each row, converted to pixels for the screen density.
        binding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.bottom = DensityUtil.dpToPx(10f)
            }
        })

        refreshButtons()

        // Loads the first page at offset 0 and asks for the total; onResume, which follows, asks
        // for the total again.
        viewModel.loadCollectProducts(pageIndex)

        loadCollectTotal()
    }

    // 切换编辑模式
    fun setEditMode(editing: Boolean) {
        isEditing = editing

        if (isEditing) {
            editStatus?.setText(R.string.complete)
            binding?.footerView?.visibility = View.VISIBLE
        } else {
            editStatus?.setText(R.string.edit)
            binding?.footerView?.visibility = View.GONE

            mAdapter.clearSelection()

            allSelected = false

            selectAllCheckbox?.isChecked = false
        }

        mAdapter.editMode = editing

        mAdapter.notifyDataSetChanged()
    }

    // 刷新按钮状态
    fun refreshButtons() {
        if (allSelected) {
            selectAllCheckbox?.setButtonDrawable(R.drawable.icon_product_select_selected)
        } else {
            selectAllCheckbox?.setButtonDrawable(R.drawable.icon_product_select_unselected)
        }

        deleteButton?.isEnabled = !deleteEnabled

        if (deleteEnabled) {
            deleteButton?.setBackgroundResource(R.drawable.bg_gray_radius20)
        } else {
            deleteButton?.setBackgroundResource(R.drawable.bg_green_radius20)
        }
    }

    // 查询收藏总数
    fun loadCollectTotal() {
        val collectViewModel = viewModel
        collectViewModel.queryCollectGoodsTotal()
    }

}
