/*
 * Binding for the message tip layout, which has no variables. The constructor maps three slots
 * (the root, badge_image as icon and badge_title as title), clears the root's tag, stores itself
 * on the root view and calls invalidateAll. executeBindings only resets the dirty value, so the
 * views keep whatever the layout set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melroto.mro.R;

public class ViewMessageTipBindingImpl extends ViewMessageTipBinding  {

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();
    static {
        // badge_image fills slot 1, which the constructor passes as icon, and badge_title fills
        // slot 2, which it passes as title. Slot 0 is the root ConstraintLayout.
        VIEW_INDICES.put(R.id.badge_image, 1);
        VIEW_INDICES.put(R.id.badge_title, 2);
    };

    public long dirtyFlags = -1;

    public ViewMessageTipBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_INDICES));
    }
    private ViewMessageTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings true until the next executeBindings resets
                // it.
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
        // No variable id is handled here, so every call reports false.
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
