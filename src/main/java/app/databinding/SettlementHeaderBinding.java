/*
 * Binds a header layout of three views (two TextViews and a plain View) that has no variables and
 * no expressions, so a rebind only clears its single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class SettlementHeaderBinding extends TwoLabelBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Only bit 0x1 is used, set by invalidateAll; the constructor's invalidateAll call replaces
     * the initial -1 with that bit.
     */
    public long dirtyFlags = -1L;


    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.title_text_5, 1);
        VIEW_ID_MAP.put(R.id.divider_15, 2);
        VIEW_ID_MAP.put(R.id.secondary_label_2, 3);
    }

    public SettlementHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                VIEW_ID_MAP));
    }

    private SettlementHeaderBinding(DataBindingComponent bindingComponent,
                                    View root,
                                    Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is declared for this layout, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; clearing the flag is all a pass does, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
