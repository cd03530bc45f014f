/*
 * Wraps a layout whose single view, a ScaleImageView, is also the root, and binds no data. The
 * constructor maps one slot, passes it straight to the parent, clears its tag, registers the
 * binding on the root and sets bit 0x1, which executeBindings simply clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.app.detail.ScaleImageView;

public class ScaleImageBinding extends ItemFullScreenImageBinding {
    // bit set of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    public ScaleImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (ScaleImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.scaleImageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id is refused.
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
            // 0x1 is the only flag, set on construction and by invalidateAll.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
