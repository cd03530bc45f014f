/*
 * Binds a frame that holds a recycler view and has no variables. invalidateAll() sets bit 0x2 and
 * requests a rebind. executeBindings() takes and clears the flags under the lock, and when bit 0x1
 * or 0x2 is set it calls setAdapterIfNotNull with a null adapter. mDirtyFlags starts at -1, which
 * sets every bit, until the constructor calls invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ItemTabMainCategoryTypeBindingImpl extends ItemTabMainCategoryTypeBinding {

    public long mDirtyFlags = -1;

    public ItemTabMainCategoryTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map, only tagged views fill the 2 slots: the root frame goes to slot 0 and
        // the recycler view to slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemTabMainCategoryTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                       int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a bit set by another thread after this
            // point starts a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // The adapter argument is always null here, because the layout has no variable to
                // supply one.
                app.base.BindingAdapters.setAdapterIfNotNull(this.recyclerView, null);
        }
    }
}
