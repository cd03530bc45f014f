/*
 * Shows a SKU activity's tip and label in a summary row of two TextViews. setItem stores the bean,
 * sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings copies and
 * clears the flags under the lock and, when either bit is set, writes the tip to titleText and the
 * label to valueText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.data.SkuActivityBean;

@SuppressWarnings("unchecked")
public class ItemDetailDiscountSummaryBindingImpl extends ItemDetailDiscountSummaryBinding {
    /**
     * Every bit is set until invalidateAll narrows it to 2. Bit 1 marks a new item and bit 2 a
     * full rebind.
     */
    public long dirtyFlags = -1L;

    public ItemDetailDiscountSummaryBindingImpl(@NonNull DataBindingComponent parebt, @NonNull View root) {
        // Three slots: the LinearLayout root at 0 and the two text views at 1 and 2.
        this(parebt, root, ViewDataBinding.mapBindings(parebt, root, 3, null, null));
    }

    // Views are mapped once and handed on, since the super call has to come first.
    private ItemDetailDiscountSummaryBindingImpl(DataBindingComponent parebt, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the superclass parameter order.
        super(parebt, root, 0,(TextView) bindings[2],(TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        // Stores this binding on the root under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops a pending bit 1; the 3 mask still passes bit 2, so the next pass
            // rewrites both texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable SkuActivityBean Activity) {
        this.item = Activity;
        synchronized(this) {
            // The OR keeps a pending full rebind; e.g. flags of 2 become 3.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 sets the item; other ids return false, and a value that is not a
        // SkuActivityBean makes the cast throw ClassCastException.
        if (44 == variableId) {
            setItem((SkuActivityBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent setItem's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkuActivityBean item = this.item;
        java.lang.String activityGetActivityTip = null;
        java.lang.String activityGetActivityLabel = null;

        if ((dirtyFlags & 3) != 0) {

            // A null item leaves both strings null, and null is then passed to both text
            // views.
            if (item != null) {

                activityGetActivityTip = item.getActivityTip();
                activityGetActivityLabel = item.getActivityLabel();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, activityGetActivityTip);
            TextViewBindingAdapter.setText(this.valueText, activityGetActivityLabel);
        }
    }
}
