/*
 * Shows the invoicing screen as three swipeable pages, each a MakeOutInvoiceFragment, joined to a
 * tab strip. onCreate builds the pager adapter from tabTitles and lets TabLayoutMediator create
 * the tabs. It then replaces each tab with a centred TextView so that text size and weight can be
 * set by hand. The companion holds currentPageTitle, which is set to pageId on create and cleared
 * on destroy, and styleTab, which restyles one tab's TextView.
 */
package com.melroto.mro.app.invoice

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import app.click2.MakeOutInvoiceFragment
import app.click2.TabConfigurator
import app.click2.TabStyleListener
import app.databinding.ActivityMakeOutInvoiceBinding

class MakeOutInvoiceActivity : BaseActivity() {

    var tabTitles: MutableList<String> = mutableListOf("未开票", "开票中", "已开票")

    /**
     * Inflation happens on first access, so reading binding in onCreate is what sets the content
     * view.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityMakeOutInvoiceBinding>(this, R.layout.activity_make_out_invoice) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setText(getString(R.string.make_out_invoice))
        binding.viewPager.adapter = InvoicePagerAdapter(supportFragmentManager, lifecycle, tabTitles)
        // attach() creates the tabs, so the custom-view loop below must run after it or getTabAt
        // would find none.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator.INSTANCE).attach()
        binding.tabLayout.apply {
            // The range is inclusive and reaches one past the last tab, where getTabAt gives null
            // and the check below skips it.
            for (i in 0..tabCount) {
                val tab = getTabAt(i)
                if (tab != null) {
                    val tabView = TextView(this@MakeOutInvoiceActivity)
                    // The first tab is styled 16sp bold and the rest 14sp, the same split styleTab
                    // makes between 16f and other sizes.
                    if (i == 0) {
                        // DensityUtil.sp gives pixels, hence COMPLEX_UNIT_PX.
                        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp(16f).toFloat())
                        tabView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp(14f).toFloat())
                    }
                    tabView.gravity = Gravity.CENTER
                    tabView.text = tabTitles[i]
                    tab.customView = tabView
                    tabView.setTextColor(Color.parseColor("#262626"))
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(TabStyleListener(this))
        currentPageTitle = pageId
        AnalyticsTracker.trackClientView("开具发票", pageId = pageId)
    }

    override fun getScreenName(): String =
        "开具发票页"

    override fun onDestroy() {
        super.onDestroy()
        currentPageTitle = ""
    }

    /**
     * The page count follows the titles list, which is the activity's own tabTitles object passed
     * by reference, so tabs and pages have the same count.
     */
    class InvoicePagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        titleList: List<String>
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {
        var titles: List<String> = listOf()

        init {
            this.titles = titleList
        }

        override fun getItemCount(): Int {
            return titles.size
        }

        /**
         * Positions 0, 1 and 2 pass 1, 6 and 2 to newInstance, and any other position falls back
         * to 1.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MakeOutInvoiceFragment.newInstance(1)
                1 -> MakeOutInvoiceFragment.newInstance(6)
                2 -> MakeOutInvoiceFragment.newInstance(2)
                else -> MakeOutInvoiceFragment.newInstance(1)
            }
        }
    }

    companion object {
        @JvmField
        var currentPageTitle = ""

        /**
         * Does nothing for a null tab, a tab without a custom view or one whose view is not a
         * TextView. Exactly 16f gives bold and any other size gives normal, so 14f resets a bold
         * tab.
         */
        fun styleTab(activity: MakeOutInvoiceActivity, tab: TabLayout.Tab?, size: Float) {
            tab?.customView?.let {
                if (it is TextView) {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.sp(size).toFloat())
                    if (16f == size) {
                        it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }
        }


    }
}
