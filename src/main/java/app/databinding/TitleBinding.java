/*
 * Holds the views of dialog_permission_tip_layout, a title and a left text under a
 * ConstraintLayout root, and binds no data. The constructor passes three slots to the parent,
 * clears the container's tag and sets bit 0x1, which executeBindings only clears. inflate builds
 * the binding with the caller's parent and attach flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class TitleBinding extends DialogPermissionTipLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        // The title text fills slot 1 and the left text slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.title_text_16, 1);
        sViewsWithIds.put(R.id.left_text, 2);
    }

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped from the layout
    private TitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The left text (slot 2) comes before the title (slot 1) in the parent's arguments.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[1]);
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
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
            // 0x1 is the single flag, set on construction and by invalidateAll.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static TitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, with the given parent only attached to when
        // attachToRoot is true.
        return ViewDataBinding.<TitleBinding>inflateInternal(inflater, R.layout.dialog_permission_tip_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
