/*
 * Binds a search coupon product row whose icon, price, title and subtitle are set to null. The
 * binding has no variables, so only invalidateAll marks work (bit 2), and the next executeBindings
 * pass then clears those views.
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

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceTextView;

public class ProductLabelBinding extends ItemSearchCouponProductBinding {
    /**
     * Gives slots 5 to 7 of the mapped array to the views listed by layout id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.label_view_2, 5);
        sViewsWithIds.put(R.id.image_5, 6);
        sViewsWithIds.put(R.id.item_title_2, 7);
    }

    public ProductLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ProductLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the view stored at that slot, so a mismatched index would throw
        // ClassCastException. Slot 0 holds the root layout, whose tag is cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[1], (LabelView) bindings[5], (TextView) bindings[7], (PriceTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        priceText.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and nothing is stored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirty & 3) != 0) {
            // Loads a null image path with both numeric arguments 0.
            BindingAdapters.loadImage(iconView, null, 0, 0);
            TextViewBindingAdapter.setText(priceText, null);
            // priceText is cleared twice: first as plain text, then through the price adapter.
            BindingAdapters.setPriceWithFlags(priceText, null, false, false);
            TextViewBindingAdapter.setText(titleText, null);
            TextViewBindingAdapter.setText(subtitleText, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, which executeBindings tests, so each call leads to one
            // clearing pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
