/*
 * Binds a String variable into the label of a CheckBox. setText() stores the string, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll() sets bit 0x2. executeBindings() takes and clears
 * the flags under the lock, then copies the current text into the checkbox when either bit was
 * set. mapBindings is given no id map, because slot 0 (the root FrameLayout) and slot 1 (the
 * checkbox) are the only views it fills.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSearchPopWindowBrandChildAdapterBindingImpl extends ItemSearchPopWindowBrandChildAdapterBinding {

    /**
     * Every bit is set until the constructor's invalidateAll() replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchPopWindowBrandChildAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSearchPopWindowBrandChildAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        this.checkBox.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 80 is the same id that setText() passes to notifyPropertyChanged(). A non-String
        // value throws ClassCastException.
        if (80 == variableId) {
            setText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read after the flags are cleared, so the newest value is used. A setText()
        // that lands after the lock raises bit 0x1 again and leads to another pass.
        String text = this.text;

        // For example, flags of 0x1 or 0x2 write the text. Flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // There are no observable fields, so every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Sets bit 0x1 under the same lock executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 80, then schedules executeBindings() through requestRebind().
        notifyPropertyChanged(80);
        super.requestRebind();
    }
}
