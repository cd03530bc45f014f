/*
 * Binds a settlement-total row layout that has no data variables: it only locates the layout's 22
 * id-bearing views and hands them to ItemSettlementTotalBinding as typed fields. VIEW_ID_MAP tells
 * mapBindings which array slot each view lands in, and the private constructor casts each slot to
 * the type the superclass expects. The dirty-flag cycle only keeps the framework's rebind
 * bookkeeping working: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings clears the flag without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

public class ItemSettlementTotalBindingImpl extends ItemSettlementTotalBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * indices run from 1 to 22 and mapBindings is asked for 23 slots.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static
    {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.space, 1);
        VIEW_ID_MAP.put(R.id.seller_name, 2);
        VIEW_ID_MAP.put(R.id.divider, 3);
        VIEW_ID_MAP.put(R.id.unbound_text, 4);
        VIEW_ID_MAP.put(R.id.icon_view, 5);
        VIEW_ID_MAP.put(R.id.value_first, 6);
        VIEW_ID_MAP.put(R.id.header_layout_2, 7);
        VIEW_ID_MAP.put(R.id.original_price, 8);
        VIEW_ID_MAP.put(R.id.subtitle_text_3, 9);
        VIEW_ID_MAP.put(R.id.footer_layout, 10);
        VIEW_ID_MAP.put(R.id.discount_label, 11);
        VIEW_ID_MAP.put(R.id.warranty_label, 12);
        VIEW_ID_MAP.put(R.id.return_policy, 13);
        VIEW_ID_MAP.put(R.id.body_layout, 14);
        VIEW_ID_MAP.put(R.id.price_label_3, 15);
        VIEW_ID_MAP.put(R.id.delivery_label, 16);
        VIEW_ID_MAP.put(R.id.shipping_label, 17);
        VIEW_ID_MAP.put(R.id.banner_layout_3, 18);
        VIEW_ID_MAP.put(R.id.rating_label, 19);
        VIEW_ID_MAP.put(R.id.review_count, 20);
        VIEW_ID_MAP.put(R.id.title_text_4, 21);
        VIEW_ID_MAP.put(R.id.seller_rating, 22);
    }

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces it with 1, and
     * executeBindings returns it to 0.
     */
    public long dirtyFlags = -1L;

    public ItemSettlementTotalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, VIEW_ID_MAP));
    }

    private ItemSettlementTotalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14],
                (ConstraintLayout) bindings[10], (ImageView) bindings[5], (ConstraintLayout) bindings[3],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[18], (TextView) bindings[21],
                (TextView) bindings[9], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[11],
                (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[4],
                (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[2], (TextView) bindings[22],
                (TextView) bindings[13], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
