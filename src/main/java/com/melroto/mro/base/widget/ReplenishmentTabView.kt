/*
 * Four-tab header that draws the selected tab's text in the main color and leaves the rest grey,
 * with an arrow on the business tab that follows the brand-popup flag. selectTab sets the colors
 * and calls resetTabs for every index except 1, so the brand flags and arrow persist only while
 * index 1 is selected. setBrandData replaces the brand codes and highlights the business tab when
 * there are any.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ProfileItemBinding
import app.ui.action.ClickRouter
import app.ui.label.TabClickListener
import app.update.ViewClickListener
import com.melroto.mro.R

/**
 * Tab切换栏，选中的Tab文字高亮
 */
class ReplenishmentTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The layout is inflated without being attached to this view, and init adds its root as this
     * layout's child.
     */
    val binding: ProfileItemBinding = ProfileItemBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_tab_replenishment, this, false)
    )

    var selectListener: OnTabSelectListener? = null

    var curTabIndexSelect: Int = 0 //默认选中第一个tab

    var brandWindowHasOpen = false //品牌“展开”弹窗是否已打开
    var brandCodeList: List<String> = listOf() //品牌编码
    var brandHasData = false //品牌是否有数据

    interface OnTabSelectListener {
        fun onTabSelected(index: Int)
        fun onTabReselected()
    }

    /**
     * Each tab gets a listener built from this view and a numeric code, and those listener classes
     * decide what each code does.
     */
    init {
        addView(binding.root)
        binding.layoutBusiness.setOnClickListener(TabClickListener(this, 0))
        binding.tabCategory.setOnClickListener(ClickRouter(this, 16))
        binding.tabBrand.setOnClickListener(ViewClickListener(this, 6))
        binding.tabMerchant.setOnClickListener(TabClickListener(this, 1))
    }

    //重置品牌弹窗状态与箭头
    fun resetTabs() {
        brandWindowHasOpen = false
        brandHasData = false
        binding.fakeMore.setBackgroundResource(R.drawable.more_brands)
    }

    //根据选中的Tab下标更新文字颜色
    fun selectTab(tabIndex: Int) {
        // All four tabs turn grey first, so at most one is highlighted after the when below; an
        // index outside 0..4 leaves every tab grey.
        binding.tabBusiness.setTextColor(context.resources.getColor(R.color.color_grey11))
        binding.tabCategory.setTextColor(context.resources.getColor(R.color.color_grey11))
        binding.tabBrand.setTextColor(context.resources.getColor(R.color.color_grey11))
        binding.tabMerchant.setTextColor(context.resources.getColor(R.color.color_grey11))
        when (tabIndex) {
            // Index 0 highlights no tab and only clears the brand state and arrow.
            0 -> resetTabs()
            // Index 1 keeps the brand flags and shows an up or down arrow depending on
            // brandWindowHasOpen.
            1 -> {
                binding.tabBusiness.setTextColor(context.resources.getColor(R.color.color_appMain))
                if (brandWindowHasOpen) {
                    binding.fakeMore.setBackgroundResource(R.drawable.ic_arrow_up_main)
                } else {
                    binding.fakeMore.setBackgroundResource(R.drawable.ic_arrow_down_main)
                }
            }
            2 -> {
                resetTabs()
                binding.tabCategory.setTextColor(context.resources.getColor(R.color.color_appMain))
            }
            3 -> {
                resetTabs()
                binding.tabBrand.setTextColor(context.resources.getColor(R.color.color_appMain))
            }
            4 -> {
                resetTabs()
                binding.tabMerchant.setTextColor(context.resources.getColor(R.color.color_appMain))
            }
        }
    }

    fun setBrandData(brandList: List<String>) {
        // New brand data always starts with the popup flag cleared; an empty list leaves
        // brandHasData false and turns the business tab grey.
        brandWindowHasOpen = false
        brandCodeList = brandList
        brandHasData = brandCodeList.isNotEmpty()
        if (brandHasData) {
            binding.tabBusiness.setTextColor(context.resources.getColor(R.color.color_appMain))
        } else {
            binding.tabBusiness.setTextColor(context.resources.getColor(R.color.color_grey11))
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
