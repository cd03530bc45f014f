/*
 * Binds a recommended-product card: the image, price and struck-through original price come from a
 * ProductData, while the title and label views are only mapped. setProduct stores the product,
 * sets bit 0x1, notifies the property change and requests a rebind; invalidateAll sets bit 0x2.
 * Either bit makes executeBindings read the three strings and hand them to the BindingAdapters
 * helpers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

import app.base.BindingAdapters;

public class ProductDiscountItemBinding extends ItemTabMainRecommendItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six slots: root 0, image 1, price 2, strike price 3, and the two views at 4 and 5, which
        // get no bound values.
        sViewsWithIds.put(R.id.title_view_10, 4);
        sViewsWithIds.put(R.id.label_view_2, 5);
    }

    public ProductDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProductDiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[1], (LabelView) bindings[5], (PriceTextView) bindings[2], (TextView) bindings[4]
        , (PriceStrikeThroughTextView) bindings[3]);
        // Only views that receive bound values have their layout tags cleared, plus the root.
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.priceView.setTag(null);
        this.strikePriceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProduct(ProductData product) {
        // The product is read in executeBindings, not observed, so changes inside the same object
        // show only after setProduct or invalidateAll runs again.
        this.product = product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is the product variable id checked in setVariable.
        notifyPropertyChanged(44);
        super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productDiscardPrice = null;
        String productImageUrl = null;
        ProductData product = this.product;
        String productPrice = null;

        // Mask 0x3 covers both the product setter and full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null product all three strings stay null and are still passed to each adapter
            // rather than skipping the update.
            if (product != null) {
                // read product.discardPrice
                productDiscardPrice = product.getDiscardPrice();
                // read product.imageUrl
                productImageUrl = product.getImageUrl();
                // read product.price
                productPrice = product.getPrice();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImage(this.imageView, productImageUrl, 4, 0);
            BindingAdapters.setPriceWithFlags(this.priceView, productPrice, true, false);
            BindingAdapters.setStrikePrice(this.strikePriceView, productDiscardPrice);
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
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
