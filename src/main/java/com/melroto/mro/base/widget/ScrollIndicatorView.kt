/*
 * Builds a scroll indicator from an inflated layout holding a slider and a track dot. Their sizes
 * and backgrounds are read from styled attributes and applied once, during construction.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OverlayBinding
import com.melroto.mro.R

/**
 * 滚动指示器：由滑块和轨道点组成，尺寸与背景可通过自定义属性设置
 */
class ScrollIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0, 0) {

    var recyclerView: RecyclerView? = null

    /**
     * These defaults are raw pixels and are used as they stand when attrs is null; with attrs,
     * missing values fall back to the same numbers converted from dp.
     */
    private var indicatorHeight = 4
    private var indicatorWidth = 24
    private var selectedDrawable = R.drawable.bg_appearance
    private var unselectedDrawable = R.drawable.bg_grey5
    private var dotWidth = 12
    private var dotHeight = 4

    private val binding = OverlayBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_scroll_indicator, this, false)
    )

    init {
        //TypedArray获取自定义属性
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollIndicatorViewStyle, 0, 0)
            indicatorHeight = a.getDimensionPixelSize(2, dpToPx(context, 4))
            indicatorWidth = a.getDimensionPixelSize(3, dpToPx(context, 24))
            dotWidth = a.getDimensionPixelSize(1, dpToPx(context, 12))
            selectedDrawable = a.getResourceId(4, R.drawable.bg_appearance)
            unselectedDrawable = a.getResourceId(0, R.drawable.bg_grey5)
            // The dot height has no attribute of its own and always equals the indicator height.
            dotHeight = indicatorHeight
            a.recycle()
        }
        addView(binding.root)
        //定义滑块长宽
        val selectedLayoutParams = binding.sliderView.layoutParams
        selectedLayoutParams.width = indicatorWidth
        selectedLayoutParams.height = indicatorHeight
        binding.sliderView.background = context.resources.getDrawable(selectedDrawable)
        //定义轨道点长宽
        val unSelectedLayoutParams = binding.dotView.layoutParams
        unSelectedLayoutParams.width = dotWidth
        unSelectedLayoutParams.height = dotHeight
        binding.dotView.background = context.resources.getDrawable(unselectedDrawable)
    }

    //dp转px，四舍五入
    fun dpToPx(context: Context, dp: Int): Int {
        val width = context.resources.displayMetrics.density
        // Rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5 + 0.5 = 5.0, which is 5 px,
        // and 12 dp gives 18.5, which truncates to 18 px.
        return (dp * 1.0 * width + 0.5F).toInt()
    }

}
