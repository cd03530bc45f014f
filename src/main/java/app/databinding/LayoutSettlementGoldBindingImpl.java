/*
 * Concrete binding for the settlement gold layout. mapBindings fills twenty slots, and the private
 * constructor casts nineteen of them to the types the parent expects, in the parent's parameter
 * order. The layout has no variables or observed fields, so setVariable and onFieldChange return
 * false and executeBindings only clears mDirtyFlags. The constructor tags the root with this
 * binding and calls invalidateAll to set one pending bit and request a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.PriceTextView;

public class LayoutSettlementGoldBindingImpl extends LayoutSettlementGoldBinding  {

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are what the constructor indexes. For example, arrow_view is slot 12 and
        // becomes the parent's arrowView, and price_text_view is slot 17 and becomes priceView,
        // and so also tvWalletDel.
        sViewsWithIds.put(R.id.constraint_layout_3, 1);
        sViewsWithIds.put(R.id.toast_message, 2);
        sViewsWithIds.put(R.id.market_price, 3);
        sViewsWithIds.put(R.id.unit_view, 4);
        sViewsWithIds.put(R.id.title_view_5, 5);
        sViewsWithIds.put(R.id.price_layout, 6);
        sViewsWithIds.put(R.id.first, 7);
        sViewsWithIds.put(R.id.second, 8);
        sViewsWithIds.put(R.id.image_6, 9);
        sViewsWithIds.put(R.id.root_layout_5, 10);
        sViewsWithIds.put(R.id.constraint_layout2, 11);
        sViewsWithIds.put(R.id.arrow_view, 12);
        sViewsWithIds.put(R.id.constraint_layout4, 13);
        sViewsWithIds.put(R.id.product_card_binding_item, 14);
        sViewsWithIds.put(R.id.agent_price, 15);
        sViewsWithIds.put(R.id.tag_view, 16);
        sViewsWithIds.put(R.id.price_text_view, 17);
        sViewsWithIds.put(R.id.linear_layout, 18);
        sViewsWithIds.put(R.id.title_text_13, 19);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutSettlementGoldBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: the root in slot 0, plus the nineteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private LayoutSettlementGoldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order. Slot 10 goes to the contentLayout
        // parameter, which the parent drops. Slot 13 goes to skuLayout, which the parent also
        // exposes as contentLayout. Slot 8 ends up unused, because the parent aliases thumbView to
        // slot 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[12]
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[13]
            , (FrameLayout) bindings[18]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (PriceTextView) bindings[17]
            , (TextView) bindings[4])
            ;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is tagged on the root before invalidateAll, so it can already be found from
        // the view when the rebind is requested.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit ever set. With no setters, hasPendingBindings() is true only between construction
            // and the first executeBindings().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
