/*
 * Binds a banner inside a frame container, with no variables. The constructor maps 2 views, the
 * container in slot 0 and the banner found by its id in slot 1, tags the root and calls
 * invalidateAll(). invalidateAll() sets 0x2 and requests a rebind, and executeBindings() clears
 * the flags so that hasPendingBindings() then returns false. The static block that fills
 * sViewsWithIds sits at the end of the class but runs at class initialization, before any
 * constructor reads the map.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.youth.banner.Banner;

public class ItemTabMainHotZoneChildItemBindingImpl extends ItemTabMainHotZoneChildItemBinding {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemTabMainHotZoneChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTabMainHotZoneChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[1], (FrameLayout) bindings[0]);
        this.container.setTag(null);
        // Tagging the root with this binding lets the binding be found from the view.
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
            // No variable exists, so executeBindings() tests no bit; a nonzero value only keeps hasPendingBindings() true until
            // executeBindings() runs.
            mDirtyFlags = 0x2;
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
        // The super call passes a local field count of 0, so no field is observed and every id
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
    }
}
