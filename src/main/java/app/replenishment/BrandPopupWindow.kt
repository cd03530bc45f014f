/*
 * Shows a full-width drop-down popup with a three-column grid of brands over a translucent dark
 * background. The chosen codes, a checked flag and the callback are public fields for other code
 * to read and set. clearSelection() resets the codes, every item's check mark and the flag
 * together, so the list and the codes stay in step.
 */
package app.replenishment

import account.ClickDispatcher
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.GridLayoutManager
import app.click.ViewClickRouter
import app.databinding.ListFooterBinding
import app.listener.ViewClickListener
import app.search.ui.SpacingItemDecoration
import app.ui.DensityUtil
import app.ui.brand.BrandAdapter

/**
 * 补货页的筛选框
 */
class BrandPopupWindow(
    private val context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : PopupWindow(context, attrs, defStyleAttr) {

    // 已经选中的编码列表
    @JvmField
    var selectedCodes = mutableListOf<String>()

    // 选中状态
    @JvmField
    var checked = false

    // 品牌调用的回调方法
    @JvmField
    var callback: BrandPopupCallback? = null

    /**
     * Built on first use, which happens inside init when the grid is bound.
     */
    val adapter by lazy { BrandAdapter() }

    // 弹框的相应的布局信息
    val binding by lazy {
        ListFooterBinding.inflate(LayoutInflater.from(context))
    }

    init {
        // 间距装饰
        val decoration = SpacingItemDecoration(DensityUtil.dp(10))

        // 获取焦点
        isFocusable = true
        isTouchable = true
        // Focusable and outside-touchable, with the background drawable set below, let a tap
        // outside the popup dismiss it.
        isOutsideTouchable = true
        // 宽度填充全部的
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 高度自适应调整
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 半透明背景
        setBackgroundDrawable(ColorDrawable(0xcc000000.toInt()))
        // 视图内容
        contentView = binding.root

        // 按钮点击事件
        binding.titleText.setOnClickListener(ViewClickRouter(this, 2))
        binding.subtitleText.setOnClickListener(ViewClickListener(this, 6))
        binding.divider.setOnClickListener(ClickDispatcher(this, 23))

        // 品牌列表
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.item = adapter
        // 使用稳定id
        adapter.setHasStableIds(true)
    }

    /**
     * Unchecks every brand the adapter holds and empties the chosen codes, then redraws the whole
     * list because any item may have changed.
     */
    fun clearSelection() {
        selectedCodes.clear()
        adapter.brands.forEach { it.isCheck = false }
        checked = false
        adapter.notifyDataSetChanged()
    }

    /**
     * 商品回调事件
     */
    interface BrandPopupCallback {

        /**
         * 点击重置按钮
         */
        fun onReset()

        /**
         * 点击确定按钮
         */
        fun onBrandsSelected(codes: List<String>)
    }
}
