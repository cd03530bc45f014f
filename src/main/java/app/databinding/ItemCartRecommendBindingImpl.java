/*
 * Implements the cart recommendation item binding. It maps six views, tags the root with itself
 * and invalidates. Each executeBindings loads the product's image url into image and its price
 * string into price. Only the product variable (id 39) is bound. setSearchFilter stores nothing,
 * and since no observable is registered, changes inside a product only show after setProduct or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.cart.ShoppingCartViewModel;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Binds a mProduct's image and price. Bit 0x1 means the mProduct changed and 0x4 means a full
 * rebind. Slots 0 to 2 are found by tag and slots 3 to 5 by id.
 */
public class ItemCartRecommendBindingImpl extends ItemCartRecommendBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_6, 3);
        sViewsWithIds.put(R.id.label_2, 4);
        sViewsWithIds.put(R.id.badge_4, 5);
    }

    /**
     * Zero until the constructor sets it to -1; invalidateAll then sets it to 0x4.
     */
    public long dirtyFlags;

    public ItemCartRecommendBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCartRecommendBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] map) {
        // Slot 1 is image, 2 price, 3 title, 4 label and 5 badge. The local field count of 0
        // leaves nothing for onFieldChange to watch.
        super(bindingComponent, root, 0, (ImageView) map[1], (ImageView) map[5], (LabelView) map[4], (TextView) map[3], (PriceTextView) map[2]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        ((ConstraintLayout) map[0]).setTag(null);
        this.price.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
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
        // False for any input, since no observable fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, including any id meant for searchFilter, because only 39 is
        // routed here.
        if (39 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The copy and clear happen in one locked block, so a setProduct during binding queues bit
        // 0x1 for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ProductData mProduct = this.mProduct;
        // 0x5 joins the product bit 0x1 with the invalidate bit 0x4, so either one rewrites both
        // views.
        long n = dirtyFlags & 0x5L;
        String s = null;
        String price = null;
        if (n != 0L) {
            final String s2 = null;
            // A null mProduct leaves both values null, so the image loads from a null url and the
            // price is set to null.
            if (mProduct != null) {
                s = mProduct.getImageUrl();
                price = mProduct.getPrice();
            }
            else {
                s = s2;
                price = null;
            }
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // Image and price are written under the same mask, so both always reflect the same
            // product.
            BindingAdapters.loadImage(this.image, s, 0, 0);
            BindingAdapters.setPriceWithFlags(this.price, price, true, false);
        }
    }

    @Override
    public void setProduct(@Nullable final ProductData value) {
        // Sets bit 0x1 before the notify so the rebind it requests sees the new mProduct.
        this.mProduct = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 39 matches the id that setVariable routes to this setter.
        this.notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setSearchFilter(@Nullable final ShoppingCartViewModel value) {
    }
}
