/*
 * Binds a row with an icon in leftView and a text in rightView inside a ConstraintLayout, and
 * accepts no variables. Each bind writes fixed values: loadImage gets a null URL, and the text is
 * the message_count string formatted with 0. The dirty mask only decides when that happens, which
 * is after the constructor's invalidateAll and after any later one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import com.melroto.mro.R;

public class IconTextItemBinding extends PairBinding {
    public long mDirtyFlags = -1L;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // The view array has three slots: 0 is the root layout, 1 the icon and 2 the text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0, (ImageView) objs[1], (TextView) objs[2]);
        ((ImageView) leftView).setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        ((TextView) rightView).setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so only invalidateAll triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        long changedFlags = dirtyFlags & 0x3L;
        // The string resource is looked up only when a bind will run; the argument is always 0.
        String countText = changedFlags != 0L
                ? ((TextView) rightView).getResources().getString(R.string.message_count, Integer.valueOf(0))
                : null;
        if (changedFlags != 0L) {
            // The URL is always null, so the icon shows whatever loadImage does for null.
            BindingAdapters.loadImage((ImageView) leftView, null, 0, 0);
            TextViewBindingAdapter.setText((TextView) rightView, countText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
