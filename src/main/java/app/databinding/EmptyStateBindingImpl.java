package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

/**
 * A binding with no variables. Its only dirty bit is 0x1, used for a full rebind.
 */
public class EmptyStateBindingImpl extends ContentBinding2 {

    public EmptyStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the root ConstraintLayout, exposed as contentView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private EmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root carries the only binding tag, so it is the only view cleared.
        ((View) this.contentView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x1 here, since there is no variable bit below it.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply. Clearing the flags is still what makes hasPendingBindings() return
        // false after a rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
