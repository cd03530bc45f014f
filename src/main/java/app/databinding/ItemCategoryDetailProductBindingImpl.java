/*
 * Shows one product's image, name and price in a list item. setProduct, reached directly or
 * through setVariable, stores the product, sets bit 0x01 and schedules a rebind, while
 * invalidateAll sets bit 0x02. executeBindings takes and clears the flags under the lock, reads
 * the three product fields when either bit is set, and pushes them to the views through the
 * binding adapters. The flags start at -1, so the binding counts as pending from construction on.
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

//CHECKSTYLE:OFF
public class ItemCategoryDetailProductBindingImpl extends ProductItemBinding  {

    public long dirtyFlags = -1L;

    public ItemCategoryDetailProductBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root at 0 and the image, name and price views at 1 to 3, with no views
        // found only by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
    }

    private ItemCategoryDetailProductBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
            (ImageView) bindings[1], (TextView) bindings[2], (PriceTextView) bindings[3]);
        this.productImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setProduct(ProductData product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 44 is accepted; any other id returns false and leaves the product unchanged, and
        // a value that is not a ProductData makes the cast throw ClassCastException.
        if (44 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setProduct that arrives during
        // this pass sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductData product = this.product;
        String productImageUrl = null;
        String productSkuName = null;
        String productPrice = null;
        // With a null product all three values stay null, and the views are still updated with
        // null below, which clears their earlier content.
        if ((dirtyFlags & 0x03L) != 0 && product != null) {

            productImageUrl = product.getImageUrl();
            productSkuName = product.getSkuName();
            productPrice = product.getPrice();
        }
        if ((dirtyFlags & 0x03L) != 0) {

            BindingAdapters.loadImage(this.productImage, productImageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.productName, productSkuName);
            BindingAdapters.setPriceWithFlags(this.productPrice, productPrice, true, false);

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x01 is absorbed; both bits fall under
            // the 0x03 mask, e.g. 0x02 & 0x03 = 0x02, which is non-zero.
            dirtyFlags = 0x02L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
