/*
 * Builds a dropdown filter panel for product search. bindData turns CategoryPolymerizationData
 * into one flat list of CategoryNode rows and gives it to FilterAdapter in a three-column grid: an
 * optional price row first, then a category header with its visible category rows, then a header
 * plus visible value rows for each attribute. The enabled flags on those nodes hold the current
 * choices. collectFilters reads them back into a map and saves the selection in
 * selectedCategoryIds, selectedAttrKeys, minPrice and maxPrice, so the next bindData can restore
 * it; collectFilterState reads the same flags without touching that saved state. firstLoad and
 * refreshing decide whether bindData replaces its cached category data or merges with it, and
 * reset sets refreshing so the next bind starts fresh.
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
import account2.AccountUtil as CustomerAccountUtil
import app.brand.list.FilterAdapter
import app.category.CategoryNode
import app.databinding.CategoryListBinding
import com.melroto.mro.app.home.sort.SortProductActivity
import com.melroto.mro.app.search.SearchActivity
import app.ui.DensityUtil
import app.log.AppLogger
import com.melroto.mro.data.CategoryPolymerizationData

/**
 * The attrs argument is accepted but not forwarded; PopupWindow is built with a null attribute set
 * and the given defStyleAttr.
 */
class FilterPopup(
    val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(context, null, defStyleAttr) {

    /**
     * Inflated on first access, which happens in init when contentView is assigned, so the view
     * tree exists before any listener or adapter is attached.
     */
    val binding: CategoryListBinding by lazy {
        CategoryListBinding.inflate(
            LayoutInflater.from(context)
        )
    }
    /**
     * bindData hands this decoration the same item list as the adapter, so its spacing follows
     * whatever rows are currently bound.
     */
    private val spacingDecoration = SpacingItemDecoration(
        DensityUtil.dpToPx(8)
    )
    val adapter: FilterAdapter by lazy { FilterAdapter() }

    // 当前最新价格信息
    @JvmField
    var minPrice: String = ""
    @JvmField
    var maxPrice: String = ""
    /**
     * Receives onApply from the confirm view, onReset from the reset view and onFilterChanged from
     * notifyFilterChanged.
     */
    @JvmField
    var callback: Callback? = null
    @JvmField
    val selectedCategoryIds = mutableListOf<String>()
    @JvmField
    var hasSelection = false
    /**
     * Keys of the form attrCode_value for enabled attribute values, rebuilt by collectFilters and
     * compared against its previous contents to set changed.
     */
    private val selectedAttrKeys = mutableListOf<String>()
    /**
     * Set in init and cleared at the end of the first bindData, so only that first bind always
     * takes new data as the cache.
     */
    private var firstLoad = false
    @JvmField
    var refreshing = false
    // The name brand filter callbacks set refreshing under, so the next bind reloads the brands.
    var brandFiltered: Boolean
        get() = refreshing
        set(value) { refreshing = value }
    /**
     * Cached data from the last fresh bind; later binds may copy its categories into new data, or
     * refresh it from new data.
     */
    private var categoryData: CategoryPolymerizationData? = null
    /**
     * Set only by collectFilters, when the price range or the attribute key set differs from the
     * previous collection; category changes do not affect it.
     */
    @JvmField var changed = false

    init {
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0xCC000000.toInt()))
        contentView = binding.root
        // 设置adapter各项的监听事件
        adapter.actionListener = FilterPanelController(this)

        // 重置筛选
        binding.emptyView.setOnClickListener {
            // The collect step after reset updates selectedAttrKeys, hasSelection and changed from
            // the now-cleared nodes before the callback runs.
            reset()
            collectFilters()
            callback?.onReset()
        }
        // 确认筛选
        binding.countView.setOnClickListener {
            // The map is collected before dismiss, so it reflects the nodes exactly as the user
            // left them.
            callback?.onApply(collectFilters())
            dismiss()
        }
        binding.loadingView.setOnClickListener {
            dismiss()
        }
        // The grid has three spans; the style value 0, 1 or 2 given to each row in bindData is its
        // column position in that grid.
        binding.listView.layoutManager = GridLayoutManager(context, 3).also {
            it.spanSizeLookup = ProductSpanSizeLookup(this@FilterPopup)
        }
        binding.category = adapter
        adapter.setHasStableIds(true)
        binding.listView.addItemDecoration(spacingDecoration)
        firstLoad = true
    }

    /**
     * Builds the filter map passed to onApply and records the selection as side effects.
     * "category" holds enabled category ids. "attr" holds one entry per attribute header, its node
     * id followed by _ and the enabled value names joined with colons, e.g. color_red:blue.
     * Headers carry the full child list, so each value is counted once.
     */
    fun collectFilters(): HashMap<String, List<String>> {
        val filters = HashMap<String, List<String>>()
        val categoryIds = mutableListOf<String>()
        val attrs = mutableListOf<String>()
        val tempAttrKeys = mutableListOf<String>()
        // The saved selection is cleared first and rebuilt only from the nodes that are enabled
        // now.
        changed = false
        selectedCategoryIds.clear()
        hasSelection = false
        for (node in adapter.items) {
            when (node.depth) {
                0 -> {
                    node.children.forEach { child ->
                        if (child.enabled) {
                            // 记住已选中的最后一级筛选项的ID，
                            // 用于再次弹框显示列表时需要恢复选中状态
                            selectedCategoryIds += child.id
                            categoryIds += child.id
                            hasSelection = true
                        }
                    }
                }
                2 -> {
                    // Each enabled value is appended with a trailing colon, and the last colon is
                    // removed below, so two values give name1:name2.
                    val buffer = StringBuffer()
                    node.children.forEach { child ->
                        if (child.enabled) {
                            buffer.append("${child.name}:")
                            // 记住已选中的最后一级筛选项的ID，
                            // 用于再次弹框显示列表时需要恢复选中状态
                            tempAttrKeys += "${node.id}_${child.name}"
                            hasSelection = true
                        }
                    }

                    if (buffer.isNotEmpty()) {
                        val str = buffer.deleteCharAt(buffer.length - 1)
                        attrs += "${node.id}_$str"
                    }
                }
                3 -> {
                    // Compared before the fields are overwritten, so changed reflects the
                    // difference from the previous collection.
                    if (minPrice != node.icon || maxPrice != node.remark) {
                        changed = true
                    }
                    // 价格
                    if (node.icon.isNullOrEmpty() || node.remark.isNullOrEmpty()) {
                        minPrice = node.icon ?: ""
                        maxPrice = node.remark ?: ""
                    } else {
                        // toInt runs only when both bounds are non-empty, and they are swapped if
                        // entered in reverse: icon 500 with remark 100 stores minPrice 100 and
                        // maxPrice 500.
                        if (node.icon!!.toInt() > node.remark!!.toInt()) {
                            maxPrice = node.icon ?: ""
                            minPrice = node.remark ?: ""
                        } else {
                            minPrice = node.icon ?: ""
                            maxPrice = node.remark ?: ""
                        }
                    }
                    if (minPrice.isNotEmpty() || maxPrice.isNotEmpty()) {
                        hasSelection = true
                    }
                }
            }
        }
        filters["category"] = categoryIds
        filters["attr"] = attrs

        val collect = mutableListOf<String>()
        tempAttrKeys.forEach { key ->
            collect.add(key)
        }

        // Checks whether the attribute key set differs from the last one. Example: previous keys
        // a_x and b_y, new keys a_x and b_z; the sizes match, only a_x is found, 1 is not 2, so
        // changed becomes true.
        if (selectedAttrKeys.size != collect.size) {
            changed = true
        } else {
            val list = arrayListOf<String>()
            collect.forEach { key ->
                if (selectedAttrKeys.contains(key)) {
                    list.add(key)
                }
            }
            if (selectedAttrKeys.size != list.size) {
                changed = true
            }
        }

        selectedAttrKeys.clear()
        selectedAttrKeys.addAll(collect)
        return filters
    }

    // 筛选数据发生变化
    fun notifyFilterChanged(): Boolean {
        // collectFilterState has no side effects, so the changed value returned is still the one
        // set by the most recent collectFilters call.
        this.callback?.onFilterChanged(collectFilterState())
        // Tells the caller whether the last collected selection differed from the one before.
        return changed
    }

    /**
     * Reads the same nodes as collectFilters, with the same category and attribute formats, but
     * saves nothing. It adds "nowprice", ordered low then high when both bounds are numbers, taken
     * as is when either is empty, and left empty when no price row is bound.
     */
    fun collectFilterState(): HashMap<String, List<String>> {
        val filters = HashMap<String, List<String>>()
        val categoryIds = mutableListOf<String>()
        val attrs = mutableListOf<String>()

        // 当前最新价格信息
        val nowprice = arrayListOf<String>()

        for (node in adapter.items) {
            when (node.depth) {
                0 -> {
                    node.children.forEach { child ->
                        if (child.enabled) {
                            categoryIds += child.id
                        }
                    }
                }
                2 -> {
                    val buffer = StringBuffer()
                    node.children.forEach { child ->
                        if (child.enabled) {
                            buffer.append("${child.name}:")
                        }
                    }

                    if (buffer.isNotEmpty()) {
                        val str = buffer.deleteCharAt(buffer.length - 1)
                        attrs += "${node.id}_$str"
                    }
                }
                3 -> {
                    // 价格
                    if (node.icon.isNullOrEmpty() || node.remark.isNullOrEmpty()) {
                        nowprice.add(node.icon ?: "")
                        nowprice.add(node.remark ?: "")
                    } else {
                        if (node.icon!!.toInt() > node.remark!!.toInt()) {
                            nowprice.add(node.remark ?: "")
                            nowprice.add(node.icon ?: "")
                        } else {
                            nowprice.add(node.icon ?: "")
                            nowprice.add(node.remark ?: "")
                        }
                    }
                }
            }
        }
        filters["category"] = categoryIds
        filters["attr"] = attrs
        filters["nowprice"] = nowprice
        return filters
    }

    /**
     * Clears the enabled flag on every child, empties the price row and the saved selection, and
     * sets refreshing so that the next bindData drops the cached categories.
     */
    fun reset() {
        selectedAttrKeys.clear()
        selectedCategoryIds.clear()
        for (node in adapter.items) {
            node.children.forEach { child ->
                child.enabled = false
            }
        }
        // 重置最新价格信息
        if (adapter.items.isNotEmpty()) {
            // The price row can only be at index 0, because bindData and showAsDropDown insert it
            // there.
            if (adapter.items[0].depth == 3) {
                adapter.items[0].icon = ""
                adapter.items[0].remark = ""
            }
        }
        minPrice = ""
        maxPrice = ""
        hasSelection = false

        categoryData = null
        refreshing = true
        adapter.notifyDataSetChanged()
    }

    /**
     * Null data binds nothing but still clears firstLoad and refreshing. isFirst starts true only
     * inside SearchActivity or SortProductActivity. It becomes the category header's hidden flag,
     * and when it is false only the first three category rows are shown.
     */
    fun bindData(k: CategoryPolymerizationData?) {
        var isFirst = binding.root.context is SearchActivity ||
                binding.root.context is SortProductActivity
        k?.let {
            // A first or refreshed bind takes the new data as the cache and keeps the
            // context-based isFirst.
            if (firstLoad || refreshing) {
                categoryData = k
                isFirst = binding.root.context is SearchActivity ||
                        binding.root.context is SortProductActivity
            } else {
                val tempCategories = categoryData?.categories
                if (tempCategories != null) {
                    val tempMap = collectFilterState()
                    AppLogger.log(
                        "wwtest",
                        "缓存的分类数据 it.size:${tempCategories.size}" +
                                "  新数据中的分类数据 newData size${k.categories.size}", true
                    )
                    val categoryIds = tempMap["category"]
                    categoryIds?.let { ids ->
                        if (ids.isNotEmpty()) {
                            // While categories are selected, the cached category list replaces the
                            // one in the new data, so the selected ids still match rows; with none
                            // selected, the cache takes the new list instead.
                            k.categories = tempCategories
                            AppLogger.log(
                                "wwtest",
                                "旧分类数据塞入新接口数据中 size${k.categories.size}",
                                true
                            )
                        } else {
                            categoryData?.let {
                                it.categories = k.categories
                            }
                        }
                    }

                    if (adapter.items.isEmpty()) {
                        isFirst = false
                    } else {
                        // The existing header's hidden flag is carried over, so the category
                        // section keeps its expanded or collapsed state across rebinds. The header
                        // is looked for at index 0, or at index 1 when the price row comes first.
                        if (adapter.items[0].depth == 0 &&
                            adapter.items[0].collapsed) {
                            isFirst = adapter.items[0].hidden
                        } else if (adapter.items[0].depth == 3) {
                            if (adapter.items.size > 1 &&
                                adapter.items[1].depth == 0 &&
                                adapter.items[1].collapsed) {
                                isFirst = adapter.items[1].hidden
                            } else {
                                isFirst = false
                            }
                        } else {
                            isFirst = false
                        }
                    }
                }
            }

            val allData = mutableListOf<CategoryNode>()
            val categories = it.categories
            val sortedCategories = mutableListOf<CategoryNode>()
            var selectChild = false
            for (i in categories.indices) {
                val category = categories[i]
                // A category row is enabled only if its id was saved by the last collectFilters.
                val enable = if (selectedCategoryIds.size > 0) {
                    (selectedCategoryIds.indexOf(category.categoryId) != -1).also { mean ->
                        if (mean) {
                            // 有选中值
                            hasSelection = true
                        }
                    }
                } else {
                    false
                }
                if (enable) {
                    selectChild = true
                }
                // Style cycles 0, 1, 2 with the index: i=4 gives (4-1)%3==0, so style 1; i=5 gives
                // style 2.
                sortedCategories += CategoryNode(
                    id = category.categoryId,
                    name = category.categoryName,
                    style = if (i % 3 == 0) 0 else if ((i - 1) % 3 == 0) 1 else 2,
                    enabled = enable,
                    depth = 0
                )
            }
            if (sortedCategories.size > 0) {
                // 判断要显示前3个，还是全部，默认显示三个
                val subList = if (!isFirst && sortedCategories.size > 3) sortedCategories.subList(0, 3) else sortedCategories
                allData += CategoryNode(
                    id = "",
                    name = "分类",
                    depth = 0,
                    collapsed = true,
                    // 传进来的值，要控制分类筛选列表的收起与展开
                    hidden = isFirst,
                    children = sortedCategories,
                    selected = selectChild
                )
                allData.addAll(subList)
            }

            // 品牌属性
            var brandFlag = true
            for (attr in it.attrs) {
                val children = mutableListOf<CategoryNode>()
                // selectChild 用于记录有没有选中的值
                var selectChild = false
                for (i in attr.attrValue.indices) {
                    val child = attr.attrValue[i]
                    val key = attr.attrCode + "_" + child
                    // Uses the same attrCode_value format that collectFilters stores, so values
                    // chosen before stay enabled after a rebind.
                    val enable = selectedAttrKeys.indexOf(key) != -1
                    if (enable) {
                        selectChild = true
                    }
                    children += CategoryNode(
                        id = attr.attrCode,
                        name = child,
                        style = if (i % 3 == 0) 0 else if ((i - 1) % 3 == 0) 1 else 2,
                        enabled = enable,
                        depth = 2
                    )
                }
                if (!children.isNullOrEmpty()) {
                    // 判断要显示前3个，还是全部，默认显示三个
                    val subList: MutableList<CategoryNode> =
                        if (children.size > 3) children.subList(0, 3) else children
                    // Attribute headers always start with hidden false and show at most three
                    // value rows, whatever state they had before.
                    allData += CategoryNode(
                        id = attr.attrCode,
                        name = attr.attrName,
                        depth = 2,
                        children = children,
                        collapsed = true,
                        hidden = false,
                        selected = selectChild,
                        firstAttr = brandFlag
                    )
                    allData.addAll(subList)
                }
                brandFlag = false
            }

            // 价格
            // 根据是否有账号，确定是否可以看到价格, 第一位默认放价格模块
            if (CustomerAccountUtil.checkAuthenticated(null, false)) {
                allData.add(0, CategoryNode(depth = 3, icon = minPrice, remark = maxPrice))
            }

            adapter.items = allData
            adapter.notifyDataSetChanged()
            // Set after assignment so the decoration holds the list the adapter now uses.
            spacingDecoration.items = adapter.items
        }
        firstLoad = false
        refreshing = false
    }

    fun setConfirmText(hit: String) {
        // The hit text is wrapped in the confirm label and set on the layout's keyword binding
        // variable.
        binding.keyword = "确定($hit)"
    }

    /**
     * The popup is shown first; for an authenticated account a price row seeded from minPrice and
     * maxPrice is then put at index 0 if it is not already there, including when the list is
     * empty.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        if (!CustomerAccountUtil.checkAuthenticated()) {
            return
        }
        if (adapter != null) {
            // 列表不为空且第一项不是最新价格项时，插入最新价格项
            if (adapter.items.isNotEmpty()) {
                if (adapter.items[0].depth != 3) {
                    adapter.items.add(0, CategoryNode(depth = 3, icon = minPrice, remark = maxPrice))
                }
            }

            if (adapter.items.isEmpty()) {
                adapter.items.add(0, CategoryNode(depth = 3, icon = minPrice, remark = maxPrice))
            }
            adapter.notifyDataSetChanged()
        }
    }

    interface Callback {
        fun onApply(filters: HashMap<String, List<String>>)
        fun onSortChanged(filters: HashMap<String, List<String>>)
        // 筛选数据改变
        fun onFilterChanged(filters: HashMap<String, List<String>>)
        fun onReset()
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
