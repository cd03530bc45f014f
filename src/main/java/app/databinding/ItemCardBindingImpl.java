/*
 * Binds a card layout made of a container and four child views into the ThreeTextBinding fields.
 * It declares no variables, so setVariable refuses every id and a binding pass does nothing but
 * clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melroto.mro.R;

public class ItemCardBindingImpl extends ThreeTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because the constructor reads it as the container.
        sViewsWithIds.put(R.id.title_text_16, 1);
        sViewsWithIds.put(R.id.subtitle_text_4, 2);
        sViewsWithIds.put(R.id.divider_3, 3);
        sViewsWithIds.put(R.id.label_text_3, 4);
    }

    public ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots, 0 to 4, cover the container and the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds
                )
            );
    }
    private ItemCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit in use, and it serves only to make hasPendingBindings report true
                // until the next pass.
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
        // No variables exist here, so every id is reported as not set.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, clearing the flags under the lock is all that is left, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
