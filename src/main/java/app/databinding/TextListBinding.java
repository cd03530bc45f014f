/*
 * Concrete binding for a LinearLayout holding five text views found by id, which are passed to
 * PriceLabelsBinding. It binds no variables and observes nothing, so the dirty flag only records
 * that a rebind was requested. invalidateAll sets the flag and requests the rebind,
 * executeBindings clears it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class TextListBinding extends PriceLabelsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers do not follow the id letters. label_c lands in slot 1, label_a in 2,
        // label_d in 3, label_b in 4 and label_e in 5, and slot 0 is read as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_a, 2);
        sViewsWithIds.put(R.id.label_b, 4);
        sViewsWithIds.put(R.id.label_c, 1);
        sViewsWithIds.put(R.id.label_d, 3);
        sViewsWithIds.put(R.id.label_e, 5);
    }

    public TextListBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots are the root plus the five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TextListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads the slots back in letter order for the superclass: bindings[2], [4], [1], [3] and
        // [5] are label_a through label_e. Moving an id to another slot above means changing this
        // list as well.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer, so it replaces the all-ones start value with 0x1
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There is nothing to copy into views, so binding only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
