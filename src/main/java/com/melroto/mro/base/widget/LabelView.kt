/*
 * Shows labels as wrapped rows in a RecyclerView laid out by a FlexboxLayoutManager. XML
 * attributes fix the list height and decide whether rule descriptions are used. setDataLabelList
 * turns SkuLabel items into LabelBean items and passes them to setData, which replaces the
 * adapter's items and redraws the whole list. Click handling is left to the adapter's listener.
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
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melroto.mro.R
import com.melroto.mro.data.LabelBean
import com.melroto.mro.data.SkuLabel
import app.databinding.NoTouchRecyclerBinding
import app.ui.DensityUtil
import app.ui.label.LabelAdapter
import app.ui.label.LabelClickListener

/**
 *    描述：标签列表
 */
class LabelView : LinearLayout {
    val binding: NoTouchRecyclerBinding
    val labelLayoutManager by lazy {
        FlexboxLayoutManager(context);
    }

    var adapter = LabelAdapter()

    var showRuleDescription = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_label_view, this, false)
        binding = NoTouchRecyclerBinding.bind(view)
        addView(binding.root)
        // fixedSize true sets the list height to 21 dp; otherwise the list wraps its content.
        // showRuleDescription is read once here and used by later setDataLabelList calls. The
        // TypedArray is recycled after both reads.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.labelStyle)
        val fixedSize = typedArray.getBoolean(R.styleable.labelStyle_fixedSize, false)
        if (fixedSize) {
            val lp = binding.recyclerView.layoutParams
            lp.height = DensityUtil.dp2px(21)
        } else {
            binding.recyclerView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        showRuleDescription =
            typedArray.getBoolean(R.styleable.labelStyle_showRuleDescription, false)
        typedArray.recycle()
        binding.recyclerView.adapter = adapter
        // Rows wrap, run left to right and align to the start on both axes.
        labelLayoutManager.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }
        binding.recyclerView.layoutManager = labelLayoutManager
    }

    fun setData(data: List<LabelBean>) {
        adapter.items = data.toMutableList()
        adapter.notifyDataSetChanged()

    }

    fun setDataLabelList(list: ArrayList<SkuLabel>?) {
        // Null or empty input clears the list by passing an empty list to setData.
        if (list.isNullOrEmpty()) {
            setData(arrayListOf())
        } else {
            val datas = arrayListOf<LabelBean>()
            for (label in list) {
                //针对开票标签处理
                if (label.labelName == "开票") {
                    datas.add(LabelBean(type = 1))
                    continue
                } else if (label.labelType == "SUBSIDY_THEME") {
                    //排除补贴不做处理
                    continue
                } else {
                    // The third argument is 103 only when a description is present and
                    // showRuleDescription is true. A null description becomes "" and gives 0.
                    datas.add(
                        LabelBean(
                            label.labelName,
                            label.labelRuleDescription ?: "",
                            if (label.labelRuleDescription.isNullOrEmpty() || !showRuleDescription) {
                                0
                            } else 103
                        )
                    )
                }
            }
            setData(datas)
        }
    }

    /**
     * Replaces the adapter's listener. This adapter is the same instance the constructor attached
     * to the RecyclerView.
     */
    fun setOnShowListener(listener: LabelClickListener){
        adapter.listener = listener
    }
}
