/*
 * Binds a layout holding a single TextView, found by the toast_message id, and exposes it through
 * the superclass. With no variables declared, setVariable rejects every id and executeBindings
 * only zeroes the dirty flags. invalidateAll, called at the end of construction, sets bit 1 and
 * requests a rebind, so one empty pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class LabelOnlyBinding extends ItemPersonSearchRecordBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public LabelOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LabelOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library look it up
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // executeBindings() only clears the flags, because there is no variable to apply.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings() returning true until executeBindings() has run once.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields exist, since the local field count is 0, so every change is
        // ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toast_message, 1);
    }
}
