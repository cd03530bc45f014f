/*
 * Binds a layout whose top bar is an included layout_top_bar. A keyword string goes to the top bar
 * as its subtitle, and a MakeOutInvoiceAdapter goes to the recyclerList. Each setter sets its own
 * bit (keyword 0x2, item 0x4), invalidateAll() sets 0x8 and invalidates the top bar, and
 * onFieldChange() sets 0x1 for the top bar's field 0. executeBindings() takes a snapshot of the
 * bits and clears them, then applies each value only when its own bit or 0x8 is set. It always
 * runs the top bar's pending bindings last.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;

public class ProfileBindingImpl extends SearchListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are three slots: the root LinearLayout at 0, recyclerList at 1, and the included
        // top bar at 2, which is placed by this include entry on the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_top_bar"}, new int[] {2}, new int[] {R.layout.layout_top_bar});
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Keyword changes notify property id 80, the same id that setVariable() routes to
        // setKeyword().
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single local field, id 0, that onFieldChange() handles as the top
        // bar.
        super(bindingComponent, root, 1
            , (TopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // link the included top bar back to this binding
        ViewDataBinding binding = this.actionBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.recyclerList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xa and 0xc, so a full rebind rewrites both the subtitle
                // and the adapter.
                mDirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the top bar's hasPendingBindings() returns true, this hasPendingBindings() does too, even when its own flags are zero.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable app.invoice.adapter.MakeOutInvoiceAdapter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setKeyword((java.lang.String) variable);
        } else if (1 == variableId) {
            // Variable id 1 must hold a MakeOutInvoiceAdapter or null, otherwise the cast throws.
            setItem((app.invoice.adapter.MakeOutInvoiceAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String keyword = mKeyword;
        app.invoice.adapter.MakeOutInvoiceAdapter item = mItem;
        // Example: setKeyword alone leaves 0x2. 0x2 & 0xa = 0x2, so the subtitle is set, but 0x2 &
        // 0xc = 0, so setupAdapter is not called.
        if ((dirtyFlags & 0xaL) != 0) {
            this.actionBar.setSubtitle(keyword);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setupAdapter(this.recyclerList, item);
        }
        // This runs on every pass, after both values have been applied.
        executeBindingsOn(this.actionBar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Only local field 0, the top bar, is handled.
            return false;
        }
        ActionBarBinding topBarBinding = (ActionBarBinding) object;
        // Only field id 0 sets bit 0x1. That bit is in neither mask, so in executeBindings() it reaches only the
        // unconditional top-bar call.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
