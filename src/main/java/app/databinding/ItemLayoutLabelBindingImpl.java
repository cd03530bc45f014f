package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one nullable string to a label. Bit 0x1 means the mText changed and 0x2 means a full
 * rebind.
 */
public class ItemLayoutLabelBindingImpl extends TextLabelBinding {
    public long dirtyFlags;

    @Override
    public void setText(@Nullable final String mText) {
        // Stores the mText before flagging so executeBindings reads the new value.
        this.mText = mText;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(80);
        super.requestRebind();
    }

    public ItemLayoutLabelBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // The array has a single slot, so the root view itself is the label.
        super(bindingComponent, root, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String mText = this.mText;
        // 0x3 covers both bits, so a null mText is also passed through to the label.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.label, mText);
        }
    }
}
