/*
 * Binds a screen made of an included top bar, a RecyclerView and a clickable LinearLayout row.
 * setType installs an InvoiceTraceAdapter on the list, and setIndex decides whether the row is
 * shown. setItem is only consulted when the row is clicked. Each setter sets its own dirty bit,
 * and executeBindings applies just the steps whose masks match, then runs the bar's pending
 * bindings. A click on the row hides it, sets the adapter's showAllItems and refreshes the
 * adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BindingAdapters;
import callback.ClickDispatcher;
import app.logistics.detail.InvoiceTraceAdapter;
import app.logistics.detail.InvoiceTrackViewModel;

public class DeviceListBinding extends SelectionListBinding implements ClickDispatcher.ClickCallback {
    /**
     * Four binding slots: 0 is the root, 1 the list, 2 the row and 3 the included layout_top_bar,
     * declared as an include inside slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_VIEW_IDS = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;
    public final LinearLayout mOldDex;
    public final View.OnClickListener mOld;

    static {
        INCLUDED_VIEW_IDS.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{3}, new int[]{R.layout.layout_top_bar});
    }

    public DeviceListBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 4, INCLUDED_VIEW_IDS, null));
    }

    private DeviceListBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header, which onFieldChange watches.
        super(component, rootView, 1, (TopBarBinding) bindings[3], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        // the included top bar reports its changes to this binding
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.mOldDex = (LinearLayout) bindings[2];
        this.mOldDex.setTag(null);
        this.list.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Built once with this binding as its callback and id 1. executeBindings attaches it to
        // the row on each full rebind (bit 32).
        this.mOld = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (49 == variableId) {
            setIndex((Integer) variable);
        } else if (81 == variableId) {
            setType((InvoiceTraceAdapter) variable);
        } else if (85 == variableId) {
            setItem((InvoiceTrackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InvoiceTraceAdapter invoiceTraceAdapter = this.type;
        Integer num = this.index;
        int visibility = 0;
        // Bit 8 (index set) or bit 32 (full rebind) recomputes visibility. For example, index 6
        // gives 6 > 5 and the row stays VISIBLE (0). Index 5, or a null index that safeUnbox turns
        // into 0, gives GONE.
        if ((40 & flag) != 0) {
            // the row is only shown when there are more than five entries
            boolean hasVisibleItem = ViewDataBinding.safeUnbox(num) > 5;
            if ((40 & flag) != 0) {
                flag |= hasVisibleItem ? 128L : 64L;
            }
            if (!hasVisibleItem) {
                visibility = View.GONE;
            }
        }
        if ((32 & flag) != 0) {
            ViewStringBinder.setTextFromResource(getRoot(), R.string.title_logistics_detail, this.header);
            this.mOldDex.setOnClickListener(this.mOld);
        }
        if ((40 & flag) != 0) {
            this.mOldDex.setVisibility(visibility);
        }
        // Mask 34 is bit 2 (type set) or bit 32. setAdapterIfNotNull receives the adapter as
        // stored, null included.
        if ((34 & flag) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.list, invoiceTraceAdapter);
        }
        // The header's own bindings run last on every pass, after this binding has applied its
        // title step.
        executeBindingsOn(this.header);
    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        InvoiceTraceAdapter invoiceTraceAdapter = this.type;
        InvoiceTrackViewModel invoiceTrackViewModel = this.item;
        // Both the item and the adapter must be set; if either is null, the click changes nothing.
        boolean hasOnItem = invoiceTrackViewModel != null && invoiceTraceAdapter != null;
        if (hasOnItem) {
            // hide the clicked view and mark the adapter as expanded
            view.setVisibility(View.GONE);
            invoiceTraceAdapter.showAllItems = true;
            invoiceTraceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, so a pending header change counts even when this binding has no
        // dirty bits.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the only bit in all three masks (40, 32 and 34), so one invalidateAll() makes the next executeBindings()
            // apply every step.
            this.dirtyFlags = 32L;
        }
        // The header is invalidated as well, so both bindings rebuild on the next pass.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(TopBarBinding topBarBinding, int fieldId) {
        // Only field id 0 from the header sets bit 1. No mask in executeBindings includes bit 1,
        // so it merely keeps hasPendingBindings() true until the next pass.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
        synchronized (this) {
            // Bit 8 feeds the visibility check in executeBindings(); property id 49 is notified.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void setType(InvoiceTraceAdapter type) {
        this.type = type;
        synchronized (this) {
            // Bit 2 is in mask 34 only, so a new type reinstalls the adapter without recomputing
            // visibility or the title.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setItem(InvoiceTrackViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 4 is tested by no mask in executeBindings(), so setting the item alone writes no view.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }
}
