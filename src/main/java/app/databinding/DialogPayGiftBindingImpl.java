/*
 * Builds a ProfileHeaderBinding from a seven-slot layout whose views are all found by tag. It
 * clears each of those tags, registers the binding on the root and schedules a first pass. Nothing
 * is bound: executeBindings only clears the dirty flag that invalidateAll sets, and setVariable
 * and onFieldChange return false for every input.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binding for dialog_pay_gift: the root at slot 0, then the views in slots 1 to 6 in the order the base takes them.
 */
public class DialogPayGiftBindingImpl extends ProfileHeaderBinding {

    /**
     * The -1 from the initializer is replaced with 1 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;

    public DialogPayGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The null id table means no slot is filled by id, so each of slots 0 to 6 comes from a
        // tag in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DialogPayGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.Space) bindings[1],
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.Space) bindings[5],
                (android.widget.TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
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
            // Stays true until a pass runs after construction or after an invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
