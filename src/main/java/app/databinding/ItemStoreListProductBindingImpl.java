/*
 * Binds a store-list product cell to a ProductData. The image URL goes to the image view through
 * loadImage, and the price string goes to the PriceTextView through setPriceWithFlags. setProduct,
 * or setVariable with id 11, stores the product, sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and writes both views when 0x1 or 0x2 was set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

import app.base.BindingAdapters;

public class ItemStoreListProductBindingImpl extends ItemStoreListProductBinding  {

    public ItemStoreListProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: slot 0 is the root, and the image and price views are found
        // by their binding tags at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemStoreListProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1], (PriceTextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProduct(ProductData product) {
        this.product = product;
        synchronized(this) {
            // ORed in, so a pending full invalidate (0x2) stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productImageUrl = null;
        ProductData product = this.product;
        String productPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null product leaves both strings null, and both adapters are then called with
            // null.
            if (product != null) {
                // read product.imageUrl
                productImageUrl = product.getImageUrl();
                // read product.price
                productPrice = product.getPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, productImageUrl, 5, 0);
            BindingAdapters.setPriceWithFlags(this.priceView, productPrice, true, false);
        }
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
