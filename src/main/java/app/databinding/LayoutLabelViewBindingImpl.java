/*
 * Binds a layout whose only mapped child, the view with id list_2, goes to the
 * NoTouchRecyclerBinding parent as a NoTouchRecyclerview, with the root ConstraintLayout in slot
 * 0. The layout has no variables, so setVariable and onFieldChange return false and
 * executeBindings only clears mDirtyFlags. The constructor tags the root with this binding and
 * calls invalidateAll, which sets one bit and requests a rebind. hasPendingBindings stays true
 * until that rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.NoTouchRecyclerview;

public class LayoutLabelViewBindingImpl extends NoTouchRecyclerBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is slot 1 of the array that mapBindings builds, and the private constructor casts
        // bindings[1] to NoTouchRecyclerview, so the view type in the layout must match that cast.
        sViewsWithIds.put(R.id.list_2, 1);
    }

    public LayoutLabelViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are requested: slot 0 for the root and slot 1 for list_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutLabelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (NoTouchRecyclerview) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so the binding can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to any view, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the all-ones start value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
