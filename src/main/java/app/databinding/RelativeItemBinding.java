/*
 * Binds a relative-layout item that has no variables and no expressions. The constructor maps a
 * two-slot array, with the container at 0 and the cropped indicator at 1, into the parent's
 * fields. executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package app.databinding;

import com.melroto.mro.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeItemBinding extends OverlayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings receives null for them and uses only this id
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.croppedIndicator, 1);
    }

    public RelativeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so the result is false for every input.
        return false;
    }

    private RelativeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clearing the container's tag removes the marker that mapping used to find it, and the
        // root tag is then pointed at this binding.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit exists, and hasPendingBindings() reports pending work until executeBindings() clears
                // it.
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
