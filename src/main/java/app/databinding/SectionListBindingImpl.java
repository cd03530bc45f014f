/*
 * Holds a ProductCartAdapter in the items field and keeps it in the recyclerView. setItems() and
 * invalidateAll() each mark a bit and request a rebind. executeBindings() takes the bits and
 * clears them under the object lock, and if either bit is set it hands the adapter to
 * BindingAdapters.setAdapterIfNotNull. hasPendingBindings() stays true until that pass has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.base.BindingAdapters;

/**
 * Binds a ProductCartAdapter into the recyclerView. Bit 0x1 means the adapter changed, and bit 0x2 means a
 * full rebind.
 */
public class SectionListBindingImpl extends ItemShoppingCartLayoutBinding {

    public SectionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots and no id table: the root at 0 and recyclerView at 1, both located
        // by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        // Lets this binding be found later from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which clears any pending adapter bit. The 0x3
                // check in executeBindings() still applies the current adapter.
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
    public void setItems(@Nullable app.cart.ProductCartAdapter Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable() maps to setItems().
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItems((app.cart.ProductCartAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.cart.ProductCartAdapter items = this.items;
        // Example: setItems(a) followed by invalidateAll() leaves only 0x2. Since 0x2 & 0x3 = 2,
        // adapter a is still applied.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setAdapterIfNotNull(this.recyclerView, items);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing outside the setters marks this binding dirty.
        return false;
    }

    // pending-change bits; all set until the first rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
