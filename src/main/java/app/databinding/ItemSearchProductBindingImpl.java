/*
 * Binding for a product search item with thirteen view slots and no variables. The constructor
 * passes twelve mapped views to PriceStrikeBinding, sets the flags to every bit, clears the tags
 * on the root and on three views, and calls invalidateAll(). Only invalidateAll() raises a bit,
 * here 0x2. The next executeBindings() then clears the flags and pushes fixed values: null and
 * zeros to the image loader for the icon, null to the title, and the formatter's result for null
 * as the strike price. Flag access is guarded by synchronized(this).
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

import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;

public class ItemSearchProductBindingImpl extends PriceStrikeBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 0 until the constructor sets every bit. After that, only invalidateAll() and
     * executeBindings() change it.
     */
    public long dirtyFlags;

    public ItemSearchProductBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Thirteen slots, indexes 0 to 12. sViewsWithIds fills slots 4 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, ItemSearchProductBindingImpl.sViewsWithIds));
    }

    private ItemSearchProductBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[8], (ImageView) bindings[12], (ImageView) bindings[1], (LabelView) bindings[5], (ConstraintLayout) bindings[9], (TextView) bindings[6], (TextView) bindings[11], (PriceTextView) bindings[7], (TextView) bindings[2], (TextView) bindings[10], (PriceStrikeThroughTextView) bindings[3], (View) bindings[4]);
        // Every bit stays set until the invalidateAll() below replaces the value with 0x2, so
        // hasPendingBindings() is true in between.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.originalPrice.setTag(null);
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
        // There are no variables, so every id returns false and nothing is stored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 0x2 from invalidateAll() is ever raised. Every pass that follows an
        // invalidateAll() writes all three views, and a pass with no bits set writes nothing.
        final long n = dirtyFlags & 0x3L;
        // The price is formatted only when the views below are about to be written. Otherwise
        // format stays null and is not used.
        final String format = n != 0L ? PriceFormatter.Formatter.format(null) : null;
        if (n != 0L) {
            BindingAdapters.loadImage(this.icon, null, 0, 0);
            TextViewBindingAdapter.setText(this.title, null);
            BindingAdapters.setStrikePrice(this.originalPrice, format);
        }
    }

    static {
        // Static initialisation runs before any instance exists, so the map is already filled when
        // the constructor hands it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.divider_7, 4);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.label_view_2, 5);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.name_text_3, 6);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.price_text_6, 7);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.image_5, 8);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.card, 9);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.title_view_11, 10);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.item_title_2, 11);
        ItemSearchProductBindingImpl.sViewsWithIds.put(R.id.badge_5, 12);
    }
}
