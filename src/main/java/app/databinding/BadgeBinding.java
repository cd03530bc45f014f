/*
 * Wires a layout with four views held by the parent type and no variables, so binding does no work
 * beyond tracking the dirty state. The constructor maps the views, stores this binding on the root
 * and calls invalidateAll. executeBindings then only clears the flags, since there is nothing to
 * push into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class BadgeBinding extends LayoutSettlementWalletUseTipsBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    static
    {
        VIEW_ID_MAP = new SparseIntArray();
        // Indexes 1 to 4 are the slots the constructor passes to super; slot 0 is the root
        // ConstraintLayout.
        VIEW_ID_MAP.put(R.id.constraint_layout_3, 1);
        VIEW_ID_MAP.put(R.id.toast_message, 2);
        VIEW_ID_MAP.put(R.id.image_6, 3);
        VIEW_ID_MAP.put(R.id.third, 4);
    }

    public long dirtyFlags = -1L;

    public BadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0b10 is the full-rebind bit and there are no variable bits, so
                // hasPendingBindings stays true only until the next executeBindings.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns false for any id because this layout declares no variables.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags so hasPendingBindings turns false; no view is changed.
            this.dirtyFlags = 0;
        }
    }
}
