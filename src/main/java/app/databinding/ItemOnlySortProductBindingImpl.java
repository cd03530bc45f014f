/*
 * Binds a ProductData into a sort product row. setProduct stores it in the superclass's product
 * field, ORs bit 0x1 and requests a rebind. When bit 0x1 or the invalidate bit 0x2 is set,
 * executeBindings reads the image URL and discard price. It loads the image into iconView and
 * passes the price, formatted by PriceFormatter.Formatter, to strikePriceView. The flags are
 * copied and cleared under the object's lock, so a setter call that arrives mid-bind is kept for
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.ads.PriceFormatter;
import app.base.BindingAdapters;

import com.melroto.mro.data.ProductData;

public class ItemOnlySortProductBindingImpl extends ItemOnlySortProductBinding  {

    /**
     * These are the same ids and slots as the search product table. Slots 0, 1 and 2 are not
     * listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_5, 9);
        sViewsWithIds.put(R.id.badge_5, 13);
        sViewsWithIds.put(R.id.label_view_2, 5);
        sViewsWithIds.put(R.id.card, 10);
        sViewsWithIds.put(R.id.brand_text, 8);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.item_title_2, 12);
        sViewsWithIds.put(R.id.price_text_6, 6);
        sViewsWithIds.put(R.id.title_view_10, 4);
        sViewsWithIds.put(R.id.title_view_11, 11);
        sViewsWithIds.put(R.id.divider_7, 3);
    }

    public ItemOnlySortProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 is the slot count, covering indices 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemOnlySortProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes the views in this exact order, so changing a slot
        // number moves a view into a different field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.melroto.mro.base.widget.LabelView) bindings[5]
            , (ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.melroto.mro.base.widget.PriceTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.melroto.mro.base.widget.PriceStrikeThroughTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.strikePriceView.setTag(null);
        // Tags the root so the binding can be found again from its view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so only the invalidate bit remains.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setProduct(ProductData Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is the same id that setVariable dispatches on.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            // A variable of any other type fails the cast here with a ClassCastException.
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
        // Read after clearing, so a setProduct that comes later sets 0x1 again and is bound next
        // time.
        com.melroto.mro.data.ProductData product = this.product;
        java.lang.String productImageUrl = null;
        java.lang.String productDiscardFormatterFormatProductDiscardPrice = null;
        java.lang.String productDiscardPrice = null;

        // For example, right after construction the flags are 2, and 2 & 3 = 2, so this runs with
        // a null product. The URL and price then stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.discardPrice
                    productDiscardPrice = product.getDiscardPrice();
                }


                // read PriceFormatter.Formatter.format(product.discardPrice)
                productDiscardFormatterFormatProductDiscardPrice = PriceFormatter.Formatter.format(productDiscardPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written together, so they always reflect the same product.
            BindingAdapters.loadImage(this.iconView, productImageUrl, 0, 0);
            BindingAdapters.setStrikePrice(this.strikePriceView, productDiscardFormatterFormatProductDiscardPrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
