/*
 * Binds a GoodsItem to a goods card: an image, the sku name, and a formatted discard price shown
 * as a struck price. setVariable sends id 44 to setGoodsItem. That setter stores the item, sets
 * bit 0x1, notifies property 44 and requests a rebind, while invalidateAll() sets 0x2. When either
 * bit is set, executeBindings() reads the image url, discard price and sku name from the item,
 * formats the price and writes all three views. The price view, found by id in slot 4, gets no
 * value here.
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
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.GoodsItem;

public class ItemTabMainStoreyGoodItemBindingImpl extends GoodsItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // data_holder is the only view found by id. It lands in slot 4 and is cast to
        // PriceTextView, while slots 0 to 3 are tagged views.
        sViewsWithIds.put(R.id.data_holder, 4);
    }
    public long mDirtyFlags = -1;

    public ItemTabMainStoreyGoodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 5 slots: four tagged views and one found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTabMainStoreyGoodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run root container (slot 0), image (1), price (4), strike price (3) and
        // name (2), which follows the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (PriceTextView) bindings[4]
                , (PriceStrikeThroughTextView) bindings[3]
                , (TextView) bindings[2]
        );
        // views
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ImageView) bindings[1]).setTag(null);
        this.strikePriceView.setTag(null);
        this.nameView.setTag(null);
        // end views
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment drops a pending 0x1. Bit 0x2 is inside the 0x3 mask, so the
                // current item is still read.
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
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                       int fieldId) {
        return false;
    }

    @Override
    public void setGoodsItem(@Nullable GoodsItem GoodsItem) {
        this.mGoodsItem = GoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id, 44, is the one setVariable accepts for this item.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves mGoodsItem unchanged.
        if (44 == variableId) {
            setGoodsItem((GoodsItem) variable);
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
        java.lang.String goodsItemImageUrl = null;
        java.lang.String goodsItemDiscardPrice = null;
        java.lang.String goodsItemSkuName = null;
        GoodsItem goodsItem = mGoodsItem;
        java.lang.String goodsItemDiscardPriceFormatted = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three strings stay null. The image load then gets a null
                // url and both texts are set from null.
                if (goodsItem != null) {
                    // read goodsItem.imageUrl
                    goodsItemImageUrl = goodsItem.getImageUrl();
                    // read goodsItem.discardPrice
                    goodsItemDiscardPrice = goodsItem.getDiscardPrice();
                    // read goodsItem.skuName
                    goodsItemSkuName = goodsItem.getSkuName();
                }
            // formatPrice is called even when the item or its price is null. How a null price is
            // handled is left to PriceFormatter.
            goodsItemDiscardPriceFormatted = app.ads.PriceFormatter.formatter.formatPrice(goodsItemDiscardPrice);
        }
        // This block uses the same mask as the read block above, so views are written only in
        // passes that computed fresh values. In any other pass the locals would still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            app.base.BindingAdapters.loadImage(this.imageView, goodsItemImageUrl, 4, 0);
            app.base.BindingAdapters.setStrikePrice(this.strikePriceView, goodsItemDiscardPriceFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, goodsItemSkuName);
        }
    }
}
