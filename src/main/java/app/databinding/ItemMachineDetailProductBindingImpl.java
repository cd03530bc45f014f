/*
 * Maps five view slots, two of them found by id through VIEW_IDS, and hands them to the
 * ProductGridItemBinding constructor. It binds only the product's image and price. setProduct and
 * invalidateAll raise dirty bits, and executeBindings takes and clears them under the lock.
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
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

import app.base.BindingAdapters;

/**
 * Binds a product's image and price. Bit 0 is set by setProduct and bit 1 by invalidateAll.
 */
public class ItemMachineDetailProductBindingImpl extends ProductGridItemBinding {
    /**
     * mapBindings reads this in the public constructor. Class loading runs the static block first,
     * so it is filled by then.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Indexes 3 and 4 are id-only views. Indexes 1 and 2 are the image and price views bound
        // below.
        VIEW_IDS.put(R.id.product_name, 3);
        VIEW_IDS.put(R.id.title, 4);
    }

    public ItemMachineDetailProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ItemMachineDetailProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Arguments follow the superclass parameter order, not slot order. Slot 4 goes first, then
        // the root at 0, the image at 1, the product_name TextView at 3 and the price at 2.
        super(bindingComponent, root, 0, (ImageView) objs[4], (ConstraintLayout) objs[0], (ImageView) objs[1],
                (TextView) objs[3], (PriceTextView) objs[2]);
        // Only the root, image and price tags are cleared. Slots 3 and 4 are located by id
        // instead.
        productRoot.setTag(null);
        productBadge.setTag(null);
        productPrice.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProduct(ProductData product) {
        // Stored before bit 0 is raised, so a pass that sees the bit reads this product.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ProductData product = this.product;
        String productImageUrl = null;
        // Mask 0x3 keeps only the two known bits. Flags 0x1 give 1 and bind, while flags 0 give 0
        // and skip every view write.
        long changedFlags = dirtyFlags & 0x3L;
        String productPriceText;
        // With a null product, both the image URL and the price stay null but are still passed to
        // the adapters below.
        if (changedFlags != 0L && product != null) {
            productImageUrl = product.getImageUrl();
            productPriceText = product.getPrice();
        } else {
            productPriceText = null;
        }
        if (changedFlags != 0L) {
            BindingAdapters.loadImage(productBadge, productImageUrl, 5, 0);
            // Runs for either bit, so invalidateAll alone re-applies the current price with the
            // same fixed flags.
            BindingAdapters.setPriceWithFlags(productPrice, productPriceText, true, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 the field starts with before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2, which replaces any pending bit 0x1. The value is still inside mask 0x3,
            // so the next pass rewrites both views from the current product.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }
}
