/*
 * Binds the red packet screen layout by mapping the inflated view tree into fixed slots, passing
 * most of them to the TabPagerBinding superclass and keeping the rule icon for itself. Setters
 * record change bits in dirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, refreshes only the views whose bits are set, then flushes the
 * included top bar. A rule icon click comes back through ClickDispatcher and either loads the rule
 * in the background or shows it in a dialog.
 */
package app.databinding

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import callback.ClickDispatcher
import com.melroto.mro.base.common.CommonTabLayout
import app.gold.loadGoldConfig
import app.gold.GoldViewModel
import app.base.BindingAdapters
import app.wallet.TipDialog

class RedPacketFragmentBinding private constructor(
    f: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) :
    TabPagerBinding(
        f,
        view,
        1,
        os[5] as ConstraintLayout,
        os[4] as LinearLayout,
        os[3] as TopBarBinding,
        os[6] as View,
        os[9] as Space,
        os[10] as CommonTabLayout,
        os[1] as TextView,
        os[8] as TextView,
        os[7] as TextView,
        os[11] as ViewPager2
    ),
    ClickDispatcher.ClickCallback {

    // dirty bits: 1 top bar, 2 model, 4 total, 8 invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    val ivRule: ImageView

    @JvmField
    val ruleClickCallback: View.OnClickListener

    /**
     * mapBindings walks the view tree and fills a 12-slot array, in which slot 3 holds the
     * included top bar binding and slots 4 to 11 come from viewsWithIds; the primary constructor
     * casts each slot to its type.
     */
    constructor(f: DataBindingComponent?, view: View) : this(
        f, view, ViewDataBinding.mapBindings(f, view, 12, includedLayouts, viewsWithIds)
    )

    /**
     * The top bar is registered as a contained binding so its changes reach onFieldChange, then
     * mapping tags are cleared and the binding is stored on the root view before invalidateAll
     * schedules the first full pass.
     */
    init {
        val containerLayout: ViewDataBinding? = this.containerLayout
        if (containerLayout != null) {
            setContainedBinding(containerLayout)
        }
        (os[0] as ConstraintLayout).setTag(null)
        ivRule = os[2] as ImageView
        ivRule.setTag(null)
        titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Click source 1 is routed to _internalCallbackOnClick; the listener is attached to ivRule
        // only during a full bind.
        ruleClickCallback = ClickDispatcher(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (containerLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirty: Long
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }
        val s: String? = currentTitle
        // Mask 12 is the title bit 4 or the invalidate-all bit 8; after setTitle alone, dirty is
        // 4, so the title text is refreshed but the header and click listener block is skipped.
        val totalChanged = dirty and 12L
        if ((dirty and 8L) != 0L) {
            val containerLayout = this.containerLayout
            ViewStringBinder.setTextFromResource(root, R.string.title_red_packet, containerLayout)
            ivRule.setOnClickListener(ruleClickCallback)
        }
        if (totalChanged != 0L) {
            BindingAdapters.setTextWithSuffix(titleView, s, "个")
        }
        // Flushes pending changes of the included top bar in the same pass.
        executeBindingsOn(this.containerLayout)
    }

    /**
     * Bit 8 already forces every view to refresh, so the other bits are overwritten rather than
     * or-ed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8
        }
        this.containerLayout.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        o: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTopBar(o as TopBarBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeTopBar(
        containerLayout: TopBarBinding?,
        fieldId: Int
    ): Boolean {
        // Only field 0 of the top bar marks bit 1, and returning true tells the caller a rebind is
        // needed.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun setTabItem(
        model: GoldViewModel?
    ) {
        this.tabItem = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(85)
        requestRebind()
    }

    override fun setTitle(
        s: String?
    ) {
        this.currentTitle = s
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(55)
        requestRebind()
    }

    /**
     * An unknown id returns false, so the caller can tell this layout lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            85 -> setTabItem(variable as GoldViewModel?)
            55 -> setTitle(variable as String?)
            else -> return false
        }
        return true
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        // localize variables for thread safety
        val model: GoldViewModel? = this.tabItem
        // With no tab item, the click does nothing. Null or empty content starts loadGoldConfig on
        // the IO dispatcher in the model's scope; otherwise TipDialog shows it, which requires the
        // view's context to be a FragmentActivity.
        if (model != null) {
            val rule: String? = model.content
            if (rule == null || rule.isEmpty()) {
                model.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { model.loadGoldConfig(view) }
            } else {
                TipDialog.show(
                    view.getContext() as FragmentActivity,
                    model.content,
                    "红包使用说明"
                )
            }
        }
    }

    companion object {
        private val includedLayouts = ViewDataBinding.IncludedLayouts(12)

        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // The root, index 0, includes layout_top_bar in slot 3 of the mapped array.
            includedLayouts.setIncludes(
                0,
                arrayOf("layout_top_bar"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_top_bar)
            )

            viewsWithIds.put(R.id.phone_row, 4)
            viewsWithIds.put(R.id.red_packet_fragment_binding_item, 5)
            viewsWithIds.put(R.id.divider_3, 6)
            viewsWithIds.put(R.id.red_packet_fragment_binding_item_3, 7)
            viewsWithIds.put(R.id.red_packet_fragment_binding_item_2, 8)
            viewsWithIds.put(R.id.space_3, 9)
            viewsWithIds.put(R.id.tab_layout_4, 10)
            viewsWithIds.put(R.id.pager_2, 11)
        }
    }
}
