/*
 * Shows the browse history as a paged, refreshable list with an edit mode for selecting and
 * deleting rows. BrowseRecordViewModel makes the requests, and observers tied to the view
 * lifecycle push loading state, the total, record pages and delete results back into
 * BrowseHistoryAdapter and the refresh layout. pageIndex is an item offset shared by
 * pull-to-refresh, load-more and the records observer, which resets or advances it. Adapter
 * selection flows into allSelected and canDelete, and refreshButtons redraws the select-all box
 * and delete button from those two flags.
 */
package app.callbacks

import com.melroto.mro.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.coupon.BrowseHistoryAdapter
import app.databinding.RefreshSearchBinding
import app.home.main.AnalyticsTracker
import app.paging.OnLoadMoreListener
import app.viewmodel.BrowseRecordViewModel

class BrowseHistoryFragment : BaseFragment() {
    @JvmField
    var binding: RefreshSearchBinding? = null
    /**
     * Scoped to this fragment through ViewModelProvider(this), so every access returns the same
     * instance; it is created on first use in onViewCreated.
     */
    val viewModel: BrowseRecordViewModel by lazy {
        ViewModelProvider(this).get(BrowseRecordViewModel::class.java)
    }

    // 分页数据
    @JvmField
    var pageIndex = 0

    // 是否编辑模式
    var isEditing = false

    // UI组件
    var editStatus: TextView? = null
    var selectedText: TextView? = null
    var selectAllCheckbox: CheckBox? = null
    var deleteButton: TextView? = null

    // 状态
    @JvmField
    var allSelected = false
    /**
     * Copied from the adapter's hasSelected flag; refreshButtons picks the delete button's enabled
     * state and background from it.
     */
    var canDelete = true

    var mAdapter = BrowseHistoryAdapter()

    // The names SwitchObserver uses for the same parts; countText shows the total when set.
    val adapter get() = mAdapter
    val viewModel31 get() = viewModel
    val binding6 get() = binding
    val selectAllBox get() = selectAllCheckbox
    var countText: TextView? = null

    /**
     * Shared by every instance; it is set to pageId in onViewCreated and on each onResume, so it
     * holds the id of the instance resumed last.
     */
    companion object {
        @JvmField
        var pageName: String = ""
    }

    override fun getPageName(): String {
        return "浏览记录列表页"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RefreshSearchBinding.inflate(inflater)
        binding?.setKeyword(resources.getString(R.string.coupon_center_empty))

        return binding?.root
    }

    override fun onResume() {
        super.onResume()

        pageName = pageId

        // Asked again on every resume, so the goodsTotal observer updates the adapter's count
        // after the user returns from another screen.
        loadTotal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editStatus = this.view?.findViewById(R.id.textEdit)
        this.view?.findViewById<TextView>(R.id.title)?.text = resources.getText(R.string.title_browsing_record) ?: ""
        this.view?.findViewById<TextView>(R.id.managerWording)?.text = resources.getText(R.string.edit_status) ?: ""
        selectedText = this.view?.findViewById(R.id.totalSelected)
        selectAllCheckbox = this.view?.findViewById(R.id.delete)
        deleteButton = this.view?.findViewById(R.id.textClear)

        deleteButton?.text = resources.getText(R.string.delete)

        // Set before the adapter is handed to the layout below, because RecyclerView does not
        // allow changing stable ids once the adapter has observers.
        mAdapter.setHasStableIds(true)

        pageName = pageId

        // The layout's viewModel variable receives the adapter, not BrowseRecordViewModel.
        binding?.setViewModel(mAdapter)

        binding?.list?.layoutManager = LinearLayoutManager(requireContext())

        // Pull-to-refresh asks for offset 0 again, and the browseRecords observer replaces the list.
        binding?.refreshLayout?.setOnRefreshListener {
            pageIndex = 0

            viewModel.pageBrowsingGoods(pageIndex)
        }

        // 设置加载状态观察
        viewModel.loading.observe(viewLifecycleOwner) { loadingState ->
            if (loadingState == true) {
                binding?.refreshLayout?.isRefreshing = true
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        }

        viewModel.goodsTotal.observe(viewLifecycleOwner) { total ->
            mAdapter.total = total
        }

        // SwitchObserver kind 14 replaces the list at offset 0, appends later pages, and advances
        // pageIndex (an item offset) by the rows received.
        viewModel.browseRecords.observe(viewLifecycleOwner, app.observer.SwitchObserver(this, 14))

        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding?.refreshLayout?.isRefreshing = true
            } else {
                binding?.refreshLayout?.isRefreshing = false
            }
        }

        // 编辑按钮点击事件
        editStatus?.setOnClickListener {
            isEditing = !isEditing
            setEditMode(isEditing)
        }

        // 全选复选框
        selectAllCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            allSelected = isChecked

            refreshButtons()
        }

        // 全选按钮点击事件
        selectAllCheckbox?.setOnClickListener {
            if (allSelected) {
                mAdapter.selectAll()
            } else {
                mAdapter.deselectAll()
            }

            refreshButtons()

            mAdapter.notifyDataSetChanged()
        }

        // The adapter calls this when row selection changes; both flags are copied before
        // refreshButtons reads them.
        mAdapter.selectionListener = object : BrowseHistoryAdapter.BrowseSelectionListener {
            override fun onSelectionChanged(allSelected: Boolean, hasSelected: Boolean) {
                this@BrowseHistoryFragment.allSelected = allSelected
                this@BrowseHistoryFragment.canDelete = hasSelected

                refreshButtons()
            }
        }

        // 删除选中项
        deleteButton?.setOnClickListener {
            // Sends the selected products' skuCodes with isAllSelect 0; the list itself changes
            // only when deleteResult arrives.
            viewModel.deleteBrowseRecord(hashMapOf<String, Any>("skuCodes" to mAdapter.getSelectedProducts().map { it.skuCode }, "isAllSelect" to 0))
        }
        // LoadingObserver kind 0 takes the deleted rows off the list once the server confirms.
        viewModel.deleteResult.observe(viewLifecycleOwner, LoadingObserver(this, 0))

        // pageIndex already holds the offset after the rows loaded so far.
        mAdapter.loadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.pageBrowsingGoods(pageIndex)
            }
        }

        // The first load starts at offset 0; after that, pages come from the load-more listener
        // and refresh.
        viewModel.pageBrowsingGoods(pageIndex)

        refreshButtons()

        AnalyticsTracker.trackClientView("浏览记录页", pageId = pageName)
    }

    /**
     * Leaving edit mode also clears every selection and unchecks the box, which fires the
     * checked-change listener again. editMode is set on the adapter before the full redraw so the
     * rows draw in the new mode.
     */
    fun setEditMode(editing: Boolean) {
        isEditing = editing

        if (editing) {
            editStatus?.setText(R.string.complete)

            binding?.headerView?.visibility = View.VISIBLE
        } else {
            editStatus?.setText(R.string.edit)

            binding?.headerView?.visibility = View.GONE

            allSelected = false

            mAdapter.deselectAll()

            selectAllCheckbox?.isChecked = false
        }

        refreshButtons()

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

        deleteButton?.isEnabled = !canDelete

        if (canDelete) {
            deleteButton?.setBackgroundResource(R.drawable.bg_gray_radius20)
        } else {
            deleteButton?.setBackgroundResource(R.drawable.bg_green_radius20)
        }
    }

    // 查询浏览记录总数
    fun loadTotal() {
        viewModel.queryBrowseGoodsTotal()
    }

}
