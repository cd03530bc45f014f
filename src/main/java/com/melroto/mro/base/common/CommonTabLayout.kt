/*
 * Turns each pager page into a tab whose label is a single-line, centered TextView, and restyles
 * the labels in color, pixel size and bold as the selection moves. The constructor reads the
 * colors, sizes and bold flag from XML attributes. setupWithPager stores the titles and pager,
 * registers the selection listener and attaches a TabLayoutMediator, which builds every tab
 * through configureTab. updateTabsTitle later swaps label text on tabs that already exist.
 */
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator

class CommonTabLayout(context: Context, attrs: AttributeSet?) :
    TabLayout(context, attrs, 0) {
    /**
     * Set only by setupWithPager; configureTab compares its currentItem with each position, so
     * while it is null no tab is built in the selected style.
     */
    var viewPager2: ViewPager2? = null
    var defaultTextColor: Int = Color.BLACK
    var selectedTextColor: Int = Color.BLACK
    /**
     * Both sizes are pixel values applied with COMPLEX_UNIT_PX, so the fallback 15 means 15 px,
     * not 15 sp.
     */
    var defaultTextSize: Int = 15
    var selectedTextSize: Int = 15
    /**
     * configureTab indexes this by tab position, so it needs at least one entry per pager page or
     * tab creation throws IndexOutOfBoundsException.
     */
    var titleList = emptyList<String>()
    var selectedBold = false
    var mSelectedIndicatorWidth: Int = 0

    init {
        // Attributes are read by index; the selected color and size fall back to the default color
        // and size read just before them, so these reads must keep their order and all happen
        // before recycle.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout)
        defaultTextColor = ta.getColor(0, Color.BLACK)
        selectedTextColor = ta.getColor(
            4,
            defaultTextColor
        )
        defaultTextSize = ta.getDimensionPixelSize(
            1,
            15
        )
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
        // The pager and titles are stored before the mediator attaches, because attach calls
        // configureTab at once and configureTab reads both.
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
        // Each call adds one more listener; the earlier ones stay registered.
        addOnTabSelectedListener(listener)
        this.titleList = titleList
        // attach the mediator so tabs follow the pager and the other way round. The pager must be
        // non-null and already have an adapter, or this call throws. Attaching, and every later
        // rebuild, creates the tabs through configureTab and selects the pager's current item.
        TabLayoutMediator(layout, pager!!) { tab, i -> configureTab(tab, i) }.attach()
    }

    private fun configureTab(tab: Tab, i: Int) {
        // The tab text is set alongside the custom view, and the custom view is what gets
        // displayed.
        tab.text = titleList[i]
        tab.customView = TextView(context).apply {
            setTextColor(defaultTextColor)
            // The tab of the pager's current item starts in the selected style.
            if (i == viewPager2?.currentItem) {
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
    }

    /** Sets new titles on the existing tabs, keeping each tab's text style. */
    fun updateTabsTitle(titleList: List<String>) {
        this.titleList = titleList
        // Only positions present in both are updated: with 3 tabs and 5 titles, tabs 0 to 2
        // change; with 3 tabs and 2 titles, tab 2 keeps its old text, yet the stored list shrinks,
        // so a later rebuild through configureTab would fail at position 2.
        for (i in 0 until minOf(tabCount, titleList.size)) {
            val tab = getTabAt(i) ?: continue
            tab.text = titleList[i]
            (tab.customView as? TextView)?.text = titleList[i]
        }
    }

    companion object {
        /**
         * Static, so it takes the layout to read its colors. It does nothing when the custom view
         * is not a TextView, and bold here follows isSelected directly.
         */
        private fun updateTabText(
            tabLayout: CommonTabLayout,
            tab: Tab,
            textSize: Float,
            isSelected: Boolean
        ) {
            val view = tab.customView
            if (view is TextView) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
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
