/*
 * setProduct and invalidateAll raise bits in one dirty mask, and executeBindings reads and clears
 * that mask under the object's lock. It then pushes the product's image URL, SKU name and price to
 * the three views through the shared adapters. The constructor ends with invalidateAll, so the
 * first pass binds even before any product is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Binds a ProductData to image, name and price. Bit 1 marks a new mProduct and bit 2 a full rebind.
 */
public class ItemMachineDetailListProductBindingImpl extends ItemMachineDetailListProductBinding {
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public ItemMachineDetailListProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads slot 0 as the root ConstraintLayout and slots 1 to 3 as
        // image, name and price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemMachineDetailListProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (PriceTextView) bindings[3]);
        imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        // The root carries the binding itself under R.id.dataBinding once the view tags are
        // cleared.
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
        boolean variableSet = true;
        // 44 is the only id this binding accepts. Any other id returns false and leaves mProduct
        // unchanged.
        if (44 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        String price;
        long dirty;
        String skuName;
        String imageUrl;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ProductData productData = mProduct;
        // Mask 3 covers either bit. A null mProduct yields null for all three fields, and those
        // nulls are still written, clearing the previous image, name and price.
        if ((dirty & 3) != 0) {
            if (productData != null) {
                imageUrl = productData.getImageUrl();
                skuName = productData.getSkuName();
                price = productData.getPrice();
            } else {
                imageUrl = null;
                skuName = null;
                price = null;
            }
        } else {
            imageUrl = null;
            skuName = null;
            price = null;
        }
        if ((dirty & 3) != 0) {
            // The three views always update together. No per-field dirty bit exists, so any
            // mProduct change rebinds each one.
            BindingAdapters.loadImage(this.imageView, imageUrl, 5, 0);
            TextViewBindingAdapter.setText(this.nameText, skuName);
            BindingAdapters.setPriceWithFlags(this.priceText, price, true, false);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2. For example, flags
            // 1 become 2, which is still inside mask 3, so the next pass still binds all three
            // views.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void setProduct(ProductData mProduct) {
        // The field is written before bit 1 is raised, so any pass that sees the bit reads this
        // product.
        this.mProduct = mProduct;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
}
