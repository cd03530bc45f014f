/*
 * Lists browsed goods page by page and lets the user switch into an edit mode to select and clear
 * records. onCreate wires views, observers and adapter callbacks, then requests page currentPage
 * and applies the initial button state. onResume re-queries the goods total. setEditMode and
 * updateButtons keep the selection flags, the check-all box and the clear button in step with the
 * adapter.
 */
package com.melroto.mro.app.home.mine

import app.coupon.BrowseHistoryAdapter
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionRunner
import app.callbacks.BrowseClickListener
import app.callbacks.BrowseObserver
import app.callbacks.BrowseRecordListener
import app.click.ActionClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.RefreshSearchBinding
import app.detail.BrowseCheckListener
import app.home.main.AnalyticsTracker
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.viewmodel.BrowseRecordViewModel

class BrowseRecordActivity : BaseActivity() {
    /**
     * Both the binding and the view model are created on first access. The binding is touched
     * first in onCreate, which inflates the layout before any findViewById call.
     */
    private val bindingLazy: Lazy<RefreshSearchBinding> = lazy { DataBindingUtil.setContentView<RefreshSearchBinding>(this, R.layout.activity_browse_record) }
    val binding: RefreshSearchBinding
        get() = bindingLazy.value

    private val viewModelLazy: Lazy<BrowseRecordViewModel> = lazy { ViewModelProvider(this).get(BrowseRecordViewModel::class.java) }
    val viewModel: BrowseRecordViewModel
        get() = viewModelLazy.value
    @JvmField
    var adapter: BrowseHistoryAdapter = BrowseHistoryAdapter()
    @JvmField
    var currentPage: Int = 0
    override fun getScreenName(): String = "浏览记录列表页"
    /**
     * Mirrors the adapter's editMode and is written only through setEditMode.
     */
    @JvmField
    var editing: Boolean = false
    /**
     * Starts true, so the clear button begins disabled. The flag takes effect only when
     * updateButtons runs.
     */
    var clearDisabled: Boolean = true
    private var selectAllText: TextView? = null
    private var totalSelectedText: TextView? = null
    @JvmField
    var selectAllBox: CheckBox? = null
    private var clearButton: TextView? = null
    /**
     * Controls which drawable the check-all box shows. It is reset to false when leaving edit
     * mode.
     */
    var allSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setKeyword(resources.getString(R.string.browse_record_empty))

        this.selectAllText = findViewById(R.id.textEdit)
        // The !! throws at startup if the layout lacks this view, while the nullable fields above
        // tolerate missing views.
        val view: TextView = findViewById(R.id.managerWording)!!

        view.text = resources?.getText(R.string.browse_record_manager) ?: ""

        val textView: TextView = findViewById(R.id.textProduct)!!
        textView.text = resources?.getText(R.string.selected_num) ?: ""

        this.totalSelectedText = findViewById(R.id.totalSelected)
        this.selectAllBox = findViewById(R.id.delete)
        this.clearButton = findViewById(R.id.textClear)
        clearButton?.text = resources.getText(R.string.clear)

        adapter.setHasStableIds(true)
        // Set before the analytics call below, so that call reports this screen's pageId.
        currentPageTitle = pageId
        binding.setViewModel(adapter)
        binding.list.layoutManager = LinearLayoutManager(this)
        viewModel.deleteResult.observe(this, BrowseObserver(this, 0))
        viewModel.loadState.observe(
            this,
            CallbackObserver(this, 9)
        )
        viewModel.browseRecords.observe(this, ChangeObserver( this, 12))
        viewModel.goodsTotal.observe(this, BrowseObserver(this, 1))
        selectAllText?.setOnClickListener(BrowseClickListener(this, 0))
        selectAllBox?.setOnCheckedChangeListener(BrowseCheckListener(this, 1))
        selectAllBox?.setOnClickListener(
            ActionClickListener(this, 17)
        )
        adapter.selectionListener = BrowseRecordListener(this)
        clearButton?.setOnClickListener(BrowseClickListener(this, 1))
        adapter.loadMoreListener = ActionRunner(this, 0)
        // Loads the first page. Later pages are requested through the adapter's loadMoreListener.
        viewModel.pageBrowsingGoods(currentPage)
        // Applies the initial state: the check-all box shows selector_check_all (allSelected is
        // false) and the clear button is disabled.
        updateButtons()

        AnalyticsTracker.clientPageView("浏览记录页", pageId = currentPageTitle)
    }

    override fun onResume() {
        super.onResume()
        currentPageTitle = pageId
        // Runs on every resume, including the first, so the total reflects changes made while
        // another screen was in front.
        viewModel.queryBrowseGoodsTotal()
    }

    fun setEditMode(editMode: Boolean) {
        editing = editMode
        // Entering edit mode changes only the label and header. Existing selections are cleared
        // only on the way out.
        if (editMode) {
            // 切换成编辑模式:
            // 左上角文字从编辑变成完成
            selectAllText?.setText(R.string.done)
            // 底部删除按钮和全选按钮
            binding.headerView.visibility = View.VISIBLE
        } else {
            // 切换成查看模式
            // 左上角现实编辑
            selectAllText?.setText(R.string.edit)
            // 底部隐藏按钮
            binding.headerView.visibility = View.GONE
            // 全选框被还原成未选中状态
            allSelected = false
            adapter.deselectAll()
            selectAllBox?.isChecked = false
        }
        // Button state is refreshed before the adapter switches mode. notifyDataSetChanged then
        // redraws every row, so each row shows or hides its selection UI.
        updateButtons()
        adapter.editMode = editMode
        adapter.notifyDataSetChanged()
    }

    fun updateButtons() {
        // For example, allSelected = true and clearDisabled = false give the ic_arrow_unselected
        // drawable and an enabled clear button with bg_clear_enabled.
        if (allSelected) {
            selectAllBox?.setButtonDrawable(R.drawable.ic_arrow_unselected)
        } else {
            selectAllBox?.setButtonDrawable(R.drawable.selector_check_all)
        }

        // 清空按钮没有选中项被禁用
        clearButton?.isEnabled = !clearDisabled
        // The background is swapped by hand alongside isEnabled, so the disabled look follows the
        // flag rather than a state-list drawable.
        if (clearDisabled) {
            clearButton?.setBackgroundResource(R.drawable.bg_clear_disabled)
        } else {
            clearButton?.setBackgroundResource(R.drawable.bg_clear_enabled)
        }
    }

    companion object {
        /**
         * Shared across instances and reset to pageId on each create and resume.
         */
        @JvmField
        var currentPageTitle: String = ""
    }
}
