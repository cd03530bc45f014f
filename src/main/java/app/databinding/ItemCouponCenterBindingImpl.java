/*
 * Binds a coupon-center list item: fifteen view slots are mapped and handed to the superclass, but
 * only the template name text is written from the coupon. setCoupon stores the coupon, sets bit
 * 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings copies and clears the
 * flags under the lock and, when either bit is set, writes getTemplateName() to templateName, or
 * null when there is no coupon.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.CouponInfo;

public class ItemCouponCenterBindingImpl extends BaseCouponItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 hold views found by id, slot 0 the root and slot 1 the view reached
        // through its binding tag, which adds up to the 15 that mapBindings is asked for.
        sViewsWithIds.put(R.id.coupon_layout, 2);
        sViewsWithIds.put(R.id.banner_layout, 3);
        sViewsWithIds.put(R.id.amount_layout_2, 4);
        sViewsWithIds.put(R.id.value_view, 5);
        sViewsWithIds.put(R.id.make_up_view, 6);
        sViewsWithIds.put(R.id.template_name_view, 7);
        sViewsWithIds.put(R.id.tg_term, 8);
        sViewsWithIds.put(R.id.value_layout, 9);
        sViewsWithIds.put(R.id.button_layout, 10);
        sViewsWithIds.put(R.id.tg_discount, 11);
        sViewsWithIds.put(R.id.status_text_5, 12);
        sViewsWithIds.put(R.id.state_image, 13);
        sViewsWithIds.put(R.id.tg_button, 14);
    }

    public ItemCouponCenterBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private ItemCouponCenterBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass constructor's order, so the slot numbers are out of
        // sequence; e.g. slot 3 comes first and slot 2 second.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (ConstraintLayout) bindings[2], (ImageView) bindings[13], (LinearLayout) bindings[10], (ConstraintLayout) bindings[9], (LinearLayout) bindings[4], (TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[6]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.templateName.setTag(null);
        // Stores this binding on the root view under the dataBinding id.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCoupon(CouponInfo coupon) {
        this.coupon = coupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 sets the coupon; any other id returns false, and a value that is not a
        // CouponInfo makes the cast throw.
        if (44 == variableId) {
            setCoupon((CouponInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under the lock, so a setCoupon that arrives during binding sets a
        // new bit that the next pass picks up.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponInfo coupon = this.coupon;
        String name = null;

        // With no coupon the name stays null, and the text is still set to null below, which
        // clears the earlier text.
        if ((dirtyFlags & 0x3L) !=0
                && coupon !=null) {
            name = coupon.getTemplateName();
        }
        if ((dirtyFlags & 0x3L) !=0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templateName, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags start at -1L, so this is true from construction until the first
            // executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; the 0x3 mask in executeBindings() includes it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceIndex, Object valueObj, int bindingIdx) {
        return false;
    }
}
