/*
 * Shows a SKU activity's tip and label in two TextViews of a discount detail row. setSkuActivity
 * stores the bean, sets bit 0x01 and schedules a rebind, and invalidateAll sets 0x02.
 * executeBindings copies and clears the flags under the lock and, when either bit is set, writes
 * getActivityTip() to activityTitle and getActivityLabel() to activityTime, or null to both when
 * no bean is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.data.SkuActivityBean;

//CHECKSTYLE:OFF
public class ItemDetailDiscountDetailBindingImpl extends SkuActivityBinding  {

    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views found only by id, slots 1 and 2 the two bound texts and slot 0
        // the root, so mapBindings is asked for 6.
        sViewsWithIds.put(R.id.title_text_16, 3);
        sViewsWithIds.put(R.id.activity_container, 4);
        sViewsWithIds.put(R.id.activity_icon, 5);
    }

    public long dirtyFlags = -1L;

    public ItemDetailDiscountDetailBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ItemDetailDiscountDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass order differs from slot order; e.g. the icon from slot 5 comes first.
        super(component, root, 0,
            (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[2],
            (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.activityTitle.setTag(null);
        this.activityTime.setTag(null);
        // Stores this binding on the root under the dataBinding id.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setSkuActivity(SkuActivityBean skuActivity) {
        this.skuActivity = skuActivity;
        synchronized (this) {
            // The OR keeps a pending 0x02; e.g. flags of 0x02 become 0x03.
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 sets the bean; other ids return false, and a value of another type makes the
        // cast throw.
        if (44 == variableId) {
            setSkuActivity((SkuActivityBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen in one locked step, so a bean set during binding leaves 0x01 for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SkuActivityBean skuActivity = this.skuActivity;
        String skuActivityActivityTip = null;
        String skuActivityActivityLabel = null;
        // With a null bean both strings stay null, and null is still written to both views below.
        if ((dirtyFlags & 0x03L) != 0 && skuActivity != null) {

            skuActivityActivityTip = skuActivity.getActivityTip();
            skuActivityActivityLabel = skuActivity.getActivityLabel();
        }
        // A new bean (0x01) or a full rebind from invalidateAll() (0x02) rewrites both texts.
        if ((dirtyFlags & 0x03L) != 0) {

            TextViewBindingAdapter.setText(this.activityTitle, skuActivityActivityTip);
            TextViewBindingAdapter.setText(this.activityTime, skuActivityActivityLabel);

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the flags start at -1L, until executeBindings clears
            // them.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits; 0x02 alone passes the 0x03 mask.
            dirtyFlags = 0x02L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
