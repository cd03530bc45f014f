/*
 * Drives the detail screen's three tabs: each tab button calls selectTab with its index, and other
 * code can call onAction to do the same, optionally forcing the change. Index 0 hides the spec
 * panel and scrolls the list to the top. Index 1 hides the panel and scrolls to the list item at
 * position 2. Index 2 shows the panel, but only for an authenticated account. The panel's view
 * holder is built on the first getAttrPanel call, and its container stays invisible until then.
 */
package app.detail

import account2.AccountUtil
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DetailBinding
import app.ui.DensityUtil

class AttrPanelController(val binding: DetailBinding, activity: FragmentActivity) {

    private val allAttrView by lazy { binding.allAttrContainer }

    /**
     * Built lazily, so the holder and its views exist only once a tab is first selected or
     * getAttrPanel is called.
     */
    private val attrPanel: Lazy<GoodsSpecViewHolder> = lazy {
        GoodsSpecViewHolder(allAttrView, activity)
    }

    fun getAttrPanel(): GoodsSpecViewHolder = attrPanel.value

    init {
        allAttrView.visibility = View.INVISIBLE
        binding.tabAll.setOnClickListener { selectTab(0, false) }
        binding.tabSpec.setOnClickListener { selectTab(1, false) }
        binding.tabAttr.setOnClickListener { selectTab(2, false) }
    }

    fun onAction(index: Int, forceSelectSpec: Boolean) = selectTab(index, forceSelectSpec)

    fun selectTab(index: Int, forceSelectSpec: Boolean) {
        // Tab taps are ignored while the panel layout is nearly transparent (alpha below 0.2);
        // onAction can pass forceSelectSpec as true to get past this.
        if (binding.attrPanelLayout.alpha < 0.2f && !forceSelectSpec) return

        if (index == 2 && !AccountUtil.checkAuthenticated(binding.root.context, true)) return

        // The index is stored even when it is outside 0 to 2, in which case the when block below
        // changes nothing.
        binding.badgeCount = index

        when (index) {
            0 -> {
                getAttrPanel().setVisible(false)
                val lm = binding.recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    lm.scrollToPositionWithOffset(0, 0)
                }
            }
            1 -> {
                getAttrPanel().setVisible(false)
                val lm = binding.recyclerView.layoutManager
                if (lm is LinearLayoutManager) {
                    // Places list item 2 SCROLL_OFFSET pixels (140 dp after conversion) below the
                    // top edge instead of flush against it.
                    lm.scrollToPositionWithOffset(2, SCROLL_OFFSET)
                }
            }
            2 -> {
                getAttrPanel().setVisible(true)
            }
        }
    }

    companion object {
        private val ATTR_PANEL_LAYOUT_WIDTH = DensityUtil.dpToPx(280)

        @JvmField
        val SCROLL_OFFSET = DensityUtil.dpToPx(140)

        /**
         * An alias of SCROLL_OFFSET, exposed to Java as a plain static field.
         */
        @JvmField
        val scrollOffset = SCROLL_OFFSET
    }
}
