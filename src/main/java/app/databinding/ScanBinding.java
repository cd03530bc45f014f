/*
 * Gives typed access to a scanner screen's views: a SurfaceView, a ScanLineView, a
 * ConstraintLayout, an ImageView and a TextView, all under a ConstraintLayout root. No variables
 * or watched fields exist. The binding keeps a one-bit dirty flag that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;
import com.melroto.mro.app.qrcode.ScanLineView;

public class ScanBinding extends QrScanBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surface_view, 1);
        sViewsWithIds.put(R.id.scan_line_view, 2);
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.right_icon, 4);
        sViewsWithIds.put(R.id.fourth_text, 5);
    }

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the ids at 1 to 5. There are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the whole constructor
    private ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes surface, icon, scan line, layout and text in that order, which is
        // slots 1, 4, 2, 3 and 5.
        super(bindingComponent, root, 0, (SurfaceView) bindings[1], (ImageView) bindings[4], (ScanLineView) bindings[2], (ConstraintLayout) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known, so every call returns false.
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
        // Nothing is registered for observation, so every field change is reported as not handled.
        return false;
    }
}
