/*
 * Concrete binding for a full-screen image layout whose only mapped view is a ScaleImageView in
 * slot 1, under a ConstraintLayout root in slot 0. It has no variables and no observables, so
 * setVariable() and onFieldChange() always return false. invalidateAll() sets bit 0x1 and requests
 * a rebind, and executeBindings() only clears the flags. The binding's work is therefore locating
 * the views and tagging the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.app.detail.ScaleImageView;

public class DialogFullScreenImageBindingImpl extends DialogFullScreenImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scale_image, 1);
    }

    public long mDirtyFlags = -1;

    public DialogFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root container at index 0 and the scale_image view that sViewsWithIds
        // places at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogFullScreenImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ScaleImageView) (bindings[1])));
        ConstraintLayout vContainer = ((ConstraintLayout) (bindings[0]));
        vContainer.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be fetched later from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without any view update, because there are no expressions to
        // apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
