/*
 * Fills a no-sale SKU row from a NoSaleSkuVO. setSku stores the value, ORs bit 0x1 and requests a
 * rebind. When bit 0x1 or the invalidate bit 0x2 is set, executeBindings reads the SKU's image
 * URL, name and product price. It hands the URL to loadImage, the price to setPriceWithFlags and
 * the name to TextViewBindingAdapter. The flags are copied and cleared under the object's lock, so
 * a setter that runs after the copy keeps its bit for the next pass.
 */
package app.databinding;

import android.view.View;
import com.melroto.mro.R;

/**
 * Binds a no-sale SKU's image, priceText and name.
 */
public class ItemNoSaleSkuListBindingImpl extends NoSaleSkuBinding {

    /**
     * Only slots 4 and 5 are found through this table. The constructor also reads slots 1, 2 and
     * 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_5, 4);
        sViewsWithIds.put(R.id.name_text_6, 5);
    }


    public ItemNoSaleSkuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 is the slot count, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemNoSaleSkuListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.melroto.mro.base.widget.PriceTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.priceText.setTag(null);
        this.skuLabel.setTag(null);
        // Attaches this binding to the root view, the same effect as the explicit
        // setTag(R.id.dataBinding, this) in the sibling bindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so only the invalidate bit stays set
                // until setSku adds 0x1.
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
    public void setSku(com.melroto.mro.data.NoSaleSkuVO NoSaleSku) {
        this.mSku = NoSaleSku;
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
            setSku((com.melroto.mro.data.NoSaleSkuVO) variable);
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
        com.melroto.mro.data.NoSaleSkuVO noSaleSku = mSku;
        java.lang.String noSaleSkuProductPrice = null;
        java.lang.String noSaleSkuSkuName = null;
        java.lang.String noSaleSkuImageUrl = null;

        // Mask 0x3 matches either a new SKU or a full invalidate. For example, right after
        // construction the flags are 2, and 2 & 3 = 2, so the views bind once with a null SKU.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null SKU leaves the URL, name and priceText null. Each one is still passed to its
                // adapter.
                if (noSaleSku != null) {
                    // read noSaleSku.imageUrl
                    noSaleSkuImageUrl = noSaleSku.getImageUrl();
                    // read noSaleSku.skuName
                    noSaleSkuSkuName = noSaleSku.getSkuName();
                    // read noSaleSku.productPrice
                    noSaleSkuProductPrice = noSaleSku.getProductPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.base.BindingAdapters.loadImage(this.image, noSaleSkuImageUrl, 0, 0);
            // The raw product price string is passed with the flags true and false. It is not run
            // through PriceFormatter first.
            app.base.BindingAdapters.setPriceWithFlags(this.priceText, noSaleSkuProductPrice, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skuLabel, noSaleSkuSkuName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
