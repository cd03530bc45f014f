/*
 * Writes one BuyItemSkuVO into a product line: image, model code, price, a formatted quantity and
 * the SKU name. setSkuData stores the SKU, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and updates
 * all five views when either bit is set. The label and divider views are mapped but get no values
 * from the SKU, and onFieldChange always returns false because no observable is registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BindingAdapters;
import com.melroto.mro.R;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.BuyItemSkuVO;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSettlementProductBindingImpl extends ItemSettlementProductBinding {

    /**
     * label_3 and divider_10 take slots 6 and 7; slots 1 to 5 are the bound views read in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.label_3, 6);
        sViewsWithIds.put(R.id.divider_10, 7);
    }

    public ItemSettlementProductBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings
    private ItemSettlementProductBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slot 1 is the image, 2 the quantity text (discountText/amountText), 3 the price, 4 the
        // name (nameText/skuNameText) and 5 the model code (originalPriceText/modelCodeText).
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LabelView) bindings[6], (TextView) bindings[4],
                (PriceTextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[7]);
        this.skuImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.modelCodeText.setTag(null);
        this.priceText.setTag(null);
        this.amountText.setTag(null);
        this.skuNameText.setTag(null);
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // dirtyFlags is declared at the end of the class, but its all-ones initializer still runs
        // before this body, so invalidateAll leaves it at 0x2.
        invalidateAll();
    }

    @Override
    public void setSkuData(BuyItemSkuVO skuData) {
        this.skuData = skuData;
        synchronized(this) {
        dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 44 is the SKU; other ids return false and change nothing.
        if (44 == variableId) {
            setSkuData((BuyItemSkuVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BuyItemSkuVO skuData = this.skuData;
        final long dirtyFlagsSkuData0 = dirtyFlags & 0x3L;
        String image = null;
        // num stays 0 for a null SKU, so the quantity text is still built, from 0.
        int num = 0;
        String skuName = null;
        String price = null;
        String modelCode = null;
        String numberInt = null;

        if (dirtyFlagsSkuData0 != 0) {
            if (skuData != null) {
                // read skuData.image
                image = skuData.getImageUrl();
                // read skuData.skuName
                skuName = skuData.getSkuName();
                // read skuData.num
                num = skuData.getNum();
                // read skuData.price
                price = skuData.getProductPrice();
                // read skuData.modelCode
                modelCode = skuData.getModelCode();
            }

            // The quantity is boxed and formatted through the buy_amount_format resource; with num
            // 2 the resource receives the integer 2.
            numberInt = amountText.getResources().getString(R.string.buy_amount_format, Integer.valueOf(num));
        }
        if (dirtyFlagsSkuData0 != 0) {
            // loadImage and setPriceWithFlags come from app.base.BindingAdapters and receive the
            // raw URL and price string; their extra arguments are passed as written.
            BindingAdapters.loadImage(this.skuImage, image, 1, 0);
            TextViewBindingAdapter.setText(this.modelCodeText, modelCode);
            BindingAdapters.setPriceWithFlags(this.priceText, price, true, false);
            this.amountText.setText(numberInt);
            TextViewBindingAdapter.setText(this.skuNameText, skuName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): skuData
        flag 1 (0x2L): null
    flag mapping end*/
}
