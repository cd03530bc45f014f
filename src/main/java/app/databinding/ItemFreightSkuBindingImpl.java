/*
 * Concrete binding for the SKU row, with no variables. It maps three views, passes the icon in
 * slot 1 and the text in slot 2 to the base, clears their tags and registers itself on the root.
 * Its invalidateAll and executeBindings only set and clear a pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binding for item_freight_sku: the root at slot 0, then the views in slots 1 to 2 in the order the base takes them.
 */
public class ItemFreightSkuBindingImpl extends ItemFreightSkuBinding {

    /**
     * Every bit starts set, so hasPendingBindings is true until the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public ItemFreightSkuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, 0 to 2. No id map is given, so all three come from tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFreightSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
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
