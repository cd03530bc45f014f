/*
 * Keeps one String and writes it into the root TextView. setValue, or setVariable with id 80,
 * stores the string and sets bit 0x1, and invalidateAll sets 0x2. Either way requestRebind
 * schedules executeBindings, which snapshots and clears the flags under the lock and then pushes
 * the string to the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

/**
 * Binds a single String to valueText. Dirty bits: 0x1 value, 0x2 full rebind.
 */
public class ItemLayoutCouponLabelBindingImpl extends StringTextBinding {

    /**
     * The field initializer sets every bit, but the constructor's invalidateAll then replaces the
     * value with 0x2 before any pass runs.
     */
    public long dirtyFlags = -1L;

    public ItemLayoutCouponLabelBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The one-slot mapping puts the root view itself in slot 0, so the root is the TextView.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setValue(String value) {
        this.value = value;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A non-String value for id 80 fails on
        // the cast.
        if (80 == variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value = this.value;

        // A null value is still passed to the text setter.
        if ((dirtyFlags & 0x3L) !=0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, value);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The next pass still writes the
            // current value, because the 0x3 mask covers both bits.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        return false;
    }
}
