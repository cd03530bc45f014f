/*
 * Shows a list of string labels in a RecyclerView, laid out by a flexbox manager in rows that
 * wrap, with LabelTextAdapter drawing each label. A boolean style attribute picks either a fixed
 * 21 dp height or wrap content.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.melroto.mro.R
import app.databinding.NoTouchRecyclerBinding
import app.ui.label.FlexLayoutManagerFactory
import app.ui.label.LabelTextAdapter
import label.OnShowListener
import app.ui.DensityUtil

class CouponLabelView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    var adapter = LabelTextAdapter()
    val binding: NoTouchRecyclerBinding
    /**
     * Built by FlexLayoutManagerFactory on first read, which happens in init.
     */
    val labelLayoutManager: FlexboxLayoutManagerCustom by lazy(FlexLayoutManagerFactory(context))
    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_label_view, this, false)
        binding = NoTouchRecyclerBinding.bind(inflate)
        addView(binding.root)
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.labelStyle)
        // Index 1 of labelStyle; if it is false or missing, the height is left to wrap content.
        if (typeArray.getBoolean(1, false)) {
            binding.recyclerView.layoutParams.height = DensityUtil.dpToPx(21)
        } else {
            binding.recyclerView.layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
        }
        typeArray.getBoolean(0, false)
        // Returns the TypedArray to the pool once both values have been read.
        typeArray.recycle()
        binding.recyclerView.setAdapter(adapter)
        labelLayoutManager.flexWrap = FlexWrap.WRAP
        labelLayoutManager.flexDirection = FlexDirection.ROW
        labelLayoutManager.justifyContent = JustifyContent.FLEX_START
        labelLayoutManager.alignItems = AlignItems.FLEX_START
        binding.recyclerView.setLayoutManager(labelLayoutManager)
    }
    fun setData(data: List<String>) {
        adapter.items = data
        // Rebinds every item, with no diffing.
        adapter.notifyDataSetChanged()

    }
    fun setDataLabelList(list: List<String>) {
        // An empty input is swapped for a new empty list, so the adapter doesn't keep the caller's
        // list.
        if (list.isEmpty()) {
            setData(ArrayList<String>())
        } else {
            setData(list)
        }
    }
    /**
     * 设置 item 显示监听
     * @param listener
     */
    fun setOnShowListener(listener: OnShowListener) {
    }
}
