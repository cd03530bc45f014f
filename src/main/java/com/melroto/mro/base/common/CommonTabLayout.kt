package com.melroto.mro.base.common

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.melroto.mro.R
import com.melroto.mro.base.tablayout.BaseTabLayout
import tablayout.CommonTabLayoutMediator
import tablayout.Tab

/**
 * Tab layout whose tabs are single-line, ellipsized TextViews; selecting a tab restyles its text
 * in place instead of swapping views.
 */
class CommonTabLayout(context: Context, attrs: AttributeSet?) :
    BaseTabLayout(context, attrs, 0) {
    var viewPager2: ViewPager2? = null
    var defaultTextColor: Int = Color.BLACK
    var selectedTextColor: Int = Color.BLACK
    var defaultTextSize: Int = 15
    var selectedTextSize: Int = 15
    var titleList = emptyList<String>()
    var selectedBold = false

    init {
        // Attributes are read by position, so indices 0 to 5 must match the order of
        // R.styleable.CommonTabLayout.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        defaultTextColor = ta.getColor(0, Color.BLACK)
        // Unset selected color and size fall back to the defaults, so selection then changes only
        // boldness.
        selectedTextColor = ta.getColor(
            4,
            defaultTextColor
        )
        defaultTextSize = ta.getDimensionPixelSize(
            1,
            15
        )
        // Sizes are pixels: the fallback 15 is returned as 15px, not 15sp.
        selectedTextSize = ta.getDimensionPixelSize(
            5,
            defaultTextSize
        )
        mSelectedIndicatorWidth = ta.getDimensionPixelSize(
            3,
            mSelectedIndicatorWidth
        )
        selectedBold = ta.getBoolean(2, false)
        ta.recycle()
    }

    fun setupWithPager(titleList: List<String>, pager: ViewPager2?) {
        val layout = this
        viewPager2 = pager
        val listener = object : OnTabSelectedListener {
            override fun onTabUnselected(tab: Tab) {
                updateTabText(layout, tab, defaultTextSize.toFloat(), false)
            }

            override fun onTabSelected(tab: Tab) {
                updateTabText(layout, tab, selectedTextSize.toFloat(), true)
            }

            override fun onTabReselected(tab: Tab) {}
        }
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener)
        }
        this.titleList = titleList
        // attach the mediator so tabs follow the pager and the other way round
        val mediator = CommonTabLayoutMediator(layout, pager, NoOpPageListener())
        check(!mediator.attached) { "TabLayoutMediator is already attached" }
        mediator.adapter = mediator.viewPager!!.adapter
        // The pager must be non-null and already have an adapter, or this call throws.
        checkNotNull(mediator.adapter) { "TabLayoutMediator attached before ViewPager2 has an adapter" }
        mediator.attached = true
        mediator.onPageChangeCallback =
            CommonTabLayoutMediator.TabLayoutOnPageChangeCallback(mediator.tabLayout!!)
        // This callback moves the tab indicator when pages change; the tab listener below changes
        // pages when tabs are tapped.
        mediator.viewPager!!.registerOnPageChangeCallback(mediator.onPageChangeCallback!!)
        mediator.onTabSelectedListener =
            CommonTabLayoutMediator.ViewPagerOnTabSelectedListener(mediator.viewPager!!)
        val mediatorTabLayout = mediator.tabLayout!!
        val pagerListener =
            mediator.onTabSelectedListener as CommonTabLayoutMediator.ViewPagerOnTabSelectedListener
        if (!mediatorTabLayout.selectedListeners.contains(pagerListener)) {
            mediatorTabLayout.selectedListeners.add(pagerListener)
        }
        if (mediator.autoRefresh) {
            mediator.pagerAdapterObserver = mediator.PagerAdapterObserver()
            mediator.adapter!!.registerAdapterDataObserver(
                mediator.pagerAdapterObserver as CommonTabLayoutMediator.PagerAdapterObserver
            )
        }
        // Tabs must exist before the loop below sets their titles and views.
        mediator.populateTabsFromPagerAdapter()
        mediator.tabLayout!!.setScrollPosition(mediator.viewPager!!.currentItem, 0f, true, true)
        for (i in 0..getTabCount()) {
            val tab = layout.getTabAt(i)
            tab?.text = titleList[i]
            if (tab != null) {
                tab.customView = TextView(layout.context).apply {
                    setTextColor(defaultTextColor)
                    // Tab 0 starts in the selected style, whatever the pager's current item is.
                    if (i == 0) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize.toFloat())
                        paint.isFakeBoldText = selectedBold
                        setTextColor(selectedTextColor)
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize.toFloat())
                    }
                    gravity = Gravity.CENTER
                    text = titleList[i]
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
                tab.updateView()
            }
        }
    }

    /**
     * Does nothing because titles and views are applied after population instead.
     */
    class NoOpPageListener : CommonTabLayoutMediator.TabConfigurator {
        override fun configureTab(tab: Tab, position: Int) {
        }
    }

    companion object {
        private fun updateTabText(
            tabLayout: CommonTabLayout,
            tab: Tab,
            textSize: Float,
            isSelected: Boolean
        ) {
            val view = tab.customView
            // Tabs without a TextView custom view are left untouched.
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // Boldness follows isSelected here, not selectedBold.
                view.paint.isFakeBoldText = isSelected
                if (isSelected) {
                    view.setTextColor(tabLayout.selectedTextColor)
                } else {
                    view.setTextColor(tabLayout.defaultTextColor)
                }
            }
        }
    }
}
