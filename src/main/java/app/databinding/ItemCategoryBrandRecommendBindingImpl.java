/*
 * Binds a layout whose only mapped child is a RecyclerView and which has no variables, so no view
 * is ever updated here. The constructor maps the views, passes the list to the superclass and
 * calls invalidateAll, which sets the dirty flag and requests a rebind. executeBindings then only
 * clears that flag, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.view.View;

public class ItemCategoryBrandRecommendBindingImpl extends RecyclerOnlyBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view goes to slot 1 and the root LinearLayout fills slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(com.melroto.mro.R.id.list_view, 1);
    }


    public ItemCategoryBrandRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCategoryBrandRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
