/*
 * Binds a CheckableListAdapter header into the list RecyclerView. setHeader() stores the adapter
 * and ORs in bit 0x1, invalidateAll() replaces the bits with 0x2, and both paths request a rebind.
 * executeBindings() reads and clears the bits, then passes whatever mHeader holds to
 * BindingAdapters.setupAdapter when either bit is set. So a new binding applies the header field
 * on its first pass even if setHeader() was never called.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;

public class CouponBindingImpl extends PopWindowSearchScreenBrandsBinding {

    /**
     * Four id-mapped views take slots 2 to 5. Slot 0 is the root and slot 1 is the list, which is
     * found by its binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2_2, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.coupon_binding_impl_item, 4);
        sViewsWithIds.put(R.id.cancel_text, 5);
    }

    public CouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 3 comes first and
        // the list is slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the list have their tags cleared here. The id-mapped views are left as
        // they are.
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. The 0x3 test in executeBindings() still applies mHeader on this
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeader(@Nullable app.brand.list.CheckableListAdapter Header) {
        this.mHeader = Header;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is notified before the rebind is requested, and it is the same id that
        // setVariable() accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHeader((app.brand.list.CheckableListAdapter) variable);
        } else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared atomically, so a header set during executeBindings() keeps its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.brand.list.CheckableListAdapter header = mHeader;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setupAdapter(this.list, header);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
