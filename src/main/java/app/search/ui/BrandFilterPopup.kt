/*
 * A full-width drop-down popup that lists brands as checkable cells in a three-column grid and
 * keeps the checked brand ids in selectedBrandIds. bindBrands turns CategoryPolymerizationData
 * into CategoryNode rows, takes each row's check state from selectedBrandIds, and hands the rows
 * to listAdapter. BrandSpanSizeLookup reads those same rows to size the cells. The reset, confirm
 * and close views are wired in init, and onReset clears the id list and every row flag together so
 * the two stay in step.
 */
package app.search.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import app.brand.list.CheckableListAdapter
import app.category.CategoryNode
import app.databinding.PopWindowSearchScreenBrandsBinding
import app.ui.DensityUtil
import com.melroto.mro.data.CategoryPolymerizationData
import java.util.ArrayList

class BrandFilterPopup @JvmOverloads constructor(
    val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(context, null, defStyleAttr) {

    /**
     * Inflated with no parent on first access, which happens in init when contentView is set.
     */
    private val binding by lazy {
        PopWindowSearchScreenBrandsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private var brandChipAdapter = SpacingItemDecoration(DensityUtil.dp2px(10))
    /**
     * Brand ids the user has checked; bindBrands reads it to restore check state, so a selection
     * survives a rebind with new data.
     */
    @JvmField val selectedBrandIds: MutableList<String> = mutableListOf()
    @JvmField
    var allChecked = false
    // allChecked under the name the filter callback reads.
    val brandSelected get() = allChecked
    @JvmField
    var listener: FilterListener? = null

    val listAdapter: CheckableListAdapter by lazy { CheckableListAdapter() }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val itemLevel = 1

    init {
        // 弹窗属性
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0xCC000000.toInt()))

        // 直接使用 root 作为内容视图
        contentView = binding.root

        // 重置按钮
        binding.titleView.setOnClickListener { v: View? -> onReset() }
        // 确认按钮
        binding.countView.setOnClickListener { v: View? -> onConfirm() }
        // 关闭按钮
        binding.divider.setOnClickListener { v: View? -> dismiss() }
        // RecyclerView 使用三列网格
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.list.layoutManager = gridLayoutManager
        // A row whose visible flag is true spans all three columns and any other row takes one;
        // bindBrands sets visible = false on every brand, so each brand fills one cell.
        gridLayoutManager.spanSizeLookup = BrandSpanSizeLookup(this)
        binding.header = listAdapter
        listAdapter.setHasStableIds(true)
    }

    // 绑定品牌数据
    fun bindBrands(data: CategoryPolymerizationData?) {
        // Null data returns before the adapter is touched, so the rows bound earlier stay on
        // screen.
        if (data == null) return

        val nodes: MutableList<CategoryNode> = ArrayList()
        val brands =
            data.brands
        val items: MutableList<CategoryNode> = ArrayList()
        for (i in brands.indices) {
            val brand = brands[i]
            // Check state is matched by id. With selectedBrandIds = [A, B], brand B gets index 1,
            // so enabled = true and style = 1 % 3 = 1. Brand C gets -1, so enabled = false and
            // style = -1, because Kotlin's % keeps the dividend's sign.
            val selectedIndex = selectedBrandIds.indexOf(brand.brandId)
            val isSelected = selectedIndex != -1
            val hasSubBrand = selectedIndex % 3
            items.add(
                CategoryNode(
                    id = brand.brandId,
                    name = brand.brandName,
                    style = hasSubBrand,
                    visible = false,
                    enabled = isSelected,
                    depth = itemLevel
                )
            )
        }
        if (items.isNotEmpty()) {
            nodes.addAll(items)
        }
        // 列表
        listAdapter.items = nodes
        // Replaces the whole list and redraws every cell; an empty brand list leaves the grid
        // empty.
        listAdapter.notifyDataSetChanged()

        // 品牌
        brandChipAdapter.items = listAdapter.items
    }

    /**
     * Unchecks the rows in place and clears allChecked; it does not notify listener.
     */
    fun onReset() {
        // 清空所有选中状态

        selectedBrandIds.clear()
        for (bean in listAdapter.items) {
            bean.enabled = false
        }
        allChecked = false
        listAdapter.notifyDataSetChanged()

    }

    private fun onConfirm() {
        // ClickDispatcher kind 16 keeps the checked brands in selectedBrandIds, hands them to the
        // listener under "brand" and dismisses the popup.
        app.click2.ClickDispatcher(this, 16).onClick(binding.countView)
    }

    // Second names callers use for onReset.
    fun reset() = onReset()
    fun clearSelection() = onReset()

    fun setListener(listener: FilterListener?) {
        this.listener = listener
    }

    // 事件回调
    interface FilterListener {
        fun onReset()
        fun onApply(filters: HashMap<String, List<String>>)
    }
}
