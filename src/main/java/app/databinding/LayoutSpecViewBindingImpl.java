/*
 * Binding for a layout whose root is itself a RecyclerView. mapBindings is asked for one slot with
 * no id map, and slot 0 goes to the parent as recyclerView. The layout has no variables, so a
 * rebind only clears dirtyFlags. invalidateAll, called from the constructor, sets 0x1 and requests
 * a rebind, and hasPendingBindings reports any nonzero flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LayoutSpecViewBindingImpl extends LayoutSpecViewBinding  {

    /**
     * -1 sets every bit until the constructor's call to invalidateAll.
     */
    public long dirtyFlags = -1;

    public LayoutSpecViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutSpecViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // bindings[0] is the root itself, so this clears the root's tag before the next line sets
        // the binding on it.
        this.recyclerView.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 replaces whatever was pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
