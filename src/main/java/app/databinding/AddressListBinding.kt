/*
 * Binds the address-list screen, which holds a swipe list, an empty-state text and an included top
 * bar, to two variables: an AddressAdapter set as filterState and an AddressListLoader set as
 * orderItem. Each setter records a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose bits are set.
 * The constructor must finish with invalidateAll so the first pass sets the title, and the top
 * bar's own binding is driven through setContainedBinding, executeBindingsOn, setLifecycleOwner
 * and invalidateAll. Clicking the empty text opens AddressModifyActivity for a result.
 */
package app.databinding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import androidx.lifecycle.LifecycleOwner
import app.address.checkbox.AddressAdapter
import app.base.BindingAdapters
import app.viewmodel.AddressListLoader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.app.home.mine.address.AddressModifyActivity
import com.melroto.mro.library.swipeLayout.SwipeLayoutRecyclerview
import java.util.Objects

class AddressListBinding : SwipeListBinding {

    /**
     * mapBindings finds the layout's four views by their binding tags: slot 0 is the root
     * ConstraintLayout, 1 the swipe list, 2 the empty text and 3 the included top bar placed by
     * INCLUDES.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 4, INCLUDES, null))

    /**
     * The 1 given to the base is the count of observed local fields; only id 0, the title bar, is
     * watched, as onFieldChange shows.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 1, bindings[3] as ActionBarBinding?, bindings[1] as SwipeLayoutRecyclerview?, bindings[2] as TextView?) {
        val layoutTopBar = titleBar
        if (layoutTopBar != null) {
            setContainedBinding(layoutTopBar)
        }
        (bindings[0] as ConstraintLayout).tag = null
        swipeList.tag = null
        emptyText.tag = null
        // Stores this binding on the root view under the library's dataBinding id so it can be
        // found again from that view.
        root.setTag(R.id.dataBinding, this)
        // Replaces the all-ones start value with the full-refresh bit 0x8 and schedules the first
        // pass.
        invalidateAll()
    }

    /**
     * Bits: 0x1 title bar changed, 0x2 filterState, 0x4 orderItem, 0x8 full refresh. Read and
     * written only inside synchronized(this).
     */
    var dirtyFlags = -1L


    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included top bar gets the same owner so its own lifecycle-aware bindings can observe
        // too.
        titleBar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * @param filterState Variable to be bound.
     */
    override fun setFilterState(filterState: AddressAdapter?) {
        this.filterState = filterState
        synchronized(this) {
            // Example: with flags at 0, this makes them 0x2, so the next pass only reapplies the
            // adapter, because only the 0xa mask matches.
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }


    /**
     * @param orderItem Variable to be bound.
     */
    override fun setOrderItem(orderItem: AddressListLoader?) {
        this.orderItem = orderItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(85)
        requestRebind()
    }

    /**
     * Returns false for ids this binding does not own, so the caller knows the variable was not
     * taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            1 -> setFilterState(variable as AddressAdapter?)
            85 -> setOrderItem(variable as AddressListLoader?)
            else -> return false
        }
        return true
    }


    /**
     * Kept across passes, so the empty text reuses one listener and only its item changes.
     */
    var addressClickListener: AddAddressClickListener? = null

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass marks its bit for the next pass, and the change is not lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val filterState = this.filterState
        val orderItem = this.orderItem
        // Every mask includes 0x8, so a full refresh rebinds all three steps; 0xa adds filterState
        // and 0xc adds orderItem.
        val androidBaseStringCaptionTitle = 0x8L and dirtyFlags
        val androidBaseStringFilterLogisticsInfo = 0xaL and dirtyFlags
        val androidBaseStringHintVerificationCode = 0xcL and dirtyFlags

        var orderItemView1: AddAddressClickListener? = null
        // With orderItem null no listener is taken, so the step below passes null and the empty
        // text loses its click handler.
        if (androidBaseStringHintVerificationCode != 0L) {
            if (orderItem != null) {
                orderItemView1 = addressClickListener
                if (orderItemView1 == null) {
                    orderItemView1 = AddAddressClickListener()
                    addressClickListener = orderItemView1
                }
                orderItemView1.item = orderItem
            }
        }
        if (androidBaseStringCaptionTitle != 0L) {
            ViewStringBinder.setTextFromResource(root, R.string.title_address_management, this.titleBar)
        }
        if (androidBaseStringFilterLogisticsInfo != 0L) {
            BindingAdapters.setAdapterIfNotNull(this.swipeList, filterState)
        }
        if (androidBaseStringHintVerificationCode != 0L) {
            this.emptyText.setOnClickListener(orderItemView1)
        }
        // Runs any pending work of the included top bar after this binding's own views are set.
        executeBindingsOn(titleBar)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Work waiting in the included top bar also counts as pending.
        if (titleBar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        titleBar.invalidateAll()
        requestRebind()
    }


    /**
     * Only local field 0, the title bar, is registered; the return value says whether a rebind is
     * needed.
     */
    override fun onFieldChange(localFieldId: Int, other: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTitleBar(
                        other as ActionBarBinding?, fieldId)
            }
        }
        return false
    }

    private fun onChangeTitleBar(
            altTitleBar: ActionBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // Bit 0x1 is in none of executeBindings' masks; it makes hasPendingBindings
                    // report true, and the pass that follows reaches the top bar through
                    // executeBindingsOn.
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }


    class AddAddressClickListener : View.OnClickListener {
        var item: AddressListLoader? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Throws NullPointerException when no item was set.
            Objects.requireNonNull(item)
            (view.context as Activity).startActivityForResult(Intent(view.context, AddressModifyActivity::class.java), 100)
            // Reports the click to the analytics helper after the activity is started.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {

        private val INCLUDES: ViewDataBinding.IncludedLayouts

        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(4)
            // The root, slot 0, includes layout_top_bar, and its binding goes into slot 3 of the
            // mapped array.
            INCLUDES.setIncludes(
                0,
                arrayOf("layout_top_bar"),
                intArrayOf(3),
                intArrayOf(R.layout.layout_top_bar))
        }
    }
}
