/*
 * Maps the views of a coupon list item into the superclass but writes no data to them: setCoupon
 * ignores its argument, setVariable accepts no id, and executeBindings only clears the dirty
 * flags. Construction maps fourteen slots and sets the flags to -1, and invalidateAll then sets
 * 0x2 and requests a rebind that does nothing beyond clearing. The static block that fills the id
 * table sits at the end of the class but still runs before any instance is built.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.data.CouponInfo;

public class ItemCouponlistBindingImpl extends CouponBindingBase {
    /**
     * Filled by the static block at the end of the class, which maps thirteen layout ids to slots
     * 1 to 13 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays zero until the constructor sets it to -1L, after which invalidateAll replaces it with
     * 0x2.
     */
    public long dirtyFlags;

    @Override
    public void setCoupon(@Nullable final CouponInfo coupon) {
    }

    public ItemCouponlistBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Fourteen slots: the root at 0 plus the thirteen views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, ItemCouponlistBindingImpl.sViewsWithIds));
    }

    private ItemCouponlistBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the superclass constructor's order; e.g. slot 1 comes first and the
        // root from slot 0 second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[12], (ImageView) bindings[8], (ConstraintLayout) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.templateNameView.setTag(null);
        // Stores this binding on the root under the dataBinding id.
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
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Static initializers run at class initialization, before any constructor, so the table is
        // filled by the time the constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.banner_layout, 1);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.amount_layout_2, 2);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.value_view, 3);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.make_up_view, 4);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.template_name_view, 5);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.amount_symbol_view, 6);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.value_layout, 7);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.state_image, 8);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.time_view, 9);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.status_text_5, 10);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.discount_view, 11);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.check_view, 12);
        ItemCouponlistBindingImpl.sViewsWithIds.put(R.id.condition_view, 13);
    }
}
