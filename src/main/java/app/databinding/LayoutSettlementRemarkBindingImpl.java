/*
 * Binding for the settlement remark layout, a FrameLayout whose eight mapped children go to the
 * EditTextBinding parent: an EditText, a LinearLayout, four TextViews and two plain Views. The
 * layout has no variables, so setVariable and onFieldChange return false and executeBindings only
 * clears dirtyFlags. The constructor tags the root and calls invalidateAll, which sets 0x2 and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.melroto.mro.R;

public class LayoutSettlementRemarkBindingImpl extends EditTextBinding {

    /**
     * The map is created at declaration, so the static block below only fills it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the private constructor. For example, input_2 is
        // slot 3 and becomes the EditText argument.
        sViewsWithIds.put(R.id.discount, 1);
        sViewsWithIds.put(R.id.linear_layout_4, 2);
        sViewsWithIds.put(R.id.input_2, 3);
        sViewsWithIds.put(R.id.error_text, 4);
        sViewsWithIds.put(R.id.divider_18, 5);
        sViewsWithIds.put(R.id.underline, 6);
        sViewsWithIds.put(R.id.title_text_5, 7);
        sViewsWithIds.put(R.id.label_6, 8);
    }

    public LayoutSettlementRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root in slot 0, plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private LayoutSettlementRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 3, 2, 1, 7, 4, 8, 5, 6.
        super(bindingComponent, root, 0, (EditText) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (View) bindings[5],
                (View) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and hasPendingBindings treats any nonzero
                // value as a pending rebind.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

}
