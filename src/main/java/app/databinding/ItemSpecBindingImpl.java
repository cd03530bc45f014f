/*
 * Binds a spec item layout whose root view is itself the label TextView and which has no data
 * variables, so binding only runs the dirty-flag cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemSpecBindingImpl extends ItemSpecBinding {
    public long mDirtyFlags = -1;

    public ItemSpecBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        // mapBindings is asked for a single slot with no id map, so slot 0 holds the root. The
        // layout's root must therefore be a TextView, or this cast throws.
        super(_bindingComponent, _root, 0, (TextView) ViewDataBinding.mapBindings(_bindingComponent, _root, 1, null, null)[0]);

        // labelView is the root here, so this clears the root's binding tag once mapping is done.
        labelView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Marks the binding dirty, so hasPendingBindings() reports pending work until executeBindings() resets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        return false;
    }

}
