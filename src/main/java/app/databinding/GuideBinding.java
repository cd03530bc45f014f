package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.common.CirclePointView;

/**
 * A layout with no variables. Bit 1 only marks invalidation, and executeBindings just clears it.
 */
public class GuideBinding extends CirclePointTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362891, 1);
        sViewsWithIds.put(2131363050, 2);
        sViewsWithIds.put(2131363276, 3);
        sViewsWithIds.put(2131363395, 4);
        sViewsWithIds.put(2131362058, 5);
        sViewsWithIds.put(2131363410, 6);
        sViewsWithIds.put(2131362897, 7);
        sViewsWithIds.put(2131362061, 8);
        sViewsWithIds.put(2131363412, 9);
        sViewsWithIds.put(2131362898, 10);
        sViewsWithIds.put(2131362060, 11);
        sViewsWithIds.put(2131363411, 12);
    }

    public GuideBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus twelve views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the whole constructor
    private GuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (CirclePointView) bindings[5], (CirclePointView) bindings[11], (CirclePointView) bindings[8], (Space) bindings[1], (Space) bindings[7], (Space) bindings[10], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[9]);
        // Replaced by 1 in invalidateAll below.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
