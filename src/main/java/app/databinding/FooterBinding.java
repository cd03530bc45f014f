/*
 * Holds the views of the activity_test layout, a button, a LinearLayout and a divider under a
 * FrameLayout root, and binds no data. Its single flag bit only tracks whether a pass is pending,
 * and executeBindings just clears it. inflate builds an instance through the library's default
 * component.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class FooterBinding extends ActivityTestBinding {
    /**
     * Maps three view ids to slots 1 to 3; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.linear_layout_3, 1);
        sViewsWithIds.put(R.id.divider_16, 2);
        sViewsWithIds.put(R.id.button, 3);
    }

    public FooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: the button is slot 3, the linear layout
        // is slot 1 and the divider is slot 2.
        super(bindingComponent, root, 0, (Button) bindings[3], (LinearLayout) bindings[1], (View) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FooterBinding inflate(android.view.LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned root is not yet added to
        // any view group.
        return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.activity_test, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
