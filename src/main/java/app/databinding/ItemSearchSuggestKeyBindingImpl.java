/*
 * The constructor gets three slots from mapBindings, passes the image in slot 1 and the text in
 * slot 2 to the superclass, and stores this binding on the root. It then calls invalidateAll(),
 * which sets the flags to 1 and requests a rebind. The pass that follows clears them. Every read
 * and write of mDirtyFlags is made under synchronized(this), so hasPendingBindings() sees a
 * consistent value while a rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Concrete binding with no variables. Its image and text are found through VIEW_ID_MAP, and executeBindings()
 * only clears the dirty flags.
 */
public class ItemSearchSuggestKeyBindingImpl extends ItemSearchSuggestKeyBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces this with 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Static initialisation fills the map before the constructor passes it to mapBindings.
        // Slot 0, the root ConstraintLayout, is not listed.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.image_text_item_binding2_item, 1);
        VIEW_ID_MAP.put(R.id.title_6, 2);
    }

    public ItemSearchSuggestKeyBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root) {
        // Three slots, indexes 0 to 2.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, VIEW_ID_MAP));
    }

    private ItemSearchSuggestKeyBindingImpl(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
            final Object[] bindings) {
        super(_bindingComponent, _root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, because there are no variables to store.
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
                // Any set bit counts as pending, including the initial value with every bit set.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 1, and any non-zero value makes hasPendingBindings() true until
            // executeBindings() runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, final Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        return false;
    }

}
