package app.click2

import com.google.android.material.tabs.TabLayout
import com.melroto.mro.app.invoice.MakeOutInvoiceActivity

/**
 * Restyles the make-out-invoice tabs on selection: the selected tab 16sp bold, the one left 14sp.
 */
class TabStyleListener(private val activity: MakeOutInvoiceActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        MakeOutInvoiceActivity.styleTab(activity, tab, 16f)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        MakeOutInvoiceActivity.styleTab(activity, tab, 14f)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
