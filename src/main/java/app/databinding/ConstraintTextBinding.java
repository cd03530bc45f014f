/*
 * Concrete binding for a layout whose root is a ConstraintLayout and which holds two text views
 * found by id. Those views are handed to TwoTextBinding as its title and value views. It binds no
 * variables and watches no fields, so its dirty flag only tracks whether a rebind was requested.
 * invalidateAll marks the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ConstraintTextBinding extends TwoTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 of the bindings array receive the views with these ids, and slot 0 is read
        // as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_message, 1);
        sViewsWithIds.put(R.id.title_text_16, 2);
    }

    public ConstraintTextBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ConstraintTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are set from variables, so binding only resets the flags to 0. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
